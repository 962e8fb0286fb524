package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/** A pooled TextureActor; CustomActions.FreeActor() hands it back. */
public class FreeActor extends TextureActor implements Pool.Poolable {
	private FreeActor() {
		super(new TextureRegion());
	}

	public static FreeActor createTextureActor(TextureRegion region) {
		FreeActor actor = Pools.obtain(FreeActor.class);
		actor.setRegion(region);
		return actor;
	}

	@Override
	public void reset() {
		clean(this);
	}

	/** Back to a new actor's state: cleared, at 0, unscaled, unrotated, white, shown and touchable. */
	public static void clean(Actor actor) {
		actor.clear();
		actor.setPosition(0, 0);
		actor.setOrigin(0, 0);
		actor.setScale(1);
		actor.setRotation(0);
		actor.setColor(Color.WHITE);
		actor.setVisible(true);
		actor.setTouchable(Touchable.enabled);
		actor.setName(null);
	}
}
