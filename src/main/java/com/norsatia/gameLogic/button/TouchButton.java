/*
 * Swaps one child image between the up, down and checked regions in response to touches and
 * setChecked, and carries an int id that callers use to tell buttons apart.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** Shows up, down while pressed (when given) and checked while checked (when given). */
public class TouchButton extends Group {
	private final TextureActor image;
	private final TextureRegion up, checked;
	private boolean isChecked;
	private int id;

	public TouchButton(TextureRegion up, TextureRegion down) {
		this(up, down, null);
	}

	public TouchButton(TextureRegion up, final TextureRegion down, TextureRegion checked) {
		this.up = up;
		this.checked = checked;
		image = new TextureActor(up);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Without a down region the image stays as it is while pressed.
				if (down != null) {
					image.setRegion(down);
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Release shows checked when the button is checked and has that region, else up,
				// so a checked button stays marked after a tap.
				show();
			}
		});
	}

	private void show() {
		// setChecked also calls this, so a change of state shows without a touch.
		image.setRegion(isChecked && checked != null ? checked : up);
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
		show();
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
