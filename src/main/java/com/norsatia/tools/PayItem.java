/*
 * Turns a purchase id into rewards. The id picks a row of the goods table, and its first four
 * values go through the Goods overload into the wealth and exp book 3. The alien column may then
 * unlock one alien, and finally the data and the wealth are written.
 */
package com.norsatia.tools;

import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.Goods;

public class PayItem {
	/** Per pay id: gold, diamonds, crystals, exp books, alien (-1 none; PopUp.success unlocks 2, 3, 4 itself). */
	private static final int[][] GOODS = { { 60000, 300, 3000, 10, -1 }, { 40000, 200, 2000, 6, -1 }, { 20000, 100, 1000, 3, 1 },
			{ 5000, 20, 200, 1, -1 }, { 16000, 0, 0, 0, -1 }, { 0, 0, 0, 0, -1 }, { 0, 0, 0, 0, -1 }, { 0, 0, 0, 0, -1 },
			{ 0, 0, 5000, 0, -1 }, { 100000, 0, 0, 0, -1 }, { 60000, 0, 0, 0, -1 }, { 15000, 0, 0, 0, -1 }, { 0, 500, 0, 0, -1 },
			{ 0, 120, 0, 0, -1 }, { 30000, 0, 0, 0, -1 }, { 10000, 100, 1000, 1, -1 }, { 20000, 150, 2000, 2, -1 },
			{ 28000, 200, 2800, 3, -1 }, { 0, 160, 0, 0, -1 }, { 30000, 150, 0, 0, -1 } };

	public static void executeGoods(int payId) {
		// Ids outside 0 to 19, such as -1 or 20, grant nothing and save nothing.
		if (payId < 0 || payId >= GOODS.length)
			return;
		int[] g = GOODS[payId];
		executeGoods(new Goods(g[0], g[1], g[2], g[3]));
		if (g[4] >= 0)
			GameData.unlockAlien(g[4]);
		GameData.writeData();
		GameData.writeWealth();
	}

	/**
	 * Adds in memory only; callers must write the data afterwards.
	 */
	public static void executeGoods(Goods goods) {
		GameData.getWealth().addGold(goods.gold);
		GameData.getWealth().addDiamond(goods.diamond);
		GameData.getWealth().addConsumeX(goods.consumeX);
		GameData.getExpBook(3).addNumber(goods.expBookA);
	}
}
