package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class SlideGrop<T extends Actor> extends Group {
	public void initUI() {
	}

	public void setSpacing(float spacing) {
	}

	public void add(T item) {
	}

	public void goLeft() {
	}

	public void goRight() {
	}

	public void setSelectedIndex(int index) {
	}
}
