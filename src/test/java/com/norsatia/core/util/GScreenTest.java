/*
 * Checks a screen's loading. Custom data loaders queued around an image load must run in queue
 * order. Init must run only once the asset manager reports it is finished, and after that the
 * loading group is taken away.
 */
package com.norsatia.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.norsatia.pak.PAK_ASSETS;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.files.FileHandle;
import com.dayimi.AssetManger.GAssetManagerImpl;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.tools.Tools;
import com.norsatia.GdxTest;
import com.norsatia.gameLogic.group.LoadingGroup;

public class GScreenTest {
	@BeforeClass
	public static void setUp() {
		GdxTest.init();
	}

	@Test
	public void customLoadersRunInQueueOrderBeforeInit() {
		final List<String> log = new ArrayList<>();
		final GAssetManagerImpl.GDataAssetLoad logName = new GAssetManagerImpl.GDataAssetLoad() {
			@Override
			public Object load(String name, FileHandle file) {
				// Returns the boolean from add as the loaded object; only the logged name matters.
				return log.add(name);
			}
		};
		GScreen screen = new GScreen() {
			@Override
			public void loadAssets() {
				GAssetsManager.loadCustomData("first", logName);
				Tools.loadTextureRegion(PAK_ASSETS.IMG_TOUCH_SCREEN);
				GAssetsManager.loadCustomData("second", logName);
			}

			@Override
			public void init() {
				log.add("init " + GAssetsManager.isFinished());
			}
		};
		LoadingGroup loading = new LoadingGroup();
		screen.load(null, loading);
		assertNotNull(loading.getStage());
		// Runs up to 1000 frames and stops as soon as both loaders and init have logged.
		for (int i = 0; i < 1000 && log.size() < 3; i++) {
			screen.render(0.02f);
		}
		// The entry "init true" shows that isFinished was already true when init ran.
		assertEquals("[first, second, init true]", log.toString());
		assertNull(loading.getParent());
	}
}
