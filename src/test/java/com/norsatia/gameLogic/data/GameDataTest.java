/*
 * Checks saving and reading of the game state. Each test starts from cleared preferences read
 * again, which gives 2000 gold, 20 diamonds, no crystals and 3 exp books. Tests reload through
 * initGameData so that only what was written is seen.
 */
package com.norsatia.gameLogic.data;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.norsatia.GdxTest;
import com.norsatia.core.util.GSound;
import com.norsatia.tools.PayItem;

public class GameDataTest {
	@BeforeClass
	public static void boot() {
		GdxTest.init();
	}

	@Before
	public void fresh() {
		GdxTest.clearPrefs("norsatia");
		GameData.initGameData();
	}

	@Test
	public void savedStateComesBackAfterRestart() {
		GameData.getWealth().addGold(500);
		GameData.getExpBook(3).addNumber(2);
		// Alien 2 reaches level 2 with 130 exp left over.
		GameData.getAlienData(2).addExp(250);
		GameData.unlockAlien(2);
		GameData.setCurrentAlien(2);
		GameData.firstBuy = 2;
		SelectInfo.go(true);
		SelectInfo.setSelectSimpleChapter(1);
		GameData.getSelectInfo().setStarNum(1, true, 3);
		GameData.getActivityData().addActivity(1, 4);
		GSound.setMusicVolume(0.3f);
		GameData.writeData();
		GameData.writeWealth();
		GameData.writeFreeData();
		GameData.writeActivity();
		GameData.writeMSData();
		// Memory is changed before the reload, so the checks pass only if the values come back
		// from the saved state.
		GameData.firstBuy = 0;
		SelectInfo.selectSimpleChapter = 0;
		GSound.setMusicVolume(1);

		GameData.initGameData();
		GameData.readMSData();
		assertEquals(2500, GameData.getGold());
		assertEquals(5, GameData.getExpBook(3).getNumber());
		assertSame(GameData.getAlienData(2), GameData.getCurrentAlien());
		assertTrue(GameData.getCurrentAlien().isUnlock());
		assertFalse(GameData.getAlienData(1).isUnlock());
		assertEquals(2, GameData.getCurrentAlien().getLevel());
		assertEquals(130, GameData.getCurrentAlien().getExp());
		assertEquals(2, GameData.firstBuy);
		// go(true) moved the simple index from 1 to 2, while the elite index stays at 1.
		assertEquals(2, SelectInfo.getSelectSimpleIndex());
		assertEquals(1, SelectInfo.getSelectEliteIndex());
		assertEquals(1, SelectInfo.selectSimpleChapter);
		assertEquals(3, GameData.getSelectInfo().getStarNum(1, true));
		// Stars are kept per mode, so the other mode of rank 1 stays at 0.
		assertEquals(0, GameData.getSelectInfo().getStarNum(1, false));
		assertEquals(4, GameData.getActivityData().getActivity(1));
		assertEquals(0.3f, GSound.getMusicVolume(), 0.001f);
	}

	@Test
	public void expCrossesLevelsAndStopsAtTheCap() {
		AlienData a = GameData.getAlienData(0);
		int hp = a.getHp(), attack = a.getAttack(), fighting = a.getFighting();
		// 650 exp: 100, 200 and 300 lift the alien from level 1 to 4, leaving 50 toward the next
		// 400.
		a.addExp(100 + 200 + 300 + 50);
		assertTrue(a.isUp());
		assertEquals(4, a.getLevel());
		assertEquals(50, a.getExp());
		assertEquals(400, a.getNextExp());
		assertTrue(a.getHp() > hp && a.getAttack() > attack && a.getFighting() > fighting);
		a.addExp(10);
		// isUp reports only the last addExp, and 10 more exp gives no new level.
		assertFalse(a.isUp());
		a.addExp(1000000);
		assertEquals(AlienData.MAX_LEVEL, a.getLevel());
		assertEquals(24732, a.getHp());
		// At the cap, more exp leaves the level unchanged and reports no rise.
		a.addExp(1000000);
		assertEquals(AlienData.MAX_LEVEL, a.getLevel());
		assertFalse(a.isUp());
	}

	@Test
	public void ranksMapToChaptersAndGoStopsAfterTheLast() {
		// Ranks count from 1 in chapters of 7. Rank 7 is chapter 0 child 6, rank 8 is chapter 1
		// child 0, and rank 42 ends chapter 5.
		assertEquals(0, SelectInfo.rankToChapter(7));
		assertEquals(6, SelectInfo.rankToChild(7));
		assertEquals(1, SelectInfo.rankToChapter(8));
		assertEquals(0, SelectInfo.rankToChild(8));
		assertEquals(5, SelectInfo.rankToChapter(42));
		// Fifty steps stop at 43, one past rank 42, and move only the elite index.
		for (int i = 0; i < 50; i++)
			SelectInfo.go(false);
		assertEquals(43, SelectInfo.getSelectIndex(false));
		assertEquals(6, SelectInfo.getSelectChapter(false));
		assertEquals(0, SelectInfo.getSelectChapterChild(false));
		assertEquals(1, SelectInfo.getSelectIndex(true));
	}

	@Test
	public void bestStarsAreKept() {
		SelectInfo info = GameData.getSelectInfo();
		info.setStarNum(5, true, 2);
		info.setStarNum(5, true, 1);
		assertEquals(2, info.getStarNum(5, true));
		info.setStarNum(5, true, 3);
		assertEquals(3, info.getStarNum(5, true));
	}

	@Test
	public void payIdsGrantTheirGoods() {
		int[][] want = { { 60000, 300, 3000, 10 }, { 40000, 200, 2000, 6 }, { 20000, 100, 1000, 3 }, { 5000, 20, 200, 1 },
				{ 16000, 0, 0, 0 }, {}, {}, {}, { 0, 0, 5000, 0 }, { 100000, 0, 0, 0 }, { 60000, 0, 0, 0 }, { 15000, 0, 0, 0 },
				{ 0, 500, 0, 0 }, { 0, 120, 0, 0 }, { 30000, 0, 0, 0 }, { 10000, 100, 1000, 1 }, { 20000, 150, 2000, 2 },
				{ 28000, 200, 2800, 3 }, { 0, 160, 0, 0 }, { 30000, 150, 0, 0 }, {}, {} };
		int[] ids = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, -1 };
		for (int i = 0; i < ids.length; i++) {
			// Each id starts from a new game, so grants never add up across ids.
			fresh();
			PayItem.executeGoods(ids[i]);
			// Empty rows, for ids 5 to 7 and the out-of-range 20 and -1, expect no change.
			int[] w = want[i].length == 0 ? new int[4] : want[i];
			GameData.initGameData();
			Wealth wealth = GameData.getWealth();
			String id = "pay " + ids[i];
			assertEquals(id, 2000 + w[0], wealth.getGold());
			assertEquals(id, 20 + w[1], wealth.getDiamond());
			assertEquals(id, w[2], wealth.getConsumeX());
			assertEquals(id, 3 + w[3], GameData.getExpBook(3).getNumber());
			// Only id 2 unlocks an alien, and that alien is 1.
			for (int a = 1; a < 5; a++)
				assertEquals(id + " alien " + a, ids[i] == 2 && a == 1, GameData.getAlienData(a).isUnlock());
		}
	}
}
