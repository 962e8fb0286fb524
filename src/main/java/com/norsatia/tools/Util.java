package com.norsatia.tools;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.norsatia.GMain;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.util.GameStage;

/** Pop-up pages and the exit request belong to the screen they were made on. */
public class Util {
	private static int pages;
	private static Screen pageScreen, exitScreen;
	private static Runnable exit;
	private static final InputListener exitListener = new InputListener() {
		@Override
		public boolean keyDown(InputEvent event, int keycode) {
			if ((keycode != Keys.BACK && keycode != Keys.ESCAPE) || screen() != exitScreen) {
				return false;
			}
			exit.run();
			return true;
		}
	};

	private static Screen screen() {
		return GMain.getGMain() == null ? null : GMain.getGMain().getScreen();
	}

	/** A screen change closed the pages of the screen before. */
	private static void countOnScreen() {
		if (screen() != pageScreen) {
			pageScreen = screen();
			pages = 0;
		}
	}

	public static void pageAdd() {
		countOnScreen();
		pages++;
	}

	public static void pageRemove() {
		countOnScreen();
		pages = Math.max(0, pages - 1);
	}

	/** Whether a pop-up page is open. */
	public static boolean isHaveTow() {
		countOnScreen();
		return pages > 0;
	}

	/** onExit runs on Back or Escape while this screen lasts; it replaces the one given before. */
	public static void addExit(Runnable onExit) {
		exit = onExit;
		exitScreen = screen();
		GameStage.getStage().removeListener(exitListener);
		GameStage.getStage().addListener(exitListener);
	}

	public static Action changeNumAction(GNumSprite sprite, int from, int to, float duration) {
		return changeNumAction(sprite, from, to, duration, null);
	}

	/** Counts the shown number from from to to, with prefix before it when given. */
	public static Action changeNumAction(final GNumSprite sprite, final int from, final int to, float duration, final String prefix) {
		return new TemporalAction(duration) {
			@Override
			protected void update(float percent) {
				int n = from + Math.round((to - from) * percent);
				if (prefix == null) {
					sprite.setNum(n);
				} else {
					sprite.setNum(prefix + n);
				}
			}
		};
	}
}
