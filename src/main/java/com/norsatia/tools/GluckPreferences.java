package com.norsatia.tools;

import java.time.LocalDate;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Daily login, lucky-draw and gift-refusal state, saved in the "norsatia" preferences.
 */
public class GluckPreferences {

	private static Preferences prefs() {
		return Gdx.app.getPreferences("norsatia");
	}

	public static boolean getFirstLogin() {
		return !LocalDate.now().toString().equals(prefs().getString("loginDay"))
				|| prefs().getBoolean("firstLogin", true);
	}

	public static void saveloginTime() {
		prefs().putString("loginDay", LocalDate.now().toString()).putBoolean("firstLogin", true).flush();
	}

	public static void saveFirstLogin(boolean first) {
		prefs().putBoolean("firstLogin", first).flush();
	}

	/** Makes today's free lucky draw available (Luckdraw uses it up). */
	public static void initFirstChoujiang() {
		prefs().putBoolean("freeDraw", true).flush();
	}

	public static int getIsFirstCancleGif() {
		return prefs().getInteger("cancelGif", 0);
	}

	public static void saveIsFirstCancleGif(int value) {
		prefs().putInteger("cancelGif", value).flush();
	}
}
