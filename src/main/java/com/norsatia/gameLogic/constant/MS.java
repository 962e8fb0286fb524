/*
 * Plays fixed UI sound ids through GSound; soundUis lists UI sound ids, including the four played
 * here.
 */
package com.norsatia.gameLogic.constant;

import com.norsatia.core.util.GSound;

public class MS {
	public static int[] soundUis = { 1, 2, 4, 14, 59, 60, 65, 70, 71, 72 };

	public static void playButton() {
		GSound.playSound(1);
	}

	public static void playBlack() {
		GSound.playSound(2);
	}

	public static void playBuyButton() {
		GSound.playSound(14);
	}

	public static void playMoneyBuzhu() {
		GSound.playSound(4);
	}
}
