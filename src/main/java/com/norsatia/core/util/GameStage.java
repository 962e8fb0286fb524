package com.norsatia.core.util;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.norsatia.GMain;

/**
 * The one 848x480 stage. Its y axis points down, as the game lays everything out; so image regions
 * (Tools.getImage) and fonts are flipped, and skeletons and particles are drawn flipped. Key and
 * mouse-move events go to the current screen's gKeyDown / gMouseMoved.
 */
public class GameStage {
	private static final Stage stage;
	private static final Group[] layers = new Group[GameLayer.values().length];

	static {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, 848, 480);
		stage = new Stage(new StretchViewport(848, 480, camera), new PolygonSpriteBatch());
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			layers[i].setTransform(false);
			stage.addActor(layers[i]);
		}
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				return screen().gKeyDown(keycode);
			}

			@Override
			public boolean mouseMoved(InputEvent event, float x, float y) {
				return screen().gMouseMoved(event, x, y);
			}
		});
	}

	private static GScreen screen() {
		return (GScreen) GMain.getGMain().getScreen();
	}

	public static Stage getStage() {
		return stage;
	}

	public static Group getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addToLayer(GameLayer layer, Actor... actors) {
		for (Actor actor : actors) {
			getLayer(layer).addActor(actor);
		}
	}

	public static void addActor(Actor actor, GameLayer layer) {
		getLayer(layer).addActor(actor);
	}

	public static void removeActor(GameLayer layer, Actor actor) {
		getLayer(layer).removeActor(actor);
	}
}
