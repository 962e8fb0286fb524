/*
 * Checks that pooled actors freed by the free action come back from their pools reset. A group
 * holding an actor is given scale, rotation, colour, a listener and an endless action. The group
 * is then freed from its parent and both are obtained again from the pools.
 */
package com.norsatia.core.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Pools;
import com.norsatia.GdxTest;
import com.norsatia.gameLogic.button.FreeActor;
import com.norsatia.gameLogic.group.FreeGroup;

public class CustomActionsTest {
	@BeforeClass
	public static void setUp() {
		GdxTest.init();
	}

	@Test
	public void freedActorsComeBackClean() {
		// Emptied pools make the next obtain return exactly the objects freed here, which the
		// assertSame checks need.
		Pools.get(FreeActor.class).clear();
		Pools.get(FreeGroup.class).clear();
		TextureRegion region = new TextureRegion(new Texture(new Pixmap(30, 20, Pixmap.Format.RGBA8888)));
		Group parent = new Group();
		FreeGroup group = FreeGroup.group();
		FreeActor actor = FreeActor.createTextureActor(region);
		group.addActor(actor);
		parent.addActor(group);
		for (Actor dirty : new Actor[] { group, actor }) {
			dirty.setScale(2);
			dirty.setRotation(30);
			dirty.setColor(Color.RED);
			dirty.addListener(new ClickListener());
			dirty.addAction(Actions.forever(Actions.rotateBy(5, 1)));
		}
		group.addAction(Actions.sequence(Actions.delay(0.1f), CustomActions.FreeActor()));
		// A sequence moves on by one action per act: the first act ends the 0.1 s delay, and the
		// second runs the free action.
		parent.act(0.2f);
		parent.act(0.2f);
		assertFalse(parent.hasChildren());

		assertSame(group, FreeGroup.group());
		// Obtaining with a 10 by 5 region shows that the reused actor takes its size from the new
		// region: width 10, not the first 30.
		assertSame(actor, FreeActor.createTextureActor(new TextureRegion(region, 0, 0, 10, 5)));
		assertFalse(group.hasChildren());
		assertNull(actor.getParent());
		assertEquals(10, actor.getWidth(), 0);
		// Both the group and its child must come back reset, so freeing the group also reaches its
		// children.
		for (Actor clean : new Actor[] { group, actor }) {
			assertEquals(0, clean.getActions().size);
			assertEquals(0, clean.getListeners().size);
			assertEquals(1, clean.getScaleX(), 0);
			assertEquals(0, clean.getRotation(), 0);
			assertEquals(Color.WHITE, clean.getColor());
		}
	}
}
