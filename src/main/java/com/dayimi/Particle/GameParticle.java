/*
 * Wraps one pooled particle effect as a scene2d actor. act advances the effect and, when it
 * completes, either restarts it or, for a one-shot, removes the actor and returns the effect to
 * its pool. draw places the effect at the actor's position plus an offset.
 */
package com.dayimi.Particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/** One playing effect; a one-shot effect removes itself when it ends. */
public class GameParticle extends Group {
	private final PooledEffect effect;
	private boolean loop;
	private float effectX, effectY;

	GameParticle(PooledEffect effect, boolean loop) {
		this.effect = effect;
		// Particles never take touches, so they don't block input to actors below them.
		setTouchable(Touchable.disabled);
		setLoop(loop);
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
		// Non-continuous emitters stop after one run, which lets the effect reach isComplete.
		if (!loop) {
			for (ParticleEmitter emitter : effect.getEmitters()) {
				emitter.setContinuous(false);
			}
		}
	}

	public void scaleEffect(float sx, float sy) {
		// sx is also passed as the scale for particle motion.
		effect.scaleEffect(sx, sy, sx);
	}

	/** The emitting point, relative to the actor. */
	public void setEffectXY(float x, float y) {
		effectX = x;
		effectY = y;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		effect.update(delta);
		if (effect.isComplete()) {
			if (loop) {
				effect.start();
			} else {
				remove();
				// Freed only after removal, so the actor is never drawn with an effect the pool
				// may hand out again.
				effect.free();
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		effect.setPosition(getX() + effectX, getY() + effectY);
		effect.draw(batch);
		super.draw(batch, parentAlpha);
	}
}
