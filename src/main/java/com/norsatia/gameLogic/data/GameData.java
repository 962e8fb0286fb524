/*
 * Holds the player's save state in static fields, filled by initGameData from preferences and the
 * alien_value.data stat table, so initGameData must run before any getter. Each write method puts
 * and flushes only its own group of keys: heroes and gift flags, wealth and books, selection and
 * stars, activity, or volumes.
 */
package com.norsatia.gameLogic.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.norsatia.core.util.GSound;

public class GameData {
	public static int firstBuy;
	public static int delayTime;
	private static int mi1Giftget;
	private static int currentAlien;
	private static AlienData[] aliens;
	private static ExpBook[] books;
	private static Wealth wealth;
	private static SelectInfo selectInfo;
	private static ActivityData activityData;

	private static Preferences prefs() {
		return Gdx.app.getPreferences("norsatia");
	}

	public static void initGameData() {
		Preferences p = prefs();
		// One hero per line of the stat table, so the hero count follows the file's line count.
		String[] lines = Gdx.files.internal("database/alien_value.data").readString().trim().split("\n");
		aliens = new AlienData[lines.length];
		for (int i = 0; i < lines.length; i++)
			aliens[i] = new AlienData(lines[i], p.getBoolean("unlock" + i, i == 0), p.getInteger("level" + i, 1), p.getInteger("exp" + i));
		currentAlien = p.getInteger("alien");
		firstBuy = p.getInteger("firstBuy");
		mi1Giftget = p.getInteger("mi1Gift");
		books = new ExpBook[3];
		for (int i = 0; i < 3; i++)
			books[i] = new ExpBook(p.getInteger("book" + i, 3));
		// A new save starts with 2000 gold and 20 diamonds.
		wealth = new Wealth(p.getInteger("gold", 2000), p.getInteger("diamond", 20), p.getInteger("consumeX"));
		selectInfo = new SelectInfo(p);
		activityData = new ActivityData(p);
	}

	public static AlienData getAlienData(int id) {
		return aliens[id];
	}

	public static AlienData getCurrentAlien() {
		return aliens[currentAlien];
	}

	public static int getCurrentAlienId() {
		return currentAlien;
	}

	public static void setCurrentAlien(int id) {
		// Changes memory only; writeFreeData saves the choice.
		currentAlien = id;
	}

	public static void unlockAlien(int id) {
		aliens[id].unlock = true;
		writeData();
	}

	/** Book kinds by reward type: 3, 4 and 5 (ExpUp's slots 0 to 2). */
	public static ExpBook getExpBook(int type) {
		// Any type outside 3..5 throws ArrayIndexOutOfBoundsException.
		return books[type - 3];
	}

	public static Wealth getWealth() {
		return wealth;
	}

	public static int getGold() {
		return wealth.getGold();
	}

	public static SelectInfo getSelectInfo() {
		return selectInfo;
	}

	public static ActivityData getActivityData() {
		return activityData;
	}

	public static int getMi1Giftget() {
		return mi1Giftget;
	}

	public static void setMi1Giftget(int value) {
		mi1Giftget = value;
	}

	public static void writeData() {
		Preferences p = prefs();
		for (int i = 0; i < aliens.length; i++) {
			p.putBoolean("unlock" + i, aliens[i].unlock);
			p.putInteger("level" + i, aliens[i].getLevel());
			p.putInteger("exp" + i, aliens[i].getExp());
		}
		p.putInteger("firstBuy", firstBuy);
		p.putInteger("mi1Gift", mi1Giftget);
		// libGDX preferences reach storage only on flush.
		p.flush();
	}

	public static void writeWealth() {
		Preferences p = prefs();
		p.putInteger("gold", wealth.getGold());
		p.putInteger("diamond", wealth.getDiamond());
		p.putInteger("consumeX", wealth.getConsumeX());
		for (int i = 0; i < 3; i++)
			p.putInteger("book" + i, books[i].getNumber());
		p.flush();
	}

	public static void writeFreeData() {
		Preferences p = prefs();
		selectInfo.write(p);
		p.putInteger("alien", currentAlien);
		p.flush();
	}

	public static void writeActivity() {
		Preferences p = prefs();
		activityData.write(p);
		p.flush();
	}

	public static void readMSData() {
		GSound.setMusicVolume(prefs().getFloat("music", 1));
		GSound.setSoundVolume(prefs().getFloat("sound", 1));
	}

	public static void writeMSData() {
		// Saved under the keys readMSData loads, where both default to 1.
		prefs().putFloat("music", GSound.getMusicVolume()).putFloat("sound", GSound.getSoundVolume()).flush();
	}
}
