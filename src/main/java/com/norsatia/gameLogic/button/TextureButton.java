/*
 * Adds press feedback to an image: pressScale attaches a listener that multiplies the actor's
 * scale on touch-down and restores it on touch-up, and GroupButton uses the same helper.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;

/** An image that, when press is on, scales about its centre by pressScale while held. */
public class TextureButton extends TextureActor {

	public TextureButton(TextureRegion region) {
		this(region, true, 0.9f);
	}

	public TextureButton(TextureRegion region, boolean press) {
		this(region, press, 0.9f);
	}

	public TextureButton(TextureRegion region, float pressScale) {
		this(region, true, pressScale);
	}

	public TextureButton(TextureRegion region, boolean press, float pressScale) {
		super(region);
		// A centred origin makes the press shrink the image in place, since TextureActor draws
		// about its origin.
		setOrigin(Align.center);
		if (press) {
			pressScale(this, pressScale);
		}
	}

	static void pressScale(final Actor actor, final float scale) {
		actor.addListener(new InputListener() {
			float base;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Keeps the scale at press time for the release; a button at scale 2 with
				// pressScale 0.9 goes to 1.8 and back to 2.
				base = actor.getScaleX();
				actor.setScale(base * scale);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				actor.setScale(base);
			}
		});
	}
}
