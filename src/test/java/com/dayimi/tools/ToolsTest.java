/*
 * Checks that queueing one pack loads exactly its run of images. The reference counts of images 33
 * to 37 are read before and after loading, and only 34, 35 and 36 may gain one.
 */
package com.dayimi.tools;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.assets.AssetManager;
import com.dayimi.AssetManger.GAssetsManager;
import com.norsatia.GdxTest;
import com.norsatia.pak.PAK_ASSETS;

public class ToolsTest {
	@BeforeClass
	public static void setUp() {
		GdxTest.init();
	}

	@Test
	public void packLoadsExactlyItsRun() throws Exception {
		// The manager is a private static field, so reflection reads it with a null target.
		Field field = GAssetsManager.class.getDeclaredField("manager");
		field.setAccessible(true);
		AssetManager manager = (AssetManager) field.get(null);
		int[] before = new int[5];
		for (int i = 33; i <= 37; i++) {
			before[i - 33] = references(manager, i);
		}
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_CANREN);
		while (!GAssetsManager.update()) {
		}
		for (int i = 33; i <= 37; i++) {
			assertEquals("image " + i, before[i - 33] + (i >= 34 && i < 37 ? 1 : 0), references(manager, i));
		}
	}

	private static int references(AssetManager manager, int image) {
		String path = "image/" + PAK_ASSETS.imageNameStr[image];
		// An image that is not loaded counts as 0, since AssetManager.getReferenceCount throws for
		// unloaded paths.
		return manager.isLoaded(path) ? manager.getReferenceCount(path) : 0;
	}
}
