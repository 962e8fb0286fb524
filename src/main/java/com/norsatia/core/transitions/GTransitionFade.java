/*
 * Holds a duration and, on fadeIn, makes an actor transparent and adds a scene2d fade-in action
 * that lasts that many seconds.
 */
package com.norsatia.core.transitions;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** Fades the new screen in over the given seconds. */
public class GTransitionFade {
	private final float duration;

	private GTransitionFade(float duration) {
		this.duration = duration;
	}

	public static GTransitionFade init(float duration) {
		return new GTransitionFade(duration);
	}

	public void fadeIn(Actor actor) {
		actor.getColor().a = 0;
		actor.addAction(Actions.fadeIn(duration));
	}
}
