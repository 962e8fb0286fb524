/*
 * Walks the start flow: the daily lucky draw, the daily login flag, the activity and first-charge
 * gifts, the queue of pop-up panels and the teaching steps. Images and a font load once. Before
 * each test a new game is made, the ui and max layers are emptied and the panel form is set to 1.
 * The end runnable counts how many times a panel queue finishes.
 */
package com.norsatia.gameLogic.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.pak.PAK_ASSETS;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.dayimi.AssetManger.GAssetsManager;
import com.norsatia.GMain;
import com.norsatia.GdxTest;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.gameLogic.scene.StartScreen;
import com.norsatia.gameLogic.ui.Luckdraw;
import com.norsatia.stub.Billing;
import com.norsatia.tools.GluckPreferences;

public class StartFlowTest {
	private int ends;
	private final Runnable end = new Runnable() {
		@Override
		public void run() {
			ends++;
		}
	};

	@BeforeClass
	public static void load() {
		GdxTest.init();
		GdxTest.queueImages();
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		while (!GAssetsManager.update()) {
		}
	}

	@Before
	public void reset() {
		GdxTest.newGame();
		GameStage.getLayer(GameLayer.ui).clear();
		GameStage.getLayer(GameLayer.max).clear();
		GMessage.settings.setProperty("multiPag", "1");
	}

	private static int wealth() {
		// The sum is used only to compare before and after, so any rise counts.
		return GameData.getGold() + GameData.getWealth().getConsumeX() + GameData.getExpBook(3).getNumber();
	}

	private static Actor last(GameLayer layer) {
		return GameStage.getLayer(layer).getChildren().peek();
	}

	private static Actor find(Group group, String name) {
		Actor actor = group.findActor(name);
		return actor != null && actor.isVisible() ? actor : null;
	}

	private static void start() {
		StartScreen.loginNum = 0;
		new StartScreen().initGame();
		GameStage.getStage().act(0.1f);
	}

	@Test
	public void luckyDrawOncePerDay() {
		start();
		Luckdraw draw = (Luckdraw) last(GameLayer.max);
		int before = wealth();
		// Child 4 draws, and a second draw on the same day must add nothing; child 6 closes the
		// panel.
		GdxTest.click(draw.getChildren().get(4));
		int after = wealth();
		assertTrue(after > before);
		GdxTest.click(draw.getChildren().get(4));
		assertEquals(after, wealth());
		GdxTest.click(draw.getChildren().get(6));
		assertNull(draw.getParent());
		// A second start on the same day shows no draw.
		start();
		assertEquals(0, GameStage.getLayer(GameLayer.max).getChildren().size);
	}

	@Test
	public void dailyFlagAcrossDateChange() {
		assertTrue(GluckPreferences.getFirstLogin());
		GluckPreferences.saveloginTime();
		GluckPreferences.saveFirstLogin(false);
		assertFalse(GluckPreferences.getFirstLogin());
		// An older login day makes the flag true again.
		Gdx.app.getPreferences("norsatia").putString("loginDay", "2000-01-01");
		assertTrue(GluckPreferences.getFirstLogin());
	}

	@Test
	public void activityGiftOnce() {
		int gold = GameData.getGold();
		int crystals = GameData.getWealth().getConsumeX();
		Teaching.popActivityGif();
		ReceiveGroup group = (ReceiveGroup) last(GameLayer.ui);
		GdxTest.click(group.findActor("receive"));
		assertNull(group.getParent());
		// The gift gives 2000 gold and 1000 crystals, and a second pop shows nothing.
		assertEquals(gold + 2000, GameData.getGold());
		assertEquals(crystals + 1000, GameData.getWealth().getConsumeX());
		Teaching.popActivityGif();
		assertEquals(0, GameStage.getLayer(GameLayer.ui).getChildren().size);
	}

	/** Starts the game, taps the cover and takes the first-charge gift it shows; returns the requests sent. */
	private static int coverTap(GMain main) {
		Gdx.app.getPreferences("norsatia").putBoolean("activityGif", true);
		StartScreen.loginNum = 0;
		main.create();
		main.setScreen(new StartScreen(), null);
		for (int i = 0; i < 50; i++) {
			main.getScreen().render(0.1f);
		}
		// Child 3 of the ui layer is tapped; the gift's receive click is then counted in billing
		// requests.
		GdxTest.click(GameStage.getLayer(GameLayer.ui).getChildren().get(3));
		int asked = Billing.requests;
		GdxTest.click(((Group) last(GameLayer.ui)).findActor("receive"));
		return Billing.requests - asked;
	}

	@Test
	public void coverTapShowsFirstChargeGiftThenMain() {
		GMain main = new GMain();
		// One billing request comes from the receive click, and then the main screen follows.
		assertEquals(1, coverTap(main));
		assertTrue(main.getScreen() instanceof MainScreen);
	}

	@Test
	public void returningPlayerGetsNoSecondTrial() {
		Gdx.app.getPreferences("norsatia").putInteger("tryOut", 3);
		GMain main = new GMain();
		coverTap(main);
		for (int i = 0; i < 50; i++) {
			main.getScreen().render(0.1f);
		}
		// A saved trial count of 3 stays unchanged, the left gift button is shown and no gift
		// panel is open.
		assertEquals(3, Gdx.app.getPreferences("norsatia").getInteger("tryOut"));
		assertNotNull(MainScreen.gifLeft.getStage());
		for (Actor actor : GameStage.getLayer(GameLayer.ui).getChildren()) {
			assertFalse(actor instanceof ReceiveGroup);
		}
	}

	@Test
	public void firstChargeGiftRefusedOnce() {
		ReceiveGroup.showGif(end, PopUp.ChoiceGift());
		// The first close opens a refusal on the max layer instead of ending. The refusal's child
		// 2 ends the queue, and the next close ends it at once.
		GdxTest.click(((Group) last(GameLayer.ui)).findActor("close"));
		assertEquals(0, ends);
		Group refusal = (Group) ((Group) last(GameLayer.max)).getChildren().peek();
		GdxTest.click(refusal.getChildren().get(2));
		assertEquals(1, ends);
		ReceiveGroup.showGif(end, PopUp.ChoiceGift());
		GdxTest.click(((Group) last(GameLayer.ui)).findActor("close"));
		assertEquals(2, ends);
	}

	@Test
	public void everyPanelFormEnds() {
		// With this saved first, close is expected to end the queue at once, like the other
		// buttons.
		GluckPreferences.saveIsFirstCancleGif(1);
		for (int pag = 0; pag <= 5; pag++) {
			GMessage.settings.setProperty("multiPag", "" + pag);
			for (String name : new String[] { "buy", "receive", "sure", "close", "cancel" }) {
				Receive receive = PopUp.createPopWindows(PAK_ASSETS.IMG_CHONGCULIBAO, 0, null, 66);
				receive.act(3);
				Actor button = find(receive, name);
				if (button != null) {
					ends = 0;
					ReceiveGroup.showGif(end, receive);
					GdxTest.click(button);
					// For each form 0 to 5, every visible button must end the queue exactly once
					// and remove its panel.
					assertEquals(pag + name, 1, ends);
					assertNull(receive.getParent());
				}
			}
		}
	}

	@Test
	public void queueEndsOnceAfterAllPanels() {
		Receive a = Receive.receive(), b = Receive.receive(), c = Receive.receive();
		ReceiveGroup.showGif(end, a, b, c);
		// Panels show one at a time: the second sure on a is ignored, b is up and c is not yet
		// shown.
		a.sure();
		a.sure();
		assertNotNull(b.getParent());
		assertNull(c.getParent());
		b.getParentNotice().sendCancel();
		c.sure();
		// c's close after its sure must not end the queue a second time.
		c.close();
		assertEquals(1, ends);
	}

	@Test
	public void checkTeachActsOnlyOnItsStep() {
		// A check for step 4 while the step is 2 does nothing. The check for step 2 shows one
		// guide on the max layer, and the saved progress then reads back as group 1 step 4.
		Teaching.getTeaching().checkTeach(1, 4);
		assertEquals(2, Teaching.getChildId());
		assertEquals(0, GameStage.getLayer(GameLayer.max).getChildren().size);
		Teaching.getTeaching().checkTeach(1, 2);
		assertEquals(1, GameStage.getLayer(GameLayer.max).getChildren().size);
		Teaching.readTeach();
		assertEquals(4, Teaching.getChildId());
		assertEquals(1, Teaching.getGroudId());
	}
}
