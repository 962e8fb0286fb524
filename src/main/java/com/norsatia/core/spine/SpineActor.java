/*
 * Wraps a Spine skeleton and its animation state as a scene2d actor. The constructor fetches the
 * skeleton data by name, flips it on y for the stage, and installs one state listener that
 * forwards every callback to the listeners added here. act advances the state unless paused, then
 * poses the skeleton and places it at the actor's position and scale. draw renders it through one
 * mesh renderer that all instances share.
 */
package com.norsatia.core.spine;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.dayimi.AssetManger.GAssetsManager;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.AnimationStateListener;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonMeshRenderer;
import com.norsatia.pak.PAK_ASSETS;

/** A skeleton loaded with GAssetsManager.loadSpine, drawn at the actor's position and scale. */
public class SpineActor extends Actor {
	private static final SkeletonMeshRenderer renderer = new SkeletonMeshRenderer();
	private final Skeleton skeleton;
	private final AnimationState state;
	/** Called from a snapshot, so a listener may remove itself (or another) inside its callback. */
	private final SnapshotArray<AnimationStateListener> listeners = new SnapshotArray<>(AnimationStateListener.class);
	private boolean pause;

	public SpineActor(String name) {
		// Loads the skeleton and its atlas at once if they were not queued.
		SkeletonData data = GAssetsManager.get(PAK_ASSETS.SPINE_PATH + name + ".json", SkeletonData.class);
		skeleton = new Skeleton(data);
		// Flipped so the skeleton draws upright on the y-down stage.
		skeleton.setFlipY(true);
		state = new AnimationState(new AnimationStateData(data));
		// The only listener on the state. Each callback walks a snapshot of the listeners using
		// the size taken at the start, so adds or removals during a callback take effect from the
		// next event.
		state.addListener(new AnimationStateListener() {
			@Override
			public void start(TrackEntry entry) {
				AnimationStateListener[] items = listeners.begin();
				for (int i = 0, n = listeners.size; i < n; i++)
					items[i].start(entry);
				listeners.end();
			}

			@Override
			public void interrupt(TrackEntry entry) {
				AnimationStateListener[] items = listeners.begin();
				for (int i = 0, n = listeners.size; i < n; i++)
					items[i].interrupt(entry);
				listeners.end();
			}

			@Override
			public void end(TrackEntry entry) {
				AnimationStateListener[] items = listeners.begin();
				for (int i = 0, n = listeners.size; i < n; i++)
					items[i].end(entry);
				listeners.end();
			}

			@Override
			public void dispose(TrackEntry entry) {
				AnimationStateListener[] items = listeners.begin();
				for (int i = 0, n = listeners.size; i < n; i++)
					items[i].dispose(entry);
				listeners.end();
			}

			@Override
			public void complete(TrackEntry entry) {
				AnimationStateListener[] items = listeners.begin();
				for (int i = 0, n = listeners.size; i < n; i++)
					items[i].complete(entry);
				listeners.end();
			}

			@Override
			public void event(TrackEntry entry, Event event) {
				AnimationStateListener[] items = listeners.begin();
				for (int i = 0, n = listeners.size; i < n; i++)
					items[i].event(entry, event);
				listeners.end();
			}
		});
	}

	public void setAnimation(int track, String name, boolean loop) {
		state.setAnimation(track, name, loop);
	}

	public void addAnimation(int track, String name, boolean loop, float delay) {
		state.addAnimation(track, name, loop, delay);
	}

	public void addStateListener(AnimationStateListener listener) {
		listeners.add(listener);
	}

	public void removeStateListener(AnimationStateListener listener) {
		// Matches by identity, so the same instance that was passed to add must be passed here.
		listeners.removeValue(listener, true);
	}

	public AnimationState getAnimationState() {
		return state;
	}

	public Skeleton getSkeleton() {
		return skeleton;
	}

	public float getTimeScale() {
		return state.getTimeScale();
	}

	/**
	 * Pausing freezes animation time, but act still applies the pose and follows the actor's
	 * position and scale.
	 */
	public void setPause(boolean pause) {
		this.pause = pause;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!pause) {
			state.update(delta);
		}
		Bone root = skeleton.getRootBone();
		// The root is reset to its setup scale before the animation is applied, because the
		// actor's scale is multiplied in afterwards. Without the reset, an unkeyed root would
		// compound: at actor scale 2, root scale 1 becomes 2, then 4 on the next frame.
		root.setScale(root.getData().getScaleX(), root.getData().getScaleY());
		state.apply(skeleton);
		root.setScale(root.getScaleX() * getScaleX(), root.getScaleY() * getScaleY());
		// Position and scale are set before updateWorldTransform so that this frame's draw uses
		// them.
		skeleton.setPosition(getX(), getY());
		skeleton.updateWorldTransform();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The actor's colour and the parent alpha tint the whole skeleton.
		skeleton.getColor().set(getColor()).a *= parentAlpha;
		// The stage's batch has to be a PolygonSpriteBatch, or this cast throws
		// ClassCastException.
		renderer.draw((PolygonSpriteBatch) batch, skeleton);
		// The renderer can switch blending for additive slots, so normal alpha blending is
		// restored for the actors drawn next.
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
	}
}
