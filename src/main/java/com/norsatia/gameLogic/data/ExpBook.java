/*
 * Counts one kind of exp book; GameData saves the counts as book0 to book2.
 */
package com.norsatia.gameLogic.data;

public class ExpBook {
	private int number;

	ExpBook(int number) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}

	public void addNumber(int add) {
		number += add;
	}
}
