/*
 * Names the alien's animations; each constant carries the animation name handed to the skeleton.
 */
package com.norsatia.gameLogic.act.alien;

public enum AlienState {
	idle("idle"), run("run"), attack("attack"), skill1("skill1"), skill2("skill2"), skill3("skill3"), skill4("skill4"), hurt("hurt"), death("death");

	final String name;

	AlienState(String name) {
		this.name = name;
	}
}
