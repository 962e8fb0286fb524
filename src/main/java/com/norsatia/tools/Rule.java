package com.norsatia.tools;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A measuring mark for the test screens: it prints where it stands, and the arrow keys move it a pixel. */
public class Rule extends Actor {
	private final BitmapFont font = new BitmapFont(true);

	public void setShowPostion(float x, float y) {
		setPosition(x, y);
	}

	public void setKeyDown(int keycode) {
		switch (keycode) {
			case Input.Keys.LEFT:
				moveBy(-1, 0);
				break;
			case Input.Keys.RIGHT:
				moveBy(1, 0);
				break;
			case Input.Keys.UP:
				moveBy(0, -1);
				break;
			case Input.Keys.DOWN:
				moveBy(0, 1);
				break;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		font.draw(batch, "+ " + (int) getX() + "," + (int) getY(), getX(), getY());
	}
}
