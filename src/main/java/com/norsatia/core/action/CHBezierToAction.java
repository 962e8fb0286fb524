/*
 * Timed move along a libGDX Bezier. begin rebuilds the curve each time the action starts, and
 * update samples the curve at the interpolated progress.
 */
package com.norsatia.core.action;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Array;

/** Moves the actor along a curve that starts where the actor stands and goes on through the given points. */
public class CHBezierToAction extends TemporalAction {
	private final Bezier<Vector2> curve = new Bezier<>();
	private final Vector2 point = new Vector2();
	private Bezier<Vector2> path;

	public static Action action(Bezier<Vector2> path, float duration, Interpolation interpolation) {
		CHBezierToAction action = new CHBezierToAction();
		action.path = path;
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	@Override
	protected void begin() {
		Array<Vector2> points = new Array<>();
		points.add(new Vector2(actor.getX(), actor.getY()));
		points.addAll(path.points);
		// libGDX's Bezier takes 2 to 4 points, so path holds 1 to 3. For example, with the actor
		// at (0,0) and path (100,0),(200,100), the quadratic curve at 0.5 gives (100,25).
		curve.set(points, 0, points.size);
	}

	@Override
	protected void update(float percent) {
		curve.valueAt(point, percent);
		actor.setPosition(point.x, point.y);
	}
}
