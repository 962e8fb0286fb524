package com.norsatia.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.dayimi.tools.Tools;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.pak.PAK_ASSETS;

/**
 * Tutorial progress (group and step) and the free trial of alien 3, saved in the "norsatia" preferences.
 */
public class Teaching {
	/** The tutorial steps in order: group, step, and where the hand points; the last entry is the end. */
	private static final int[][] STEPS = { { 1, 2, 150, 200 }, { 1, 4, 700, 400 }, { 1, 8, 424, 400 },
			{ 2, 9, 424, 300 }, { 4, 15, 150, 200 }, { 4, 19, 424, 400 }, { 5, 20, 424, 300 }, { 0, 28 } };

	private static Teaching teaching;
	private static int groupId = 1;
	public static int childId = 2;
	private static int tryOut;
	private final Image hand = new Image(Tools.getImage(PAK_ASSETS.IMG_HAND));

	private Teaching() {
		hand.setTouchable(Touchable.disabled);
	}

	private static Preferences prefs() {
		return Gdx.app.getPreferences("norsatia");
	}

	public static Teaching getTeaching() {
		if (teaching == null) {
			teaching = new Teaching();
		}
		return teaching;
	}

	public static void readTeach() {
		groupId = prefs().getInteger("teachGroup", 1);
		childId = prefs().getInteger("teachChild", 2);
	}

	public static void readNewTeach() {
		tryOut = prefs().getInteger("tryOut", 0);
		MainScreen.firstIn = tryOut == 0;
	}

	/** Shows the hint of this step and moves on, only when the saved progress stands at it. */
	public void checkTeach(int group, int child) {
		if (group != groupId || child != childId) {
			return;
		}
		int i = 0;
		while (STEPS[i][1] != child) {
			i++;
		}
		hand.clearActions();
		hand.setPosition(STEPS[i][2], STEPS[i][3]);
		hand.addAction(Actions.sequence(
				Actions.repeat(5, Actions.sequence(Actions.moveBy(0, 20, 0.3f), Actions.moveBy(0, -20, 0.3f))),
				Actions.removeActor()));
		GameStage.addActor(hand, GameLayer.max);
		groupId = STEPS[i + 1][0];
		childId = STEPS[i + 1][1];
		prefs().putInteger("teachGroup", groupId).putInteger("teachChild", childId).flush();
	}

	public static int getGroudId() {
		return groupId;
	}

	public static int getChildId() {
		return childId;
	}

	public static int getTryOut() {
		return tryOut;
	}

	public static void setTryOut(int value) {
		tryOut = value;
		prefs().putInteger("tryOut", tryOut).flush();
	}

	public static void nextTryOut() {
		setTryOut(tryOut + 1);
	}

	/** Ends the trial once alien 3 is bought. */
	public static void TryEnd() {
		setTryOut(4);
	}

	public static void buyXS_Gif() {
		prefs().putBoolean("xsGif", true).flush();
	}

	/** Shows the activity gift until it has been claimed once. */
	public static void popActivityGif() {
		if (!prefs().getBoolean("activityGif")) {
			ReceiveGroup.showGif(PopUp.activityGift(new Runnable() {
				@Override
				public void run() {
					prefs().putBoolean("activityGif", true).flush();
				}
			}));
		}
	}
}
