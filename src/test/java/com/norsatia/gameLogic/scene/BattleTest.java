/*
 * Plays battles on one GMain built once, with images, the start assets and spines 11 to 23 loaded
 * up front. Before each test a new game starts, and the simple battle of rank 1 from act_1_1.xml
 * is loaded until fighting begins. The helpers step frames of 0.1 s, fight by walking every
 * monster up to the alien and striking, and find visible panels. The tests cover victory and
 * stars, the trial battle, revive, pause, waves and the boss, damage, the free box and the card
 * pick after a win.
 */
package com.norsatia.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.dayimi.AssetManger.GAssetsManager;
import com.norsatia.GMain;
import com.norsatia.GdxTest;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.act.enemy.Enemy;
import com.norsatia.gameLogic.button.GProgressActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.ComeBoss;
import com.norsatia.gameLogic.group.PassRankGroup;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.ui.GameFailure;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.norsatia.gameLogic.ui.SetUp;
import com.norsatia.stub.Billing;

public class BattleTest {
	private static GMain main;

	@BeforeClass
	public static void load() {
		GdxTest.init();
		main = new GMain();
		main.create();
		GdxTest.queueImages();
		StartScreen.initAessets();
		// The spines are queued along with the images, and one update loop loads them all.
		for (int spine = 11; spine < 24; spine++) {
			GAssetsManager.loadSpine(spine);
		}
		while (!GAssetsManager.update()) {
		}
	}

	@Before
	public void reset() {
		GdxTest.newGame();
		GMessage.settings.setProperty("multiPag", "0");
		GameLogic.setRank(1);
		GameLogic.setRankType(1);
		battle("act_1_1.xml");
	}

	private static void battle(String act) {
		GameScreen.act = act;
		GameLogic.fighting = false;
		main.loadToScreen(new GameScreen(), null, null);
		// Runs up to 2000 frames, 200 s of game time, until fighting is true.
		for (int i = 0; i < 2000 && !GameLogic.fighting; i++) {
			render(0.1f);
		}
	}

	private static void render(float seconds) {
		// Steps in whole 0.1 s frames, so render(2) runs about 20 of them.
		for (float t = 0; t < seconds; t += 0.1f) {
			main.getScreen().render(0.1f);
		}
	}

	/** Brings each monster in front of the alien and strikes until it and then the boss are dead. */
	private static void fight() {
		// Runs up to 200 rounds of one strike and 0.6 s each, and stops once fighting ends.
		for (int i = 0; i < 200 && GameLogic.fighting; i++) {
			for (Enemy e : GameLogic.enemies) {
				e.setX(GameLogic.alien.getX() + 60);
			}
			click(GameStage.getStage().getRoot(), "attack0");
			render(0.6f);
		}
	}

	/**
	 * Looks only at direct children and skips hidden ones; returns null when none matches.
	 */
	private static <T> T find(Group group, Class<T> type) {
		for (Actor actor : group.getChildren()) {
			if (type.isInstance(actor) && actor.isVisible()) {
				return type.cast(actor);
			}
		}
		return null;
	}

	private static void click(Group group, String name) {
		GdxTest.click(group.findActor(name));
	}

	@Test
	public void victoryOfStageOneSavesStarsAndOpensTheNextRank() {
		int gold = GameData.getGold();
		fight();
		render(2);
		GameSuccess success = find(GameLogic.hud, GameSuccess.class);
		// Rank 1 simple earns 3 stars and opens rank 2 before the panel is closed.
		assertEquals(3, GameData.getSelectInfo().getStarNum(1, true));
		assertEquals(2, SelectInfo.getSelectSimpleIndex());
		click(success, "sure");
		click(find(GameLogic.hud, ReceiveGroup.class), "receive");
		assertTrue(main.getScreen() instanceof MainScreen);
		GameData.initGameData();
		// Reading the saved data again, the win must have saved more than 500 gold.
		assertTrue(GameData.getGold() > gold + 500);
		assertEquals(3, GameData.getSelectInfo().getStarNum(1, true));
		GameLogic.setRankType(2);
		battle("act_1_1.xml");
		// Half hp and a clock of 1000 must leave one elite star.
		GameLogic.alien.hp = GameLogic.alien.maxHp / 2;
		GameLogic.time = 1000;
		fight();
		render(2);
		assertEquals(1, GameData.getSelectInfo().getStarNum(1, false));
	}

	@Test
	public void firstStartPlaysTheTrialBattle() {
		GameLogic.fighting = false;
		// Setting firstIn makes the main screen offer the trial; taking it starts act_1_1 with
		// alien 3.
		MainScreen.firstIn = true;
		main.setScreen(new MainScreen(), null);
		for (int i = 0; i < 3000 && find(GameStage.getLayer(GameLayer.ui), ReceiveGroup.class) == null; i++) {
			render(0.1f);
		}
		click(find(GameStage.getLayer(GameLayer.ui), ReceiveGroup.class), "receive");
		for (int i = 0; i < 3000 && !GameLogic.fighting; i++) {
			render(0.1f);
		}
		assertTrue(main.getScreen() instanceof GameScreen);
		assertEquals("act_1_1.xml", GameScreen.act);
		assertEquals(3, GameLogic.alien.id);
		fight();
		render(2);
		assertNotNull(find(GameLogic.hud, GameSuccess.class));
	}

	@Test
	public void paidReviveThenRefusedReviveAndDefeat() {
		GameLogic.alien.hp = 1;
		// With hp at 1, 8 s end the fight and show the revive offer.
		render(8);
		assertFalse(GameLogic.fighting);
		// With payment granted, buy revives the alien at full hp; payment is switched off again
		// straight after.
		Billing.paid = true;
		click(find(GameLogic.hud, ReceiveGroup.class), "buy");
		Billing.paid = false;
		render(0.1f);
		assertTrue(GameLogic.fighting);
		assertEquals(GameLogic.alien.maxHp, GameLogic.alien.hp);
		GameLogic.alien.hp = 1;
		render(3);
		assertFalse(GameLogic.fighting);
		// This buy runs with payment off, so there is no revive: the offer closes and the defeat
		// panel shows.
		click(find(GameLogic.hud, ReceiveGroup.class), "buy");
		render(0.1f);
		assertNull(find(GameLogic.hud, ReceiveGroup.class));
		GameFailure failure = find(GameLogic.hud, GameFailure.class);
		click(failure, "sure");
		assertTrue(main.getScreen() instanceof MainScreen);
	}

	private static Array<TouchButton> setUpButtons() {
		Array<TouchButton> buttons = new Array<TouchButton>();
		// Collects the visible touch buttons of the settings panel in child order; here button 1
		// resumes and button 0 leaves.
		for (Actor actor : find(GameLogic.hud, SetUp.class).getChildren()) {
			if (actor instanceof TouchButton && actor.isVisible()) {
				buttons.add((TouchButton) actor);
			}
		}
		return buttons;
	}

	@Test
	public void pauseResumeAndLeave() {
		click(GameStage.getStage().getRoot(), "pause");
		float time = GameLogic.time;
		render(1);
		// While paused, the battle clock must not move.
		assertEquals(time, GameLogic.time, 0);
		GdxTest.click(setUpButtons().get(1));
		render(1);
		assertTrue(GameLogic.time > time);
		click(GameStage.getStage().getRoot(), "pause");
		GdxTest.click(setUpButtons().get(0));
		assertTrue(main.getScreen() instanceof MainScreen);
	}

	private static String ids() {
		StringBuilder ids = new StringBuilder();
		for (Enemy e : GameLogic.enemies) {
			ids.append(e.data.id);
		}
		return ids.toString();
	}

	private static void killAll() {
		for (Enemy e : GameLogic.enemies) {
			// Setting hp to 1 lets one strike kill each monster.
			e.hp = 1;
			e.setX(GameLogic.alien.getX() + 60);
		}
		click(GameStage.getStage().getRoot(), "attack0");
		render(1.2f);
	}

	@Test
	public void wavesInOrderThenTheBossIntro() {
		GameLogic.waves.clear();
		// A custom act with waves "2,4" and "6" and boss 3.
		GameLogic.load(new XmlReader().parse("<act w=\"1696\" lv=\"1\" boss=\"3\" hp=\"60\" time=\"90\"><w>2,4</w><w>6</w></act>"));
		render(0.1f);
		// The monster ids of a wave are joined: "24" for the first wave, "6" for the second.
		assertEquals("24", ids());
		killAll();
		assertEquals("6", ids());
		killAll();
		ComeBoss intro = find(GameStage.getLayer(GameLayer.top), ComeBoss.class);
		// During the intro the boss is not yet out. It comes after 1.1 s with its hp bar, and the
		// intro leaves 1.5 s later.
		assertNull(GameLogic.boss);
		render(1.1f);
		assertEquals(3, GameLogic.boss.data.id);
		assertNotNull(find(GameLogic.hud, GProgressActor.class));
		render(1.5f);
		assertNull(intro.getParent());
	}

	@Test
	public void damageCritAndStaticsReset() {
		// 150 attack against 30 defence gives 120, doubled on a crit; 10 against 30 still deals 1.
		assertEquals(120, GameLogic.damage(150, 30, false));
		assertEquals(240, GameLogic.damage(150, 30, true));
		assertEquals(1, GameLogic.damage(10, 30, false));
		render(0.1f);
		Enemy enemy = GameLogic.enemies.first();
		// crit 100 makes the strike crit, so the monster loses 2 × (attack − defence).
		GameLogic.alien.crit = 100;
		enemy.setX(GameLogic.alien.getX() + 60);
		click(GameStage.getStage().getRoot(), "attack0");
		assertEquals(enemy.maxHp - 2 * (GameLogic.alien.attack - enemy.defence), enemy.hp);
		GameLogic.setActivity(2);
		GameLogic.extraGold(50);
		// A new battle must reset the activity to -1 and set the extra gold and
		// GameAssist.continuous to 0.
		battle("act_1_1.xml");
		assertEquals(-1, GameLogic.getActivty());
		assertEquals(0, GameLogic.getExtraGold());
		assertEquals(0, GameAssist.continuous);
	}

	@Test
	public void freeBoxDropsAfterTheOnlyWaveAndItsGoldJoinsTheVictory() {
		int gold = GameData.getGold();
		render(0.1f);
		killAll();
		render(3);
		SpineActor box = find(GameLogic.numberUi, SpineActor.class);
		// A point 20 px left of and below the box origin still hits the box itself.
		Vector2 p = box.localToStageCoordinates(new Vector2(-20, -20));
		assertSame(box, GameStage.getStage().hit(p.x, p.y, true));
		GdxTest.touch(box, InputEvent.Type.touchDown, p.x, p.y);
		GdxTest.touch(box, InputEvent.Type.touchUp, p.x, p.y);
		click(find(GameLogic.hud, ReceiveGroup.class), "receive");
		render(0.1f);
		fight();
		render(2);
		assertNotNull(find(GameLogic.hud, GameSuccess.class));
		// Gold rises by 600 + 100 in all, the box's share included.
		assertEquals(gold + 600 + 100, GameData.getGold());
	}

	private static PassRankGroup cardPickOffer() {
		// Panel form 3 with isLuck 0 sets up the card pick after the win.
		GMessage.settings.setProperty("multiPag", "3");
		GameSuccess.isLuck = 0;
		fight();
		render(2);
		GameSuccess success = find(GameLogic.hud, GameSuccess.class);
		click(success, "sure");
		// Takes every gift panel that shows, by receive or else by buy, until none is left.
		for (ReceiveGroup group; (group = find(GameLogic.hud, ReceiveGroup.class)) != null;) {
			Actor receive = group.findActor("receive");
			GdxTest.click(receive != null ? receive : group.findActor("buy"));
		}
		PassRankGroup pick = find(success, PassRankGroup.class);
		// Child 2 picks a card, and after 2.2 s the gift on top is received; isLuck must still be
		// 0.
		GdxTest.click(pick.getChildren().get(2));
		render(2.2f);
		Group gift = (Group) pick.getChildren().peek();
		GdxTest.click(gift.findActor("receive"));
		render(0.4f);
		assertEquals(0, GameSuccess.isLuck);
		return pick;
	}

	@Test
	public void unpaidCardPickGiftEndsInTheOfferAndDeclineLeaves() {
		PassRankGroup pick = cardPickOffer();
		// The third child from the end declines the offer and leads to the main screen.
		GdxTest.click(pick.getChildren().get(pick.getChildren().size - 3));
		assertTrue(main.getScreen() instanceof MainScreen);
	}

	@Test
	public void unpaidAcceptOfTheOfferRemovesTheVictoryPanelAndLeaves() {
		PassRankGroup pick = cardPickOffer();
		Group success = pick.getParent();
		// The fourth child from the end accepts; the victory panel goes away and the main screen
		// follows.
		GdxTest.click(pick.getChildren().get(pick.getChildren().size - 4));
		assertNull(success.getParent());
		assertTrue(main.getScreen() instanceof MainScreen);
	}
}
