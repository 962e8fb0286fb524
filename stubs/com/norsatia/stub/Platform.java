package com.norsatia.stub;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;

/**
 * Stands for the phone platform's store and reporting: leftover store orders (key to pay id) kept
 * in Preferences "norsatia-platform", and reports it would send, said and kept in reports.
 */
public class Platform {
	public static final Array<String> reports = new Array<String>();

	private static Preferences prefs() {
		return Gdx.app.getPreferences("norsatia-platform");
	}

	public static Map<String, String> orders() {
		Map<String, String> orders = new HashMap<String, String>();
		for (Map.Entry<String, ?> e : prefs().get().entrySet()) {
			orders.put(e.getKey(), e.getValue().toString());
		}
		return orders;
	}

	public static void remove(String key) {
		prefs().remove(key);
		prefs().flush();
	}

	public static void report(String what) {
		reports.add(what);
		System.out.println("Platform stand-in would report: " + what);
	}
}
