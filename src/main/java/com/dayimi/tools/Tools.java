package com.dayimi.tools;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dayimi.AssetManger.GAssetsManager;
import com.norsatia.pak.PAK_ASSETS;

/** Images by imageNameStr index, each its own file image/<name>. */
public class Tools {
	/** The view's x offset that overlays follow; 0 outside a battle. */
	public static float setOffX;

	/** The image, flipped for the y-down stage; one not queued before is loaded at once. */
	public static TextureRegion getImage(int imageId) {
		TextureRegion region = new TextureRegion(GAssetsManager.get(path(imageId), Texture.class));
		region.flip(false, true);
		return region;
	}

	/** Queues the pack's run of images, from its start to before its end. */
	public static void loadPackTextureRegion(int packRow) {
		String[] pack = PAK_ASSETS.packNameStr[packRow];
		for (int i = Integer.parseInt(pack[0]); i < Integer.parseInt(pack[1]); i++) {
			loadTextureRegion(i);
		}
	}

	public static void loadTextureRegion(int imageId) {
		GAssetsManager.load(path(imageId), Texture.class);
	}

	public static void unloadTextureRegion(int imageId) {
		GAssetsManager.unload(path(imageId));
	}

	public static void loadParticleEffect(int particleId) {
		GAssetsManager.load(PAK_ASSETS.DATAPARTICAL_PATH + PAK_ASSETS.DATAPARTICAL_NAME[particleId], ParticleEffect.class);
	}

	private static String path(int imageId) {
		return "image/" + PAK_ASSETS.imageNameStr[imageId];
	}
}
