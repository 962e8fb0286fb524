/*
 * Wraps a callback as a scene2d action: each act call passes the frame delta and the target actor
 * to run, and the action ends once run returns true.
 */
package com.dayimi.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Calls its body every frame until the body returns true. */
public class GSimpleAction extends Action {
	private GActInterface body;

	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}

	public static Action simpleAction(GActInterface body) {
		GSimpleAction action = new GSimpleAction();
		action.body = body;
		return action;
	}

	@Override
	public boolean act(float delta) {
		return body.run(delta, actor);
	}
}
