/*
 * Opens a new SetUp panel over cleared saved data, drags its third child from the left edge to the
 * middle, and closes it. Setting the music volume to 1 and reading the saved data back then shows
 * that closing saved a music volume near 0.5, while the sound volume stayed at 1.
 */
package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent.Type;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.tools.Tools;
import com.norsatia.GdxTest;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.data.GameData;

public class SetUpTest {
	@BeforeClass
	public static void load() {
		GdxTest.init();
		GdxTest.clearPrefs("norsatia");
		GameData.readMSData();
		for (int i : new int[] { 427, 582 }) {
			Tools.loadTextureRegion(i);
		}
		for (int i = 434; i <= 445; i++) {
			Tools.loadTextureRegion(i);
		}
		GAssetsManager.loadSound(1);
		GAssetsManager.loadSound(2);
		while (!GAssetsManager.update()) {
		}
	}

	/**
	 * share is a fraction of the slider's width, taken at half its height and turned into stage
	 * coordinates for the touch event.
	 */
	private static void drag(Actor slide, Type type, float share) {
		Vector2 p = slide.localToStageCoordinates(new Vector2(slide.getWidth() * share, slide.getHeight() / 2));
		GdxTest.touch(slide, type, p.x, p.y);
	}

	@Test
	public void musicSliderSavesTheVolume() {
		SetUp setUp = new SetUp();
		setUp.initUI(false);
		GameStage.addToLayer(GameLayer.ui, setUp);
		Actor music = setUp.getChildren().get(2);
		drag(music, Type.touchDown, 0);
		drag(music, Type.touchDragged, 0.5f);
		drag(music, Type.touchUp, 0.5f);
		GdxTest.click(setUp.findActor("close"));
		GSound.setMusicVolume(1);
		GameData.readMSData();
		assertEquals(0.5f, GSound.getMusicVolume(), 0.02f);
		assertEquals(1, GSound.getSoundVolume(), 0);
		assertNull(setUp.getParent());
	}
}
