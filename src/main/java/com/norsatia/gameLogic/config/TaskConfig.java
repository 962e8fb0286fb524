/*
 * Parses the task elements of an XML file into rank-keyed lists of (what, value) pairs; getTask's
 * Task turns its list into pooled DefaultData objects ready for event delivery.
 */
package com.norsatia.gameLogic.config;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.XmlReader;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEventData;

/** First-pass rewards by rank: each reward a type (0 gold, 2 crystals, 3 exp book) and an amount. */
public class TaskConfig {
	private final IntMap<Task> tasks = new IntMap<Task>();

	public TaskConfig(FileHandle file) {
		for (XmlReader.Element t : new XmlReader().parse(file).getChildrenByName("task")) {
			Task task = new Task();
			for (XmlReader.Element r : t.getChildrenByName("r"))
				task.rewards.add(new int[] { r.getIntAttribute("what"), r.getIntAttribute("value") });
			// A repeated rank replaces the earlier task, and getTask returns null for a rank not
			// in the file.
			tasks.put(t.getIntAttribute("rank"), task);
		}
	}

	public Task getTask(int rank) {
		return tasks.get(rank);
	}

	public static class Task {
		private final Array<int[]> rewards = new Array<int[]>();

		public Array<DefaultData> getData() {
			Array<DefaultData> data = new Array<DefaultData>();
			for (int[] r : rewards) {
				// Each call takes fresh objects from the pool; the receiver must free them, as
				// GEvents.notice does after delivery.
				DefaultData d = GEventData.eventData(DefaultData.class);
				d.what = r[0];
				d.intValue = r[1];
				data.add(d);
			}
			return data;
		}
	}
}
