package com.norsatia.gameLogic.act.event;

import com.badlogic.gdx.utils.Array;

/** Registrations last until the screen changes; notice frees the data after delivering it. */
public class GEvents {
	private static final Array<GEvent> events = new Array<GEvent>();

	public static void addEvent(GEvent event) {
		events.add(event);
	}

	public static void clear() {
		events.clear();
	}

	public static void notice(int id, GEventData data) {
		for (GEvent e : events.toArray(GEvent.class))
			if (e.id == id)
				e.execute.execute(data);
		data.free();
	}
}
