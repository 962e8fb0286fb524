package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

/** A button that holds other actors over its image and scales by pressScale while held. */
public class GroupButton extends Group {

	/** transform false (for a pressScale of 1) draws the children without a transform. */
	public GroupButton(TextureRegion region, float pressScale, boolean transform) {
		this(region, pressScale, Align.center);
		setTransform(transform);
	}

	/** origin: the Align point the press scales about. */
	public GroupButton(TextureRegion region, float pressScale, int origin) {
		TextureActor image = new TextureActor(region);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(origin);
		TextureButton.pressScale(this, pressScale);
	}
}
