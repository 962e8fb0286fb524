package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A bar over bg. With several foregrounds each one holds an equal share of max: the top one
 * (index fgs.length - 1 when full) empties first and uncovers the one below it.
 */
public class GProgressActor extends Actor {
	private static final TextureRegion part = new TextureRegion();
	private final TextureRegion bg;
	private final TextureRegion[] fgs;
	private float fgX, fgY;
	private boolean left;
	private int max, progress, index = -1;
	private ProgressChange listener;

	public GProgressActor(TextureRegion bg, TextureRegion... fgs) {
		this.bg = bg;
		this.fgs = fgs;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
	}

	public void setMax(int max) {
		this.max = max;
	}

	/** Clamped to 0..max; tells the listener of a new top layer, or end() when it empties. */
	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(progress, max));
		int i = (int) Math.ceil(this.progress * fgs.length / (float) max) - 1;
		if (i != index && listener != null) {
			if (i < 0) {
				listener.end();
			} else {
				listener.change(i);
			}
		}
		index = i;
	}

	public void setFgXY(float x, float y) {
		fgX = x;
		fgY = y;
	}

	/** true: the bar shrinks towards its left end; false: towards its right end. */
	public void setLeft(boolean left) {
		this.left = left;
	}

	public void setChangeListener(ProgressChange listener) {
		this.listener = listener;
	}

	/** The filled share (0..1) of the top layer. */
	public float getPercentX() {
		return index < 0 ? 0 : progress * fgs.length / (float) max - index;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(bg, getX(), getY());
		if (index > 0) {
			batch.draw(fgs[index - 1], getX() + fgX, getY() + fgY);
		}
		if (index >= 0) {
			drawPart(batch, fgs[index], getPercentX(), left, getX() + fgX, getY() + fgY);
		}
	}

	/** Draws the share f of r's width, kept at its left end when left is true. */
	static void drawPart(Batch batch, TextureRegion r, float f, boolean left, float x, float y) {
		float w = r.getRegionWidth() * f, du = (r.getU2() - r.getU()) * f;
		part.setRegion(r);
		if (left) {
			part.setU2(r.getU() + du);
		} else {
			part.setU(r.getU2() - du);
		}
		batch.draw(part, left ? x : x + r.getRegionWidth() - w, y, w, r.getRegionHeight());
	}

	public interface ProgressChange {
		void end();

		void change(int currentFgIndex);
	}
}
