/*
 * Turns touches on a pad into a direction that other code polls through getDirection, and draws
 * the base with the left or right highlight over it.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** The walking pad: held left or right of its centre it reports -1 or 1, released 0. */
public class MoveButton extends Actor {
	private final TextureRegion left, right, base;
	private int direction;

	public MoveButton(TextureRegion left, TextureRegion right, TextureRegion base) {
		this.left = left;
		this.right = right;
		this.base = base;
		setSize(base.getRegionWidth(), base.getRegionHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// A press is handled like a drag, so the direction is set at once, before any
				// movement.
				touchDragged(event, x, y, pointer);
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// x is in the pad's own space; on a 200-wide pad x 99 gives -1 and x 100 gives 1,
				// the centre itself counting as right.
				direction = x < getWidth() / 2 ? -1 : 1;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				direction = 0;
			}
		});
	}

	public int getDirection() {
		return direction;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(base, getX(), getY());
		if (direction < 0) {
			batch.draw(left, getX(), getY());
		} else if (direction > 0) {
			// The right highlight sits flush with the pad's right edge.
			batch.draw(right, getRight() - right.getRegionWidth(), getY());
		}
	}
}
