/*
 * Base for screens on the shared stage. After switching, GMain calls load, which queues assets,
 * shows an optional loading group on the top layer and sets the loading flag. Each render then
 * polls the asset manager; once it reports done, render removes the loading group, runs init and
 * starts the fade. The stage keeps rendering throughout, so the loading group animates.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.dayimi.AssetManger.GAssetsManager;
import com.norsatia.GMain;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.gameLogic.group.LoadingGroup;

/** A screen is shown in two steps: loadAssets() queues, init() builds once all is loaded. */
public abstract class GScreen implements Screen {
	private boolean loading;
	private GTransitionFade transition;
	private LoadingGroup loadingGroup;

	public abstract void loadAssets();

	public abstract void init();

	/** Queues this screen's assets; render() calls init() once they are loaded. */
	public void load(GTransitionFade transition, LoadingGroup loadingGroup) {
		this.transition = transition;
		this.loadingGroup = loadingGroup;
		loadAssets();
		if (loadingGroup != null) {
			GameStage.addActor(loadingGroup, GameLayer.max);
		}
		loading = true;
	}

	@Override
	public void render(float delta) {
		Stage stage = GameStage.getStage();
		// update returns true at once when nothing is queued, so in that case init runs on the
		// first render.
		if (loading && GAssetsManager.update()) {
			loading = false;
			if (loadingGroup != null) {
				loadingGroup.remove();
			}
			init();
			if (transition != null) {
				// The stage root is faded, so every layer fades in together.
				transition.fadeIn(stage.getRoot());
			}
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	public void setScreen(GScreen screen) {
		GMain.getGMain().setScreen(screen, null);
	}

	public void loadScreen(GScreen screen, GTransitionFade transition, LoadingGroup loading) {
		GMain.getGMain().loadToScreen(screen, transition, loading);
	}

	public boolean gKeyDown(int keycode) {
		return false;
	}

	public boolean gMouseMoved(InputEvent event, float x, float y) {
		return false;
	}

	@Override
	public void resize(int width, int height) {
		// Passing true recentres the camera on the new size.
		GameStage.getStage().getViewport().update(width, height, true);
	}

	@Override
	public void show() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}
