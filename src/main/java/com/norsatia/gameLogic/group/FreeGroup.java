/*
 * Hands out reusable groups: group() takes one from the shared Pools pool, and reset runs when the
 * group is freed back to it.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.norsatia.gameLogic.button.FreeActor;

/** A pooled Group; CustomActions.FreeActor() hands it back with its pooled children. */
public class FreeGroup extends Group implements Pool.Poolable {
	private FreeGroup() {
	}

	public static FreeGroup group() {
		return Pools.obtain(FreeGroup.class);
	}

	@Override
	public void reset() {
		// Each poolable child goes back to its own pool before FreeActor.clean runs; the zero size
		// makes a reused group start out like a new one.
		for (Actor child : getChildren()) {
			if (child instanceof Pool.Poolable) {
				Pools.free(child);
			}
		}
		FreeActor.clean(this);
		setSize(0, 0);
	}
}
