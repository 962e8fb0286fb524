/*
 * Shows a menu of test screens as buttons on the ui layer. Each button opens its screen, or the
 * start logo screen, with a fade. The button backgrounds are plain-colour textures drawn into a
 * pixmap, and the font made in init is disposed with the screen.
 */
package com.norsatia.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.norsatia.GMain;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.core.util.GScreen;
import com.norsatia.gameLogic.scene.StartLogoScreen;

/** The developer's menu: one button per test screen, and one for the game's start. */
public class MenuScreen extends GScreen {
	private BitmapFont font;

	@Override
	public void loadAssets() {
	}

	@Override
	public void init() {
		// Built with flipped y, as the true argument asks.
		font = new BitmapFont(true);
		// Dark gray while up, gray while pressed, with no checked image.
		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(getRegionDrawable(240, 44, Color.DARK_GRAY), getRegionDrawable(240, 44, Color.GRAY), null, font);
		String[] names = {"MonsterScreen", "TestScreen", "TestSkillScreen", "ShakeScreen", "Start"};
		for (int i = 0; i < names.length; i++) {
			// A final copy of i for the listener to capture.
			final int id = i;
			TextButton button = new TextButton(names[i], style);
			button.setName(names[i]);
			// The buttons are 80 px apart starting at y 40, so the fifth, Start, sits at y 360.
			button.setPosition(304, 40 + i * 80);
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GMain.getGMain().setScreen(open(id), GTransitionFade.init(0));
				}
			});
			GameStage.addActor(button, GameLayer.ui);
		}
	}

	/**
	 * Ids 0 to 3 match the first four names, and any other id opens the start logo screen.
	 */
	private static GScreen open(int id) {
		switch (id) {
			case 0:
				return new MonsterScreen();
			case 1:
				return new TestScreen();
			case 2:
				return new TestSkillScreen();
			case 3:
				return new ShakeScreen();
			default:
				return new StartLogoScreen();
		}
	}

	public static TextureRegionDrawable getRegionDrawable(int width, int height, Color color) {
		Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
		pixmap.setColor(color);
		pixmap.fill();
		TextureRegionDrawable drawable = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap)));
		// The texture is made before this, so the pixmap is no longer needed and can be disposed.
		pixmap.dispose();
		return drawable;
	}

	@Override
	public void dispose() {
		font.dispose();
	}
}
