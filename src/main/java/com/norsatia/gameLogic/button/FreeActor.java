package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
		clear();
		setPosition(0, 0);
		setOrigin(0, 0);
		setScale(1);
		setRotation(0);
		setColor(Color.WHITE);
		setVisible(true);
		setTouchable(Touchable.enabled);
		setName(null);
	}
}
