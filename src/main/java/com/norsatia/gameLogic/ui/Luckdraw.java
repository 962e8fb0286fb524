/*
 * Shows the daily lucky-draw wheel and pays out one spin when the free draw is available. The
 * constructor layers the background, the wheel, a frame, the spin button, a used marker and a
 * close button. Spinning checks and clears the saved "freeDraw" flag, credits the prize, saves the
 * wealth and then animates the wheel onto the chosen sector.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GShapeSprite;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The daily lucky draw: a wheel of six prizes (reward types of PopUp.passRank: 0 gold, 2 crystals,
 * 3 exp books), one free spin a day.
 */
public class Luckdraw extends Group {
	/**
	 * Each row is {reward type, amount}; the row index is also the wheel sector, which sets the
	 * final angle of the spin.
	 */
	private static final int[][] PRIZES = { { 0, 1000 }, { 2, 100 }, { 3, 1 }, { 0, 3000 }, { 2, 300 }, { 3, 3 } };
	private final Image wheel;
	private final Image used;

	public Luckdraw() {
		setSize(848, 480);
		image(PAK_ASSETS.IMG_CHOUJIANG01, 424, 240);
		wheel = image(PAK_ASSETS.IMG_CHOUJIANG02, 424, 230);
		// Rotation is about the image centre, so the wheel spins in place rather than swinging
		// around its corner.
		wheel.setOrigin(Align.center);
		image(PAK_ASSETS.IMG_CHOUJIANG03, 424, 230);
		image(PAK_ASSETS.IMG_CHOUJIANG04, 424, 230).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				draw();
			}
		});
		used = image(PAK_ASSETS.IMG_CHOUJIANG06, 424, 230);
		// The used marker shows whenever the flag is false, including when it has never been
		// stored, because getBoolean then returns false.
		used.setVisible(!prefs().getBoolean("freeDraw"));
		image(PAK_ASSETS.IMG_CHOUJIANG05, 650, 60).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBlack();
				remove();
			}
		});
	}

	private Image image(int id, float x, float y) {
		Image image = new Image(Tools.getImage(id));
		image.setPosition(x, y, Align.center);
		addActor(image);
		return image;
	}

	private static Preferences prefs() {
		return Gdx.app.getPreferences("norsatia");
	}

	private void draw() {
		// No free draw left means the click does nothing: no sound, no prize, no spin.
		if (!prefs().getBoolean("freeDraw")) {
			return;
		}
		MS.playButton();
		int i = MathUtils.random(PRIZES.length - 1);
		int number = PRIZES[i][1];
		// Types 0 and 2 pick gold and crystals; any other type falls to the default, which adds
		// exp books of kind 3.
		switch (PRIZES[i][0]) {
		case 0:
			GameData.getWealth().addGold(number);
			break;
		case 2:
			GameData.getWealth().addConsumeX(number);
			break;
		default:
			GameData.getExpBook(3).addNumber(number);
			break;
		}
		GameData.writeWealth();
		// The flag is flushed straight away, so the spin stays used even if the game closes during
		// the animation.
		prefs().putBoolean("freeDraw", false).flush();
		used.setVisible(true);
		// The wheel lands three full turns past sector i, 60 degrees per sector. For example, i =
		// 2 gives -1080 - 120 = -1200 degrees over 3 seconds, slowing down near the end.
		wheel.addAction(Actions.rotateTo(-1080 - 60 * i, 3, Interpolation.pow2Out));
	}

	public void addPressMask() {
		// Index 0 places the dimming mask behind every other child of the draw, so it darkens only
		// what lies beneath the wheel.
		addActorAt(0, createMask(0.6f));
	}

	public static GShapeSprite createMask(float alpha) {
		return PopUp.createMask(alpha);
	}
}
