/*
 * Extends libGDX's AssetManager with three loaders that all resolve internal files. GAssetsManager
 * queues into one instance, and when the manager's update reaches an entry, the loader for that
 * entry's class runs on the calling thread. Object entries hand loading to a callback carried in
 * their parameter. SkeletonData entries first pull in the atlas with the same base name, and
 * particle effects are loaded by the stock loader and then flipped on y.
 */
package com.dayimi.AssetManger;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

/**
 * The asset manager behind GAssetsManager, with loaders for custom data entries (type Object),
 * Spine skeletons (name.json beside name.atlas) and particle effects flipped for the y-down stage.
 */
public class GAssetManagerImpl extends AssetManager {

	/** A custom entry: load runs when the manager reaches it in its queue. */
	public interface GDataAssetLoad {
		Object load(String fileName, FileHandle file);
	}

	/**
	 * Carries the callback for one Object entry. An Object entry has to be queued with one, as
	 * loadCustomData does, because the loader calls through it.
	 */
	static class DataParameter extends AssetLoaderParameters<Object> {
		final GDataAssetLoad loader;

		DataParameter(GDataAssetLoad loader) {
			this.loader = loader;
		}
	}

	GAssetManagerImpl() {
		FileHandleResolver resolver = new InternalFileHandleResolver();
		setLoader(Object.class, new SynchronousAssetLoader<Object, DataParameter>(resolver) {
			@Override
			public Object load(AssetManager manager, String fileName, FileHandle file, DataParameter parameter) {
				// Whatever the callback returns becomes the stored asset for fileName.
				return parameter.loader.load(fileName, file);
			}

			@Override
			public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, DataParameter parameter) {
				// With no dependencies, the entry loads as soon as the manager reaches it in the
				// queue.
				return null;
			}
		});
		setLoader(SkeletonData.class, new SynchronousAssetLoader<SkeletonData, AssetLoaderParameters<SkeletonData>>(resolver) {
			@Override
			public SkeletonData load(AssetManager manager, String fileName, FileHandle file,
					AssetLoaderParameters<SkeletonData> parameter) {
				return new SkeletonJson(manager.get(atlas(fileName), TextureAtlas.class)).readSkeletonData(file);
			}

			@Override
			public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
					AssetLoaderParameters<SkeletonData> parameter) {
				// Declaring the atlas as a dependency makes the manager load it first, so the get
				// in load finds it; for example, a/hero.json depends on a/hero.atlas.
				return Array.with(new AssetDescriptor<>(atlas(fileName), TextureAtlas.class));
			}
		});
		setLoader(ParticleEffect.class, new ParticleEffectLoader(resolver) {
			@Override
			public ParticleEffect load(AssetManager manager, String fileName, FileHandle file,
					ParticleEffectParameter parameter) {
				ParticleEffect effect = super.load(manager, fileName, file, parameter);
				// Flipped to match the y-down stage, as the textures and fonts loaded through
				// GAssetsManager and Tools are.
				effect.flipY();
				return effect;
			}
		});
	}

	/**
	 * Swaps the last five characters for .atlas, so a/hero.json becomes a/hero.atlas; the name
	 * must end in .json for this to hold.
	 */
	private static String atlas(String json) {
		return json.substring(0, json.length() - ".json".length()) + ".atlas";
	}
}
