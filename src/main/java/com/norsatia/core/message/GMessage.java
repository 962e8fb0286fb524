/*
 * Static gateway between game code and the platform layer. Settings are read once from the
 * sdk.properties resource when the class is first used, and typed getters parse single keys from
 * them. Other methods forward to Billing, Phone, Platform and UI classes. payId is shared state
 * that sendSuccesshuawei reads, so it must be set before that call.
 */
package com.norsatia.core.message;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import com.badlogic.gdx.Gdx;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.norsatia.stub.Billing;
import com.norsatia.stub.Phone;
import com.norsatia.stub.Platform;

/** The game's bridge to the phone platform; its switches come from sdk.properties. */
public class GMessage {
	/**
	 * Loaded during class initialisation, so a read failure surfaces as an error on the first use
	 * of GMessage.
	 */
	public static Properties settings = load();
	public static int payId;

	private static Properties load() {
		Properties p = new Properties();
		try (InputStream in = GMessage.class.getResourceAsStream("/sdk.properties")) {
			p.load(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return p;
	}

	public static String setting(String key) {
		return settings.getProperty(key);
	}

	private static int num(String key) {
		// A missing or non-numeric value throws NumberFormatException.
		return Integer.parseInt(setting(key));
	}

	public static void send(int payId, NoticeInterface notice) {
		Billing.pay(payId, notice);
	}

	public static void sendCancel() {
		// Clears the isLuck flag before reporting the cancel.
		GameSuccess.isLuck = 0;
		Platform.report("cancel");
	}

	public static int getMultiPag() {
		return num("multiPag");
	}

	public static int simId() {
		return num("simId");
	}

	public static int getBlur() {
		return num("blur");
	}

	public static int getBuy() {
		return num("buy");
	}

	public static int getSmall() {
		return num("small");
	}

	public static int getSuperBuy() {
		return num("superBuy");
	}

	public static int getGiftID() {
		return num("giftID");
	}

	public static int getDial() {
		return num("dial");
	}

	public static int getIntoSelectGift() {
		return num("intoSelectGift");
	}

	public static String getAppName() {
		return setting("appName");
	}

	public static String getAppVersionName() {
		return setting("appVersionName");
	}

	public static String channalName() {
		return setting("channel");
	}

	public static boolean isMIUI() {
		// Boolean keys read as false when they are missing or are not "true", ignoring case.
		return Boolean.parseBoolean(setting("miui"));
	}

	public static boolean exitGameShow() {
		return Boolean.parseBoolean(setting("exitGameShow"));
	}

	public static void exit() {
		Gdx.app.exit();
	}

	public static void call() {
		Phone.dial();
	}

	public static void loginJinli() {
		Platform.report("login");
	}

	public static Map<String, String> getSharedPreferences() {
		return Platform.orders();
	}

	public static void sendSuccesshuawei() {
		// Uses the static payId rather than an argument, so the value set last is the one shown
		// and reported.
		PopUp.successAgain(payId);
		Platform.report("paid " + payId);
	}

	public static void delete(String key) {
		Platform.remove(key);
	}
}
