/*
 * Before each test, opens a MainScreen on a shared GMain and waits until MainUI is on a stage.
 * Each test then taps buttons picked by child index and checks which singleton panel appears on
 * which GameLayer, and that closing it brings the page back. Taps go through a helper that first
 * clears each ClickListener's tap count. The later tests cover the rank page: switching modes,
 * paging with the arrows, locked versus open ranks, and icons rebuilt from saved SelectInfo.
 */
package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norsatia.pak.PAK_ASSETS;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.GdxTest;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.util.GameLayer;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEventData;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.gameLogic.scene.GameScreen;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.gameLogic.ui.components.GifBottom;
import com.norsatia.gameLogic.ui.components.GifLeft;
import com.norsatia.gameLogic.ui.components.GifTop;
import com.norsatia.gameLogic.ui.components.SlideRank;
import com.norsatia.gameLogic.ui.components.WealthGroup;

/** The main page's ways in and the rank page, on a MainScreen opened through GMain. */
public class MainPageTest {
	private final MainUI main = MainUI.getMainUI();
	private final SelectRankUI rank = SelectRankUI.getSelectRankUI();
	/**
	 * Child indices on MainUI (BATTLE to SETTINGS) and on SelectRankUI (LEFT, RIGHT, BACK); they
	 * follow the order in which the pages add their children, so reordering there breaks these
	 * tests.
	 */
	private static final int BATTLE = 2, ROLES = 3, EXP = 4, SETTINGS = 5, LEFT = 11, RIGHT = 12, BACK = 16;

	@BeforeClass
	public static void load() {
		GdxTest.init();
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		GAssetsManager.loadBitmapFont("font/info.fnt");
		// update returns true once everything queued has loaded, so this empty loop blocks until
		// both fonts are ready, before GMain is created.
		while (!GAssetsManager.update()) {
		}
		new GMain().create();
	}

	@Before
	public void open() {
		// The rank page is a singleton that outlives each test, and some tests switch its mode, so
		// it is put back to simple mode first.
		rank.setSimple(true);
		GdxTest.newGame();
		MainScreen.firstIn = false;
		MainScreen.setMain(MainScreen.TYPE_MAIN);
		GMain.getGMain().setScreen(new MainScreen(), null);
		// MainUI is attached to a stage only after some frames, so frames of 0.02 s are rendered
		// until getStage is no longer null.
		while (main.getStage() == null) {
			render();
		}
	}

	private static void render() {
		GMain.getGMain().getScreen().render(0.02f);
	}

	/**
	 * Clearing the tap count makes each click count as a single tap, so two quick taps on the same
	 * actor are not taken as a double tap.
	 */
	private static void tap(Actor actor) {
		for (Object listener : actor.getListeners()) {
			if (listener instanceof ClickListener) {
				((ClickListener) listener).setTapCount(0);
			}
		}
		GdxTest.click(actor);
	}

	private static Actor child(Group group, int i) {
		return group.getChildren().get(i);
	}

	private static Actor top(GameLayer layer) {
		return layer.getGroup().getChildren().peek();
	}

	@Test
	public void battleShowsTheRankPageAndBackReturns() {
		tap(child(main, BATTLE));
		assertFalse(main.isVisible());
		assertTrue(rank.isVisible());
		GifLeft gifLeft = GifLeft.getGifLeft();
		assertFalse(child(gifLeft, 0).isVisible());
		assertTrue(gifLeft.getChildren().peek().isVisible());
		tap(child(rank, BACK));
		assertTrue(main.isVisible());
		assertFalse(rank.isVisible());
		assertTrue(child(gifLeft, 0).isVisible());
	}

	@Test
	public void rolesOpenInViewModeAndTheirCloseBringsThePageBack() {
		tap(child(main, ROLES));
		RoleUI roleUI = RoleUI.getRoleUI();
		assertSame(GameLayer.ui.getGroup(), roleUI.getParent());
		assertFalse(main.isVisible());
		roleUI.close();
		render();
		assertTrue(main.isVisible());
	}

	@Test
	public void expPanelOpensOnTheUiLayer() {
		tap(child(main, EXP));
		ExpUp expUp = ExpUp.getExpUp();
		assertSame(GameLayer.ui.getGroup(), expUp.getParent());
		expUp.close();
		render();
		assertNull(expUp.getParent());
		assertTrue(main.isVisible());
	}

	@Test
	public void settingsOpenAboutAndExit() {
		tap(child(main, SETTINGS));
		SetUp setUp = (SetUp) top(GameLayer.ui);
		// Child 6 of SetUp opens About and removes the settings panel; child 7 opens ExitPanel on
		// the max layer.
		tap(child(setUp, 6));
		assertNull(setUp.getParent());
		About about = About.getAbout();
		assertSame(GameLayer.ui.getGroup(), about.getParent());
		tap(about.findActor("sure"));
		assertNull(about.getParent());

		tap(child(main, SETTINGS));
		tap(child((SetUp) top(GameLayer.ui), 7));
		assertSame(GameLayer.max.getGroup(), ExitPanel.getExitPanel().getParent());
	}

	@Test
	public void wealthBarOpensTheStoreOnceAndFollowsGold() {
		WealthGroup wealth = WealthGroup.getWealthGroup();
		tap(child(wealth, 1));
		StoreUI store = StoreUI.getStoreUI();
		assertSame(GameLayer.ui.getGroup(), store.getParent());
		// Tapping child 2 while the store is already open must not add a second panel, so the ui
		// layer's child count stays the same.
		int panels = GameLayer.ui.getGroup().getChildren().size;
		tap(child(wealth, 2));
		assertEquals(panels, GameLayer.ui.getGroup().getChildren().size);
		tap(store.findActor("close"));
		assertNull(store.getParent());
		tap(child(wealth, 2));
		assertSame(GameLayer.ui.getGroup(), store.getParent());

		// Passing 5 minus the current gold leaves gold at exactly 5; the label is then expected to
		// be as wide as a freshly built number sprite of 5.
		wealth.addGoldNum(5 - GameData.getGold());
		render();
		assertEquals(5, GameData.getGold());
		assertEquals(GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN019), 5, -1, (byte) 0).getWidth(), child(wealth, 1).getWidth(), 0);
	}

	@Test
	public void eachGiftOpensItsPanel() {
		GifLeft gifLeft = GifLeft.getGifLeft();
		for (int i = 0; i < 5; i++) {
			// Clearing update before each tap lets the assert below show that this tap, and not an
			// earlier one, set it.
			GifLeft.update = null;
			tap(child(gifLeft, i));
			assertTrue(top(GameLayer.ui) instanceof ReceiveGroup);
			top(GameLayer.ui).remove();
			assertTrue(GifLeft.update != null);
		}
	}

	@Test
	public void bulletinPagesAndCustomerService() {
		GifTop gifTop = GifTop.getGifTop();
		tap(child(gifTop, 0));
		Bulletin bulletin = Bulletin.getBulletin();
		Group panel = (Group) child(bulletin, 0);
		assertEquals(1, bulletin.getChildren().size);
		tap(child(panel, 4));
		tap(child(panel, 5));
		assertNull(bulletin.getParent());

		tap(child(gifTop, 1));
		Group call = (Group) top(GameLayer.ui);
		assertTrue(call instanceof CallPhone);
		tap(call.getChildren().peek());
		assertNull(call.getParent());
	}

	@Test
	public void activityCountsAndFreeDraw() {
		GifBottom gifBottom = GifBottom.getGifBottom();
		Group strip = (Group) child(gifBottom, 0);
		// After 120 is added to activity 2 and event 5 fires, child 3 is expected at the width of
		// a one-digit 0 and child 5 at the width of 120.
		GameData.getActivityData().addActivity(2, 120);
		GEvents.notice(5, GEventData.eventData(DefaultData.class));
		float oneDigit = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), 0, "+", -3, (byte) 3).getWidth();
		float threeDigits = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), 120, "+", -3, (byte) 3).getWidth();
		assertEquals(oneDigit, child(strip, 3).getWidth(), 0);
		assertEquals(threeDigits, child(strip, 5).getWidth(), 0);
		tap(child(gifBottom, 1));
		assertTrue(top(GameLayer.max) instanceof Luckdraw);
	}

	@Test
	public void modeSwitchShowsTheOtherPager() {
		tap(child(main, BATTLE));
		Actor simple = child(rank, 3), elite = child(rank, 2), pattern = rank.findActor("SwitchPattern");
		assertTrue(simple.isVisible() && !elite.isVisible());
		tap(pattern);
		assertTrue(elite.isVisible() && !simple.isVisible());
		tap(pattern);
		assertTrue(simple.isVisible() && !elite.isVisible());
	}

	/**
	 * Returns the index of the first visible child among the pager's first six, or -1 if none is
	 * visible.
	 */
	private static int page(SlideRank pager) {
		for (int i = 0; i < 6; i++) {
			if (child(pager, i).isVisible()) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void arrowsPageUpToTheFurthestOpenChapterAndHideAtTheEnds() {
		// After fourteen go(true) calls the right arrow reaches page 2 and hides there; goLeft on
		// its own leaves the page at 2, while two left taps return it to 0.
		for (int i = 0; i < 14; i++) {
			SelectInfo.go(true);
		}
		tap(child(main, BATTLE));
		SlideRank simple = (SlideRank) child(rank, 3);
		Actor left = child(rank, LEFT), right = child(rank, RIGHT);
		assertEquals(0, page(simple));
		assertFalse(left.isVisible());
		tap(right);
		assertTrue(left.isVisible() && right.isVisible());
		tap(right);
		assertEquals(2, page(simple));
		assertFalse(right.isVisible());
		simple.goLeft();
		assertEquals(2, page(simple));
		tap(left);
		tap(left);
		assertEquals(0, page(simple));
		assertFalse(left.isVisible());
	}

	@Test
	public void aLockedRankDoesNothingAndAnOpenOneReachesRoleUI() {
		tap(child(main, BATTLE));
		tap(rank.findActor("SwitchPattern"));
		// On the elite pager's first page, icon 1 is locked and tapping it must not open RoleUI;
		// icon 0 opens it, and checkRole then sets rank, rank type and the act file.
		Group page = (Group) child((Group) child(rank, 2), 0);
		tap(child(page, 1));
		RoleUI roleUI = RoleUI.getRoleUI();
		assertNull(roleUI.getParent());
		tap(child(page, 0));
		assertSame(GameLayer.ui.getGroup(), roleUI.getParent());
		roleUI.checkRole();
		assertEquals(1, GameLogic.getRank());
		assertEquals(2, GameLogic.getRankType());
		assertEquals("act_1_1.xml", GameScreen.act);
	}

	@Test
	public void starsAndLocksAreReadBackFromSelectInfo() {
		// The stars and two go(true) calls are written out and read back by initGameData; a new
		// pager is then expected to give listeners to the first three icons only, with 4, 2, 2 and
		// 1 children.
		GameData.getSelectInfo().setStarNum(1, true, 3);
		GameData.getSelectInfo().setStarNum(2, true, 1);
		SelectInfo.go(true);
		SelectInfo.go(true);
		GameData.writeFreeData();
		GameData.initGameData();
		SlideRank pager = new SlideRank();
		pager.initUI(true);
		Group page = (Group) child(pager, 0);
		int[] children = { 4, 2, 2, 1 };
		for (int i = 0; i < 4; i++) {
			Group icon = (Group) child(page, i);
			assertEquals(children[i], icon.getChildren().size);
			assertEquals(i < 3, icon.getListeners().size > 0);
		}
	}
}
