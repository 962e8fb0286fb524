/*
 * Pooled event payload: a kind code and an int, both zeroed on reset.
 */
package com.norsatia.gameLogic.act.event;

import com.badlogic.gdx.utils.Pool;

public class DefaultData extends GEventData implements Pool.Poolable {
	public int what;
	public int intValue;

	@Override
	public void reset() {
		what = 0;
		intValue = 0;
	}
}
