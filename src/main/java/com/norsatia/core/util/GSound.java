/*
 * Keeps one current music track and two volumes. initMusic swaps the track and applies the stored
 * music volume, while playSound fetches a sound on each call and plays it at the sound volume.
 * Both load an asset at once if it was not queued.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.dayimi.AssetManger.GAssetsManager;
import com.norsatia.pak.PAK_ASSETS;

/** Music and sounds by MUSIC_NAME / SOUND_NAME index; volumes 0..1. */
public class GSound {
	private static Music music;
	private static float musicVolume = 1;
	private static float soundVolume = 1;

	public static void initMusic(int musicId) {
		// Stops the old track before its reference is replaced.
		stopMusic();
		music = GAssetsManager.get(PAK_ASSETS.MUSIC_PATH + PAK_ASSETS.MUSIC_NAME[musicId], Music.class);
		music.setLooping(true);
		music.setVolume(musicVolume);
	}

	public static void playMusic() {
		music.play();
	}

	public static void stopMusic() {
		if (music != null) {
			music.stop();
		}
	}

	public static void clear() {
		stopMusic();
		// Drops the reference only; the asset stays loaded in the manager.
		music = null;
	}

	public static void playSound(int soundId) {
		GAssetsManager.get(PAK_ASSETS.SOUND_PATH + PAK_ASSETS.SOUND_NAME[soundId], Sound.class).play(soundVolume);
	}

	public static float getMusicVolume() {
		return musicVolume;
	}

	public static float getSoundVolume() {
		return soundVolume;
	}

	public static void setMusicVolume(float volume) {
		// Stored so that tracks set later by initMusic get the same volume.
		musicVolume = volume;
		if (music != null) {
			music.setVolume(volume);
		}
	}

	public static void setSoundVolume(float volume) {
		soundVolume = volume;
	}
}
