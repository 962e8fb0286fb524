/*
 * Game entry point. create stores the instance, reads the isHuaWei flag from settings, routes
 * input to the shared stage and opens the first screen. Every screen change goes through
 * loadToScreen, which tears down the old screen and shared state before the new screen queues its
 * assets.
 */
package com.norsatia;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.dayimi.tools.Tools;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.group.LoadingGroup;
import com.norsatia.gameLogic.scene.StartLogoScreen;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.screen.MenuScreen;

public class GMain extends Game {
	public static boolean isHuaWei;
	private static GMain gMain;

	public static GMain getGMain() {
		return gMain;
	}

	@Override
	public void create() {
		// Set first, because screens reach the game through getGMain.
		gMain = this;
		// A missing key parses as false.
		isHuaWei = Boolean.parseBoolean(GMessage.setting("huawei"));
		Gdx.input.setInputProcessor(GameStage.getStage());
		setScreen(PAK_ASSETS.isDebugMode ? new MenuScreen() : new StartLogoScreen(), null);
	}

	public void setScreen(GScreen screen, GTransitionFade transition) {
		loadToScreen(screen, transition, null);
	}

	public void loadToScreen(GScreen screen, GTransitionFade transition, LoadingGroup loading) {
		if (getScreen() != null) {
			getScreen().dispose();
		}
		// Layer groups outlive screens, so their children are cleared here.
		for (GameLayer layer : GameLayer.values()) {
			layer.getGroup().clearChildren();
		}
		GEvents.clear();
		Tools.setOffX = 0;
		super.setScreen(screen);
		// Called after super.setScreen, whose show and resize run first; render then waits for the
		// assets queued here.
		screen.load(transition, loading);
	}
}
