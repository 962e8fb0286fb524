/*
 * Parses one comma-separated line of nine ints into four stat ranges and an exp factor, and keeps
 * the hero's unlock flag, level and exp that GameData loads and saves.
 */
package com.norsatia.gameLogic.data;

public class AlienData {
	public static final int MAX_LEVEL = 60;
	boolean unlock;
	private final int[] value = new int[9];
	private int level;
	private int exp;
	private boolean up;

	AlienData(String line, boolean unlock, int level, int exp) {
		String[] v = line.trim().split(",");
		for (int i = 0; i < value.length; i++)
			value[i] = Integer.parseInt(v[i]);
		this.unlock = unlock;
		this.level = level;
		this.exp = exp;
	}

	private int stat(int i) {
		// Pairs (i, i+1) are the level 1 and level 60 values; 100 and 690 at level 30 give 100 +
		// 590*29/59 = 390 with integer division.
		return value[i] + (value[i + 1] - value[i]) * (level - 1) / (MAX_LEVEL - 1);
	}

	public boolean isUnlock() {
		return unlock;
	}

	public void lock() {
		unlock = false;
	}

	public int getLevel() {
		return level;
	}

	public int getHp() {
		return stat(0);
	}

	public int getAttack() {
		return stat(2);
	}

	public int getDefence() {
		return stat(4);
	}

	public int getCrit() {
		return stat(6);
	}

	public int getFighting() {
		return getHp() / 10 + getAttack() + getDefence() * 2 + getCrit() * 10;
	}

	public int getExp() {
		return exp;
	}

	public int getNextExp() {
		return value[8] * level;
	}

	public void addExp(int add) {
		int old = level;
		exp += add;
		// Several levels can come at once: factor 10 at level 1 with 35 exp pays 10, then 20,
		// reaching level 3 with 5 left.
		while (level < MAX_LEVEL && exp >= getNextExp()) {
			exp -= getNextExp();
			level++;
		}
		// At the cap leftover exp is dropped.
		if (level == MAX_LEVEL)
			exp = 0;
		up = level > old;
	}

	public boolean isUp() {
		return up;
	}
}
