/*
 * Builds nine-patches from upright copies of regions and draws them as actors on the y-down stage,
 * mirrored vertically so each patch shows the right way up; creatNinePatch makes the patch and the
 * actor only stores and draws it.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class NinePatchActor extends Actor {
	private final NinePatch patch;

	/** The patch is cut from the upright image; the actor draws it mirrored for the y-down stage. */
	public static NinePatch creatNinePatch(TextureRegion region, int left, int right, int top, int bottom) {
		TextureRegion upright = new TextureRegion(region);
		if (upright.isFlipY()) {
			// Flipping the copy leaves the caller's region as it was.
			upright.flip(false, true);
		}
		return new NinePatch(upright, left, right, top, bottom);
	}

	public NinePatchActor(NinePatch patch, float x, float y, float width, float height) {
		this.patch = patch;
		setBounds(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// Scale -1 in y about the vertical middle (origin height/2) mirrors the patch inside the
		// actor's own bounds.
		patch.draw(batch, getX(), getY(), 0, getHeight() / 2, getWidth(), getHeight(), 1, -1, 0);
	}
}
