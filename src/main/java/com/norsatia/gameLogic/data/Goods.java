/*
 * A plain bundle of gold, diamond, consumeX and expBookA amounts, left at zero or set at
 * construction.
 */
package com.norsatia.gameLogic.data;

public class Goods {
	public int gold, diamond, consumeX, expBookA;

	public Goods() {
	}

	public Goods(int gold, int diamond, int consumeX, int expBookA) {
		this.gold = gold;
		this.diamond = diamond;
		this.consumeX = consumeX;
		this.expBookA = expBookA;
	}
}
