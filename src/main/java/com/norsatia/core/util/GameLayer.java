package com.norsatia.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/** Stage layers, drawn bottom first. */
public enum GameLayer {
	bottom, sprite, ui, top, max;

	public Group getGroup() {
		return GameStage.getLayer(this);
	}
}
