package com.norsatia.core.action;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class CustomActions {
	/** A damped wiggle: out and back three times, ending where it started. */
	public static final Interpolation damp3 = new Interpolation() {
		@Override
		public float apply(float a) {
			return (1 - a) * MathUtils.sin(a * MathUtils.PI * 3);
		}
	};
	/** There and back at an even speed, so a repeated goTo bobs. */
	public static final Interpolation linear = new Interpolation() {
		@Override
		public float apply(float a) {
			return 1 - Math.abs(2 * a - 1);
		}
	};

	/** Removes the actor; a pooled one goes back to its pool. */
	public static Action FreeActor() {
		return new Action() {
			@Override
			public boolean act(float delta) {
				Actor free = actor;
				free.remove();
				if (free instanceof Pool.Poolable) {
					Pools.free(free);
				}
				return true;
			}
		};
	}

	public static Action rotateTo(float degrees, float duration, Interpolation interpolation) {
		return Actions.rotateTo(degrees, duration, interpolation);
	}

	public static Action goBy(float dx, float dy, float duration, Interpolation interpolation) {
		return Actions.moveBy(dx, dy, duration, interpolation);
	}

	public static Action goTo(float x, float y, float duration, Interpolation interpolation) {
		return Actions.moveTo(x, y, duration, interpolation);
	}
}
