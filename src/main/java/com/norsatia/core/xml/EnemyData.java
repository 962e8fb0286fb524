package com.norsatia.core.xml;

/** One monster of a stage file: its id, level, wave and place in that wave. */
public class EnemyData {
	public final int id, level, wave, index;

	public EnemyData(int id, int level, int wave, int index) {
		this.id = id;
		this.level = level;
		this.wave = wave;
		this.index = index;
	}
}
