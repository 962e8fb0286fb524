/*
 * Pairs an event id with the callback GEvents runs for it; setExecute casts the callback so one
 * field can hold any payload type.
 */
package com.norsatia.gameLogic.act.event;

public class GEvent {
	final int id;
	Execute<GEventData> execute;

	private GEvent(int id) {
		this.id = id;
	}

	public static GEvent event(int id) {
		return new GEvent(id);
	}

	@SuppressWarnings("unchecked")
	public void setExecute(Execute<? extends GEventData> execute) {
		this.execute = (Execute<GEventData>) execute;
	}

	public interface Execute<T extends GEventData> {
		void execute(T data);
	}
}
