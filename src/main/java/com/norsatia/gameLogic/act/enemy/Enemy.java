/*
 * Holds a monster's stats and stage data, plays EnemyState animations on track 0 and records the
 * last one set for isState checks.
 */
package com.norsatia.gameLogic.act.enemy;

import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.xml.EnemyData;

/** A monster of a stage, a skeleton playing one EnemyState at a time. */
public class Enemy extends SpineActor {
	public final EnemyData data;
	public int hp, maxHp, attack, defence, exp;
	public float cool;
	private EnemyState state;

	public Enemy(EnemyData data) {
		// The skeleton name is moster_ plus the two-digit id, so id 3 gives moster_03.
		super(String.format("moster_%02d", data.id));
		this.data = data;
	}

	public void setAnimation(EnemyState state, boolean loop) {
		this.state = state;
		setAnimation(0, state.name, loop);
	}

	public boolean isState(EnemyState state) {
		return this.state == state;
	}

	public boolean isEnd() {
		return getAnimationState().getCurrent(0).isComplete();
	}

	public void stop() {
		setPause(true);
	}
}
