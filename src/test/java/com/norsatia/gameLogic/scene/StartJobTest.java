/*
 * Drives a new GMain through its opening screens in fixed 0.05-second frames, checking that
 * StartLogoScreen is the only screen before StartScreen and that the top layer holds something for
 * about two seconds of those frames. It then expects a LoadingGroup first on the max layer, and
 * renders until a SpineActor on the ui layer loops "putong", with every ui actor visible and a
 * TextureActor second.
 */
package com.norsatia.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.GMain;
import com.norsatia.GdxTest;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.util.GameLayer;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.group.LoadingGroup;

public class StartJobTest {
	@BeforeClass
	public static void setUp() {
		GdxTest.init();
	}

	@Test
	public void declarationThenLoadingThenCover() {
		GMain main = new GMain();
		main.create();
		float shown = 0;
		while (!(main.getScreen() instanceof StartScreen)) {
			assertTrue(main.getScreen() instanceof StartLogoScreen);
			main.getScreen().render(0.05f);
			if (GameLayer.top.getGroup().hasChildren()) {
				shown += 0.05f;
			}
		}
		// Forty frames of 0.05f come to about 2, but float rounding can land just under it, so the
		// bound is 1.95.
		assertTrue(shown >= 1.95f);
		assertTrue(GameLayer.max.getGroup().getChildren().first() instanceof LoadingGroup);

		SpineActor cover = null;
		for (int i = 0; i < 200 && (cover == null || !"putong".equals(current(cover))); i++) {
			main.getScreen().render(0.05f);
			for (Actor actor : GameLayer.ui.getGroup().getChildren()) {
				if (actor instanceof SpineActor) {
					cover = (SpineActor) actor;
				}
			}
		}
		assertEquals("putong", current(cover));
		assertTrue(cover.getAnimationState().getCurrent(0).getLoop());
		for (Actor actor : GameLayer.ui.getGroup().getChildren()) {
			assertTrue(actor.isVisible());
		}
		assertTrue(GameLayer.ui.getGroup().getChildren().get(1) instanceof TextureActor);
	}

	private static String current(SpineActor cover) {
		return cover.getAnimationState().getCurrent(0).getAnimation().getName();
	}
}
