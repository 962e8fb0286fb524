/*
 * Wraps libGDX's Color constructor for one packed RGBA8888 int.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.graphics.Color;

public class GTools {
	public static Color getColor(int rgba8888) {
		return new Color(rgba8888);
	}
}
