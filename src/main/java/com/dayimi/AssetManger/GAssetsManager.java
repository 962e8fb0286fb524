/*
 * Static front for the one asset manager. Int ids index PAK_ASSETS name tables and are joined to
 * that table's path prefix, so the keys built here match those that GSound, SpineActor and
 * GParticleSystem build. Assets are either queued and then loaded a slice per update call, or
 * fetched with get, which blocks until that asset is ready.
 */
package com.dayimi.AssetManger;

import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.esotericsoftware.spine.SkeletonData;
import com.norsatia.pak.PAK_ASSETS;

/** Queues assets on the one manager; update() loads them in queue order, a slice each frame. */
public class GAssetsManager {
	private static final GAssetManagerImpl manager = new GAssetManagerImpl();

	public static void loadSpine(int spineId) {
		loadSpine(PAK_ASSETS.SPINE_NAME[spineId]);
	}

	public static void loadSpine(String name) {
		// Builds the same key as loadSpine(int) for the same name. The manager counts repeated
		// loads of one key instead of loading it twice.
		manager.load(spine(name), SkeletonData.class);
	}

	public static void unloadSpine(int spineId) {
		// Unloading the skeleton also releases its atlas dependency once nothing else holds it.
		manager.unload(spine(PAK_ASSETS.SPINE_NAME[spineId]));
	}

	public static void loadMusic(int musicId) {
		manager.load(PAK_ASSETS.MUSIC_PATH + PAK_ASSETS.MUSIC_NAME[musicId], Music.class);
	}

	public static void loadSound(int soundId) {
		manager.load(PAK_ASSETS.SOUND_PATH + PAK_ASSETS.SOUND_NAME[soundId], Sound.class);
	}

	public static void loadBitmapFont(String path) {
		BitmapFontLoader.BitmapFontParameter flipped = new BitmapFontLoader.BitmapFontParameter();
		// Flipped so glyphs draw upright on the y-down stage; this applies only if the font is
		// first queued here.
		flipped.flip = true;
		manager.load(path, BitmapFont.class, flipped);
	}

	public static BitmapFont getBitmapFont(String path) {
		// A font that is already queued, even through load with no parameter, keeps the settings
		// it was queued with.
		if (!manager.contains(path)) {
			loadBitmapFont(path);
		}
		return get(path, BitmapFont.class);
	}

	public static void loadCustomData(String name, GAssetManagerImpl.GDataAssetLoad loader) {
		manager.load(name, Object.class, new GAssetManagerImpl.DataParameter(loader));
	}

	/** True when everything queued is loaded. */
	public static boolean update() {
		// Gives the manager up to 16 ms of loading per call, about one frame at 60 fps, so a
		// loading screen keeps drawing.
		return manager.update(16);
	}

	public static boolean isFinished() {
		return manager.isFinished();
	}

	public static float getProgress() {
		return manager.getProgress();
	}

	public static <T> void load(String path, Class<T> type) {
		manager.load(path, type);
	}

	public static void unload(String path) {
		manager.unload(path);
	}

	/** The loaded asset; one not queued before is loaded at once. */
	public static <T> T get(String path, Class<T> type) {
		if (!manager.isLoaded(path)) {
			if (!manager.contains(path)) {
				manager.load(path, type);
			}
			// Runs the manager until this asset is loaded. Entries queued ahead of it may load
			// first, so the call can take longer than the asset alone.
			manager.finishLoadingAsset(path);
		}
		return manager.get(path, type);
	}

	private static String spine(String name) {
		return PAK_ASSETS.SPINE_PATH + name + ".json";
	}
}
