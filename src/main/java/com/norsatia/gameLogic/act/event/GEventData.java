/*
 * Base event payload, taken from and returned to libGDX's per-class pools.
 */
package com.norsatia.gameLogic.act.event;

import com.badlogic.gdx.utils.Pools;

public class GEventData {
	public static <T extends GEventData> T eventData(Class<T> type) {
		return Pools.obtain(type);
	}

	public void free() {
		Pools.free(this);
	}
}
