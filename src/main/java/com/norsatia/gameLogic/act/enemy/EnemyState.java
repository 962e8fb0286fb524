/*
 * Names the monster animations, each constant holding its skeleton animation name.
 */
package com.norsatia.gameLogic.act.enemy;

public enum EnemyState {
	idle("idle"), run("run"), attack1("attack1"), hurt("hurt"), death("death");

	final String name;

	EnemyState(String name) {
		this.name = name;
	}
}
