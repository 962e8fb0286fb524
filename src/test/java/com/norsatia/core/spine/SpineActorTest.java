/*
 * Checks that a state listener may remove itself inside its complete callback without the actor's
 * other listener missing events. It also checks that a paused actor's track time stays still.
 */
package com.norsatia.core.spine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dayimi.AssetManger.GAssetsManager;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.norsatia.GdxTest;

public class SpineActorTest {
	@BeforeClass
	public static void setUp() {
		GdxTest.init();
	}

	@Test
	public void listenerRemovedInsideItsCallback() {
		GAssetsManager.loadSpine("fengmian");
		while (!GAssetsManager.update()) {
		}
		final SpineActor actor = new SpineActor("fengmian");
		final int[] calls = new int[1];
		final StringBuilder other = new StringBuilder();
		actor.addStateListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void complete(TrackEntry entry) {
				calls[0]++;
				// The listener is removed during dispatch, yet the other listener must still hear
				// this completion and the later ones.
				actor.removeStateListener(this);
				actor.addAnimation(0, "putong", true, 0);
			}
		});
		actor.addStateListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void complete(TrackEntry entry) {
				other.append(entry.getAnimation().getName()).append(' ');
			}
		});
		actor.setAnimation(0, "chuxian", false);
		for (int i = 0; i < 100; i++) {
			actor.act(0.1f);
		}
		assertEquals(1, calls[0]);
		// Only the start is checked, because the looping animation keeps completing during the 100
		// steps.
		assertTrue(other.toString().startsWith("chuxian putong putong"));

		actor.setPause(true);
		float time = actor.getAnimationState().getCurrent(0).getTrackTime();
		actor.act(0.5f);
		// Zero tolerance: a paused act must not move the track time at all.
		assertEquals(time, actor.getAnimationState().getCurrent(0).getTrackTime(), 0);
	}
}
