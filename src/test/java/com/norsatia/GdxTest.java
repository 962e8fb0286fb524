package com.norsatia;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;

import java.nio.IntBuffer;

import org.mockito.Mockito;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.dayimi.tools.Tools;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.pak.PAK_ASSETS;

/** Shared test helper: a headless application with a mocked GL, and touches fired on actors. */
public final class GdxTest {
	private static boolean started;

	public static synchronized void init() {
		if (started) {
			return;
		}
		started = true;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".prefs-norsatia-test/";
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		GL20 gl = Mockito.mock(GL20.class);
		Mockito.when(gl.glCreateShader(anyInt())).thenReturn(1);
		Mockito.when(gl.glCreateProgram()).thenReturn(1);
		Mockito.doAnswer(status(GL20.GL_COMPILE_STATUS)).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		Mockito.doAnswer(status(GL20.GL_LINK_STATUS)).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = gl;
		Gdx.gl20 = gl;
	}

	private static Answer<Void> status(final int name) {
		return new Answer<Void>() {
			@Override
			public Void answer(InvocationOnMock inv) {
				if ((Integer) inv.getArgument(1) == name) {
					((IntBuffer) inv.getArgument(2)).put(0, 1);
				}
				return null;
			}
		};
	}

	/** Clears every named preferences file, so a test starts from a new install. */
	public static void clearPrefs(String... names) {
		for (String name : names) {
			Gdx.app.getPreferences(name).clear();
			Gdx.app.getPreferences(name).flush();
		}
	}

	/** Queues every image; the caller's update loop loads them. */
	public static void queueImages() {
		for (int i = 0; i < PAK_ASSETS.imageNameStr.length; i++) {
			Tools.loadTextureRegion(i);
		}
	}

	/** A new install: the saved state cleared and read again. */
	public static void newGame() {
		clearPrefs("norsatia");
		GameData.initGameData();
		Teaching.readTeach();
	}

	/** A tap on the actor's centre: touchDown then touchUp, through its listeners. */
	public static void click(Actor actor) {
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		touch(actor, InputEvent.Type.touchDown, p.x, p.y);
		touch(actor, InputEvent.Type.touchUp, p.x, p.y);
	}

	public static void touch(Actor actor, InputEvent.Type type, float stageX, float stageY) {
		InputEvent event = new InputEvent();
		event.setType(type);
		event.setStage(actor.getStage());
		event.setStageX(stageX);
		event.setStageY(stageY);
		event.setPointer(0);
		event.setButton(0);
		actor.fire(event);
	}
}
