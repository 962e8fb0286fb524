/*
 * Opens the singleton RoleUI on the ui layer after a new game with every layer cleared, and finds
 * its buttons by counting children that carry a ClickListener. The tests page through the five
 * roles against HP_MAX and the lock button, buy role 1 with exactly its gold price, leave role 2
 * locked on an unpaid answer, level role 0 through ExpUp, start a battle with GO, and check the
 * trial role on rank 2.
 */
package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.norsatia.core.message.GMessage;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.SProgressActor;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.scene.GameScreen;

public class RoleUITest {
	private final RoleUI roleUI = RoleUI.getRoleUI();

	@BeforeClass
	public static void load() {
		GdxTest.init();
		GdxTest.queueImages();
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_JUESE_JIESUO);
		for (int i = 0; i < 5; i++) {
			GAssetsManager.loadSpine(A_NAMES[i]);
		}
		while (!GAssetsManager.update()) {
		}
	}

	private static final String[] A_NAMES = {"ginga", "sailuo", "mebius", "dijia", "aikesi"};

	@Before
	public void reset() {
		GdxTest.newGame();
		GMessage.settings.setProperty("multiPag", "1");
		// Clearing every layer and removing the singleton keeps panels from an earlier test off
		// the ui layer, which the tests inspect with peek.
		for (GameLayer layer : GameLayer.values()) {
			layer.getGroup().clear();
		}
		roleUI.remove();
	}

	private void open(boolean goBattle, int rank) {
		if (goBattle) {
			roleUI.showGoBattle(rank, 1);
		} else {
			roleUI.hideGBattle();
		}
		roleUI.initUI(0);
		GameStage.addToLayer(GameLayer.ui, roleUI);
	}

	/** The n-th child of the page that is a button (has a click listener), in the order create adds them. */
	private Actor button(int n) {
		for (Actor actor : roleUI.getChildren()) {
			for (Object listener : actor.getListeners()) {
				// n counts down once per ClickListener, so the n-th one found is returned; a child
				// with two ClickListeners would be counted twice.
				if (listener instanceof ClickListener && n-- == 0) {
					return actor;
				}
			}
		}
		throw new AssertionError();
	}

	/** A single tap: the page's buttons ignore a second tap that follows within the double-tap time. */
	private static void tap(Actor actor) {
		for (Object listener : actor.getListeners()) {
			if (listener instanceof ClickListener) {
				((ClickListener) listener).setTapCount(0);
			}
		}
		GdxTest.click(actor);
	}

	/**
	 * These rely on RoleUI adding the left, right, go, unlock and level-up buttons in that order;
	 * button counts hidden buttons too, since it checks listeners, not visibility.
	 */
	private static final int LEFT = 0, RIGHT = 1, GO = 2, UNLOCK = 3, LEVEL_UP = 4;

	/**
	 * Full health of each role id; the bar's percent must equal the role's hp divided by its
	 * entry, within 1e-4.
	 */
	private static final int[] HP_MAX = {24732, 27615, 32028, 37088, 40736};

	private float hpBar() {
		for (Actor actor : roleUI.getChildren()) {
			if (actor instanceof SProgressActor) {
				return ((SProgressActor) actor).getPercentX();
			}
		}
		throw new AssertionError();
	}

	@Test
	public void pagesThroughTheFiveWithStatsAndLock() {
		open(false, 0);
		assertFalse(button(GO).isVisible());
		for (int id = 0; id < 5; id++) {
			AlienData alien = GameData.getAlienData(id);
			assertEquals(alien.getHp() / (float) HP_MAX[id], hpBar(), 1e-4f);
			assertEquals(!alien.isUnlock(), button(UNLOCK).isVisible());
			assertEquals(id, GameData.getCurrentAlienId());
			tap(button(RIGHT));
		}
		assertEquals(4, GameData.getCurrentAlienId());
		tap(button(LEFT));
		assertEquals(3, GameData.getCurrentAlienId());
	}

	@Test
	public void role1IsBoughtWithGoldOnlyWhenThereIsEnough() {
		open(false, 0);
		tap(button(RIGHT));
		// Gold is set to 29999, one short of the price, so the tap changes nothing; one more gold
		// makes it 30000, which the unlock spends in full.
		GameData.getWealth().addGold(29999 - GameData.getGold());
		tap(button(UNLOCK));
		assertFalse(GameData.getAlienData(1).isUnlock());
		assertEquals(29999, GameData.getGold());

		GameData.getWealth().addGold(1);
		tap(button(UNLOCK));
		assertTrue(GameData.getAlienData(1).isUnlock());
		assertEquals(0, GameData.getGold());
		assertFalse(button(UNLOCK).isVisible());
		assertTrue(button(LEVEL_UP).isVisible());
	}

	@Test
	public void aPaidRoleStaysLockedWhenThePanelAnswersUnpaid() {
		open(false, 0);
		tap(button(RIGHT));
		tap(button(RIGHT));
		tap(button(UNLOCK));
		Group panels = (Group) GameStage.getLayer(GameLayer.ui).getChildren().peek();
		Actor buy = panels.findActor("buy");
		// The panel shows a buy or a receive button; whichever is tapped, the answer here is
		// unpaid, so role 2 stays locked.
		tap(buy != null && buy.isVisible() ? buy : panels.findActor("receive"));
		assertFalse(GameData.getAlienData(2).isUnlock());
	}

	@Test
	public void levelUpOpensTheExpPanelAndABookRaisesTheExp() {
		open(false, 0);
		tap(button(LEVEL_UP));
		ExpUp expUp = ExpUp.getExpUp();
		assertSame(GameStage.getLayer(GameLayer.ui), expUp.getParent());
		AlienData alien = GameData.getAlienData(0);
		int exp = alien.getExp();
		// button0 raises exp, or the level if it crosses one; button2 must take the role past
		// level 1 and put GameAlienUp on the top layer.
		tap(expUp.findActor("button0"));
		assertTrue(alien.getExp() > exp || alien.getLevel() > 1);
		tap(expUp.findActor("button2"));
		assertTrue(alien.getLevel() > 1);
		assertTrue(GameStage.getLayer(GameLayer.top).getChildren().contains(GameAlienUp.getGameAlienUp(), true));
	}

	@Test
	public void goButtonStartsTheBattleOfThatRankWithTheRole() {
		new GMain().create();
		int rank = 3;
		open(true, rank);
		tap(button(RIGHT));
		// GO on a locked role 1 with 30000 gold buys it but does not start the battle; GO again
		// after moving back to role 0 opens GameScreen with an act file named from rank 3's
		// chapter and child, each counted from 1.
		GameData.getWealth().addGold(30000 - GameData.getGold());
		tap(button(GO));
		assertTrue(GameData.getAlienData(1).isUnlock());
		assertEquals(0, GameData.getGold());
		assertFalse(GMain.getGMain().getScreen() instanceof GameScreen);
		tap(button(LEFT));
		tap(button(GO));
		assertTrue(GMain.getGMain().getScreen() instanceof GameScreen);
		assertEquals("act_" + (SelectInfo.rankToChapter(rank) + 1) + "_" + (SelectInfo.rankToChild(rank) + 1) + ".xml",
				GameScreen.act);
		assertEquals(0, GameData.getCurrentAlienId());
	}

	@Test
	public void trialForcesRole3OnRank2OnlyWhileLocked() {
		// With trial state 1 on rank 2, initUI forces role 3 and moves the state to 2; once role 3
		// is unlocked, role 0 is kept, but the state still moves to 2.
		Teaching.setTryOut(1);
		roleUI.showGoBattle(2, 1);
		roleUI.initUI(0);
		assertEquals(3, GameData.getCurrentAlienId());
		assertEquals(2, Teaching.getTryOut());

		GameData.setCurrentAlien(0);
		Teaching.setTryOut(1);
		GameData.unlockAlien(3);
		roleUI.initUI(0);
		assertEquals(0, GameData.getCurrentAlienId());
		assertEquals(2, Teaching.getTryOut());
	}
}
