/*
 * Static lookup tables: role id to skeleton name, and chapter to a row of four 0 or 1 values.
 */
package com.norsatia.gameLogic.constant;

public class A {
	private static final String[] ROLES = { "ginga", "sailuo", "mebius", "dijia", "aikesi" };
	private static final int[][] ACTIVITY = { { 1, 0, 0, 0 }, { 0, 1, 0, 0 }, { 0, 0, 1, 0 }, { 0, 0, 0, 1 }, { 1, 1, 0, 0 }, { 0, 0, 1, 1 } };

	public static int[] getActivity(int chapter) {
		// Returns the shared row itself, so a caller's change affects every later lookup.
		return ACTIVITY[chapter];
	}

	public static String reloAnimationName(int roleId) {
		return ROLES[roleId];
	}
}
