package com.norsatia.stub;

/** Stands for the phone's dialler: says it would dial the customer service line. */
public class Phone {
	public static int calls;

	public static void dial() {
		calls++;
		System.out.println("Phone stand-in: would dial the customer service line");
	}
}
