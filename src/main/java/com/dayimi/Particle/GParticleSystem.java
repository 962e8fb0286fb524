/*
 * Keeps one loaded particle effect as a pool template and hands out GameParticle actors built from
 * pooled copies. Each system registers itself in a static map under its particle id, so code
 * elsewhere can fetch it by id. A later system built for the same id replaces the earlier one.
 */
package com.dayimi.Particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.IntMap;
import com.dayimi.AssetManger.GAssetsManager;
import com.norsatia.pak.PAK_ASSETS;

/** Makes GameParticles of one effect (loaded with Tools.loadParticleEffect), registered under its id. */
public class GParticleSystem {
	private static final IntMap<GParticleSystem> systems = new IntMap<>();
	private final ParticleEffectPool pool;
	private boolean loop = true;

	public GParticleSystem(int particleId) {
		this(particleId, 1, 1);
	}

	/** count effects are made at first, more are kept for reuse. */
	public GParticleSystem(int particleId, int count, int more) {
		// Loads the effect at once if it was not queued.
		ParticleEffect effect = GAssetsManager.get(
				PAK_ASSETS.DATAPARTICAL_PATH + PAK_ASSETS.DATAPARTICAL_NAME[particleId], ParticleEffect.class);
		// count and more go to the pool as its initial capacity and as the most freed effects it
		// keeps.
		pool = new ParticleEffectPool(effect, count, more);
		systems.put(particleId, this);
	}

	public static GParticleSystem getGParticleSystem(int particleId) {
		// Returns null for an id that no system was built for.
		return systems.get(particleId);
	}

	public GameParticle create() {
		// The loop flag is copied at this point, so setLoop affects only particles made
		// afterwards.
		return new GameParticle(pool.obtain(), loop);
	}

	public GameParticle create(float x, float y) {
		GameParticle particle = create();
		particle.setPosition(x, y);
		return particle;
	}

	public GameParticle create(Group parent, float x, float y) {
		GameParticle particle = create(x, y);
		parent.addActor(particle);
		return particle;
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
	}
}
