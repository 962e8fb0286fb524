package com.norsatia.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * A callback that takes a touch-up event's arguments; CheckUpAdapter does nothing in up, so users
 * override only that.
 */
public interface CheckUpListener {
	void up(InputEvent event, float x, float y, int pointer, int button);

	class CheckUpAdapter implements CheckUpListener {
		@Override
		public void up(InputEvent event, float x, float y, int pointer, int button) {
		}
	}
}
