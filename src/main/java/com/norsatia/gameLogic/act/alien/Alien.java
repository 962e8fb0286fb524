/*
 * Holds a hero's combat stats and plays its skeleton animations on track 0, recording the last
 * AlienState set so callers can test it with isState.
 */
package com.norsatia.gameLogic.act.alien;

import com.norsatia.core.spine.SpineActor;
import com.norsatia.gameLogic.constant.A;

/** The alien (hero) on the battlefield, a skeleton playing one AlienState at a time. */
public class Alien extends SpineActor {
	public final int id;
	public int hp, maxHp, attack, defence, crit;
	private AlienState state;

	public Alien(int id) {
		// The skeleton name comes from A's role table, indexed by id.
		super(A.reloAnimationName(id));
		this.id = id;
	}

	public void setAnimation(AlienState state, boolean loop) {
		this.state = state;
		setAnimation(0, state.name, loop);
	}

	public boolean isState(AlienState state) {
		return this.state == state;
	}

	public String getCurrentName() {
		return getAnimationState().getCurrent(0).getAnimation().getName();
	}

	/**
	 * True once the animation on track 0 has played through.
	 */
	public boolean isEnd() {
		return getAnimationState().getCurrent(0).isComplete();
	}
}
