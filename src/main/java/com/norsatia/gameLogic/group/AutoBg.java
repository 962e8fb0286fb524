/*
 * Draws a scrolling backdrop that repeats across the map. In act, each Bg and BgGroup moves by the
 * change in Tools.setOffX times its rate. AutoBg.draw then paints each layer again and again
 * across the map width. The far layer is added first, so the ground draws over it.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.dayimi.tools.Tools;

/**
 * The layered background of a map mapWidth wide. Each layer is shifted by the view offset
 * Tools.setOffX times its rate (0 stays with the ground, 1 stays on screen) and repeats across the
 * map.
 */
public class AutoBg extends Group {

	public AutoBg(float mapWidth, Bg far, BgGroup ground) {
		setSize(mapWidth, 480);
		addActor(far);
		addActor(ground);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		for (Actor layer : getChildren()) {
			float x = layer.getX();
			// Each layer draws at its own x and then at steps of its width while short of the map
			// width: a 400-wide layer at x 0 on a 1000-wide map draws at 0, 400 and 800.
			for (float dx = 0; x + dx < getWidth(); dx += layer.getWidth()) {
				layer.setX(x + dx);
				layer.draw(batch, parentAlpha * getColor().a);
			}
			// Restoring x stops the last copy's position from becoming the layer's real x, which
			// act goes on shifting.
			layer.setX(x);
		}
	}

	public static class Bg extends Actor {
		private final TextureRegion region;
		private float rate, shift;
		private boolean cycle;

		public Bg(TextureRegion region) {
			this.region = region;
			setSize(region.getRegionWidth(), region.getRegionHeight());
		}

		public void setRate(float rate) {
			this.rate = rate;
		}

		public void setCycle(boolean cycle) {
			this.cycle = cycle;
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			// Moves by the new shift minus the old one, so the net offset stays setOffX times
			// rate: old shift 10, setOffX 100 and rate 0.5 give a new shift of 50 and a move of
			// 40.
			moveBy(-shift + (shift = Tools.setOffX * rate), 0);
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			Color c = getColor();
			batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
			// A non-cycling Bg ends the loop just past its own x, so it draws once; a cycling one
			// tiles its region up to the parent's width.
			float end = cycle ? getParent().getWidth() : getX() + 1;
			for (float x = getX(); x < end; x += getWidth()) {
				batch.draw(region, x, getY());
			}
		}
	}

	public static class BgGroup extends Group {
		private float rate, shift;

		public void setRate(float rate) {
			this.rate = rate;
		}

		public void add(Bg... bgs) {
			for (Bg bg : bgs) {
				addActor(bg);
			}
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			moveBy(-shift + (shift = Tools.setOffX * rate), 0);
		}
	}
}
