package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;

public class AlienItem extends Group {
	public void unlock() {
	}
}
