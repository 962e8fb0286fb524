/*
 * Loads the task rewards file on the first call and returns that same TaskConfig afterwards.
 */
package com.norsatia.gameLogic.data;

import com.badlogic.gdx.Gdx;
import com.norsatia.gameLogic.config.TaskConfig;

public class EntityData {
	private static TaskConfig taskConfig;

	public static TaskConfig getTaskconfig(int id) {
		if (taskConfig == null)
			taskConfig = new TaskConfig(Gdx.files.internal("database/TaskConfig.xml"));
		return taskConfig;
	}
}
