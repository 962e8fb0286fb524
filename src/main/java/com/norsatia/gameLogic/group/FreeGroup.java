package com.norsatia.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/** A pooled Group; CustomActions.FreeActor() hands it back with its pooled children. */
public class FreeGroup extends Group implements Pool.Poolable {
	private FreeGroup() {
	}

	public static FreeGroup group() {
		return Pools.obtain(FreeGroup.class);
	}

	@Override
	public void reset() {
		for (Actor child : getChildren()) {
			if (child instanceof Pool.Poolable) {
				Pools.free(child);
			}
		}
		clear();
		setBounds(0, 0, 0, 0);
		setOrigin(0, 0);
		setScale(1);
		setRotation(0);
		setColor(Color.WHITE);
		setVisible(true);
		setTouchable(Touchable.enabled);
		setName(null);
	}
}
