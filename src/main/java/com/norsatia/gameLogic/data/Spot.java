/*
 * A point with public integer x and y coordinates.
 */
package com.norsatia.gameLogic.data;

public class Spot {
	public int x, y;

	public Spot(int type, int x, int y) {
		this.x = x;
		this.y = y;
	}
}
