/*
 * Keeps running totals of gold, diamonds and consumeX. Each add method adds its argument as it is,
 * so a negative argument lowers the total and nothing stops it below zero.
 */
package com.norsatia.gameLogic.data;

public class Wealth {
	private int gold;
	private int diamond;
	private int consumeX;

	Wealth(int gold, int diamond, int consumeX) {
		this.gold = gold;
		this.diamond = diamond;
		this.consumeX = consumeX;
	}

	public int getGold() {
		return gold;
	}

	public void addGold(int add) {
		gold += add;
	}

	public int getDiamond() {
		return diamond;
	}

	public void addDiamond(int add) {
		diamond += add;
	}

	public int getConsumeX() {
		return consumeX;
	}

	public void addConsumeX(int add) {
		consumeX += add;
	}
}
