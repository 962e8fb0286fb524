/*
 * Keeps four activity counters read from and put to preferences as activity0 to activity3; write
 * does not flush, GameData.writeActivity does.
 */
package com.norsatia.gameLogic.data;

import com.badlogic.gdx.Preferences;

public class ActivityData {
	private final int[] counts = new int[4];

	ActivityData(Preferences p) {
		for (int i = 0; i < 4; i++)
			counts[i] = p.getInteger("activity" + i);
	}

	void write(Preferences p) {
		for (int i = 0; i < 4; i++)
			p.putInteger("activity" + i, counts[i]);
	}

	public void addActivity(int index, int amount) {
		counts[index] += amount;
	}

	public int getActivity(int index) {
		return counts[index];
	}
}
