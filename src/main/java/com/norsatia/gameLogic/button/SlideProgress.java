/*
 * Maps touch-down and drag positions across the fill's width to a value, stores it through
 * setValue and calls the listener only when the stored value changed; draw shows the track, the
 * filled share and the knob from that value.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** A slider: fill centred on the track up to the value, knob centred on the fill's end. */
public class SlideProgress extends Group {
	private final TextureRegion track, fill, knob;
	private final float fillX, fillY;
	/**
	 * step starts at 0, and with step 0 every value rounds to min, so setMax must come before use.
	 */
	private float min, max = 1, step, value;
	private SlideListener listener;

	public SlideProgress(TextureRegion track, TextureRegion fill, TextureRegion knob) {
		this.track = track;
		this.fill = fill;
		this.knob = knob;
		setSize(track.getRegionWidth(), track.getRegionHeight());
		fillX = (getWidth() - fill.getRegionWidth()) / 2;
		fillY = (getHeight() - fill.getRegionHeight()) / 2;
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				touchDragged(event, x, y, pointer);
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				float old = value;
				// Example with fillX 10, a 200-wide fill and range 0..100 in steps of 1: touch x
				// 110 gives 50; touches past either end clamp.
				setValue(min + (x - fillX) / fill.getRegionWidth() * (max - min));
				if (value != old && listener != null) {
					listener.change(value);
				}
			}
		});
	}

	public void setMax(float min, float max, float step) {
		this.min = min;
		this.max = max;
		this.step = step;
	}

	/** Snapped to the step and clamped to min..max; the listener hears only the player's moves. */
	public void setValue(float value) {
		// Example with min 0 and step 5: 12 gives round(2.4) = 2, so 10, and 13 gives round(2.6) =
		// 3, so 15.
		this.value = MathUtils.clamp(min + Math.round((value - min) / step) * step, min, max);
	}

	public void setListener(SlideListener listener) {
		this.listener = listener;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// f is the value's share of the range, 0 at min and 1 at max, and sets both the fill width
		// and the knob position.
		float f = (value - min) / (max - min);
		batch.draw(track, getX(), getY());
		GProgressActor.drawPart(batch, fill, f, true, getX() + fillX, getY() + fillY);
		// Puts the knob's centre on the fill's end and centres it vertically on the track.
		batch.draw(knob, getX() + fillX + f * fill.getRegionWidth() - knob.getRegionWidth() / 2f,
				getY() + (getHeight() - knob.getRegionHeight()) / 2);
	}

	public interface SlideListener {
		void change(float value);
	}
}
