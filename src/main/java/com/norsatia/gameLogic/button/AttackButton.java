/*
 * Draws a region at its own size and tracks touches: a press sets pressed, which shrinks the
 * drawing to 0.9 about its centre, and a release clears it and forwards the touch-up to the
 * CheckUpListener when one is set.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.norsatia.gameLogic.listener.CheckUpListener;

/** A round battle button: shown smaller while pressed, its listener told on release. */
public class AttackButton extends Actor {
	private final TextureRegion region;
	private CheckUpListener checkuplistener;
	private boolean pressed;

	public AttackButton(TextureRegion region) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Assigns and returns true, so the button keeps this touch and later receives its
				// touchUp.
				return pressed = true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				pressed = false;
				if (checkuplistener != null) {
					checkuplistener.up(event, x, y, pointer, button);
				}
			}
		});
	}

	public void setCheckuplistener(CheckUpListener checkuplistener) {
		this.checkuplistener = checkuplistener;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// Scaling about the centre (origin width/2, height/2) keeps the shrunken image centred on
		// the same spot.
		float s = pressed ? 0.9f : 1;
		batch.draw(region, getX(), getY(), getWidth() / 2, getHeight() / 2, getWidth(), getHeight(), s, s, 0);
	}
}
