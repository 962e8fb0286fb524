/*
 * Checks three kinds of widget: a slider's snapping and which moves it reports, a layered progress
 * bar's layer changes and its end, and the pressed look of three button kinds. The touched widgets
 * are added to the ui layer so the fired events have a stage.
 */
package com.norsatia.gameLogic.button;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent.Type;
import com.norsatia.GdxTest;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;

public class WidgetsTest {
	@BeforeClass
	public static void init() {
		GdxTest.init();
	}

	private static TextureRegion region(int w, int h) {
		return new TextureRegion(new Texture(new Pixmap(w, h, Pixmap.Format.RGBA8888)));
	}

	@Test
	public void sliderSnapsToStepAndTellsOnlyPlayerMoves() {
		final StringBuilder heard = new StringBuilder();
		SlideProgress slide = new SlideProgress(region(120, 20), region(100, 10), region(10, 20));
		slide.setPosition(50, 30);
		slide.setMax(0, 1, 0.25f);
		slide.setListener(new SlideProgress.SlideListener() {
			@Override
			public void change(float value) {
				heard.append(value).append(' ');
			}
		});
		// This value is set by code, not by touch, so 0.3 must never reach the listener.
		slide.setValue(0.3f);
		GameStage.addToLayer(GameLayer.ui, slide);
		// The press near 0.6 of the range snaps to 0.5 and is heard. The drag near 0.56 stays on
		// that step and is not heard, and the drag far past the end clamps to 1.0.
		GdxTest.touch(slide, Type.touchDown, 50 + 10 + 60, 40);
		GdxTest.touch(slide, Type.touchDragged, 50 + 10 + 56, 40);
		GdxTest.touch(slide, Type.touchDragged, 500, 40);
		assertEquals("0.5 1.0 ", heard.toString());
	}

	@Test
	public void layersChangeThenEnd() {
		final StringBuilder heard = new StringBuilder();
		TextureRegion fg = region(90, 10);
		GProgressActor bar = new GProgressActor(region(100, 20), fg, fg, fg);
		bar.setMax(90);
		bar.setChangeListener(new GProgressActor.ProgressChange() {
			@Override
			public void end() {
				heard.append("end");
			}

			@Override
			public void change(int currentFgIndex) {
				heard.append(currentFgIndex).append(' ');
			}
		});
		// Going from 90 down to 45 of 90, the listener hears layer 2 and then layer 1, and the bar
		// then shows half.
		for (int p : new int[] { 90, 70, 60, 45 }) {
			bar.setProgress(p);
		}
		assertEquals(0.5f, bar.getPercentX(), 0.001f);
		// Progress 0 ends the bar; -5 after it must not end it a second time.
		for (int p : new int[] { 0, -5 }) {
			bar.setProgress(p);
		}
		assertEquals("2 1 end", heard.toString());
	}

	@Test
	public void pressShowsDownImageAndScale() {
		TouchButton touch = new TouchButton(region(100, 40), region(90, 40), region(80, 40));
		Actor image = touch.getChildren().first();
		TextureButton button = new TextureButton(region(60, 30), 1.1f);
		Group gift = new GroupButton(region(60, 30), 1.1f, 1);
		GameStage.addToLayer(GameLayer.ui, touch, button, gift);
		GdxTest.touch(touch, Type.touchDown, 10, 10);
		assertEquals(90, image.getWidth(), 0);
		GdxTest.touch(touch, Type.touchUp, 10, 10);
		assertEquals(100, image.getWidth(), 0);
		touch.setChecked(true);
		assertEquals(80, image.getWidth(), 0);

		GdxTest.touch(button, Type.touchDown, 30, 15);
		assertEquals(1.1f, button.getScaleX(), 0.001f);
		GdxTest.touch(button, Type.touchUp, 30, 15);
		assertEquals(1, button.getScaleX(), 0);

		// Given scale 0.8 before the click, the group button must return to 0.8, not to 1.
		gift.setScale(0.8f);
		GdxTest.click(gift);
		assertEquals(0.8f, gift.getScaleX(), 0.001f);
	}
}
