/*
 * Starts one GMain for all tests and reaches each debug screen by clicking its named button on
 * MenuScreen, then rendering until the bottom layer gets a child. The tests check an enemy's
 * attack and the cursor particle on MonsterScreen, key moves of a Rule, a skill that hides the
 * background and adds an actor, a slider-driven stage shake, AutoBg layer rates, events bound to a
 * screen, and MoveButton direction.
 */
package com.norsatia.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.dayimi.Particle.GameParticle;
import com.dayimi.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.GdxTest;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.act.alien.Alien;
import com.norsatia.gameLogic.act.alien.AlienState;
import com.norsatia.gameLogic.act.enemy.Enemy;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEvent;
import com.norsatia.gameLogic.act.event.GEventData;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.button.GProgressActor;
import com.norsatia.gameLogic.button.MoveButton;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.group.AutoBg;
import com.norsatia.tools.Rule;

public class TestScreensTest {
	private static GMain main;

	@BeforeClass
	public static void start() {
		GdxTest.init();
		main = new GMain();
		main.create();
	}

	/** Opens the menu, presses the named button and renders until that screen is built. */
	private static GScreen open(String name) {
		main.setScreen(new MenuScreen(), null);
		render(0);
		GdxTest.click(GameStage.getLayer(GameLayer.ui).findActor(name));
		// A child on the bottom layer marks the new screen as built; frames use zero delta so no
		// game time passes, and the cap of 1000 ends the wait.
		for (int i = 0; i < 1000 && GameStage.getLayer(GameLayer.bottom).getChildren().size == 0; i++) {
			render(0);
		}
		return (GScreen) main.getScreen();
	}

	private static void render(float delta) {
		main.getScreen().render(delta);
	}

	private static void key(int keycode) {
		GameStage.getStage().keyDown(keycode);
	}

	private static <T> T find(GameLayer layer, Class<T> type) {
		for (Actor actor : GameStage.getLayer(layer).getChildren()) {
			if (type.isInstance(actor)) {
				return type.cast(actor);
			}
		}
		return null;
	}

	private static TextureRegion region() {
		return MenuScreen.getRegionDrawable(64, 32, Color.RED).getRegion();
	}

	@Test
	public void monsterScreen() {
		GScreen screen = open("MonsterScreen");
		assertTrue(screen instanceof MonsterScreen);
		Enemy enemy = find(GameLayer.ui, Enemy.class);
		// After half a second the enemy is expected back at track time 0 on attack1, at scale 0.6.
		render(0.5f);
		assertEquals("attack1", enemy.getAnimationState().getCurrent(0).getAnimation().getName());
		assertEquals(0, enemy.getAnimationState().getCurrent(0).getTrackTime(), 0);
		assertEquals(0.6f, enemy.getScaleX(), 0);
		assertTrue(find(GameLayer.sprite, Alien.class) != null);
		// Moving the pointer to x 300 moves the top-layer particle there; over the pause button,
		// the stage must still hit the button, so the click returns to MenuScreen.
		screen.gMouseMoved(null, 300, 120);
		assertEquals(300, find(GameLayer.top, GameParticle.class).getX(), 0);
		TextureButton pause = find(GameLayer.ui, TextureButton.class);
		Vector2 p = pause.localToStageCoordinates(new Vector2(1, 1));
		screen.gMouseMoved(null, p.x, p.y);
		assertSame(pause, GameStage.getStage().hit(p.x, p.y, true));
		GdxTest.click(pause);
		assertTrue(main.getScreen() instanceof MenuScreen);
		render(0);
	}

	@Test
	public void testScreenRuleMovesByKeys() {
		assertTrue(open("TestScreen") instanceof TestScreen);
		Rule rule = find(GameLayer.max, Rule.class);
		key(Input.Keys.RIGHT);
		key(Input.Keys.RIGHT);
		key(Input.Keys.UP);
		assertEquals(202, rule.getX(), 0);
		assertEquals(199, rule.getY(), 0);
	}

	@Test
	public void testSkillScreen() {
		assertTrue(open("TestSkillScreen") instanceof TestSkillScreen);
		Alien alien = find(GameLayer.ui, Alien.class);
		Group ui = GameStage.getLayer(GameLayer.ui);
		int children = ui.getChildren().size;
		// F starts skill4 and hides the AutoBg; after 0.6 s one actor has joined the ui layer, and
		// by 2.2 s the alien is idle, the background is back and the progress bar is below full.
		key(Input.Keys.F);
		assertTrue(alien.isState(AlienState.skill4));
		assertFalse(find(GameLayer.bottom, AutoBg.class).isVisible());
		for (int i = 0; i < 6; i++) {
			render(0.1f);
		}
		assertEquals(children + 1, ui.getChildren().size);
		for (int i = 0; i < 16; i++) {
			render(0.1f);
		}
		assertTrue(alien.isState(AlienState.idle));
		assertTrue(find(GameLayer.ui, GProgressActor.class).getPercentX() < 1);
		assertTrue(find(GameLayer.bottom, AutoBg.class).isVisible());
		GdxTest.click(find(GameLayer.ui, TextureButton.class));
		assertTrue(main.getScreen() instanceof MenuScreen);
	}

	@Test
	public void shakeScreen() {
		assertTrue(open("ShakeScreen") instanceof ShakeScreen);
		Group top = GameStage.getLayer(GameLayer.top);
		((Slider) top.getChildren().get(0)).setValue(7);
		key(Input.Keys.SPACE);
		GameStage.getStage().act(0.015f);
		assertEquals(7, GameStage.getStage().getRoot().getY(), 0.01f);
		for (int i = 0; i < 20; i++) {
			GameStage.getStage().act(0.015f);
		}
		assertEquals(0, GameStage.getStage().getRoot().getY(), 0.01f);
		int particles = GameLayer.sprite.getGroup().getChildren().size;
		key(Input.Keys.A);
		assertEquals(particles + 1, GameLayer.sprite.getGroup().getChildren().size);
	}

	@Test
	public void autoBgLayersMoveByRate() {
		// Worked case: rate 0.5 at offset 200 puts far at 100 while ground, with no rate set,
		// stays at 0; at offset 40, far is at 20 and ground, now at rate 1, is at 40.
		AutoBg.Bg far = new AutoBg.Bg(region());
		far.setRate(0.5f);
		AutoBg.BgGroup ground = new AutoBg.BgGroup();
		ground.setWidth(100);
		AutoBg bg = new AutoBg(900, far, ground);
		Tools.setOffX = 200;
		bg.act(0);
		assertEquals(100, far.getX(), 0);
		assertEquals(0, ground.getX(), 0);
		ground.setRate(1);
		Tools.setOffX = 40;
		bg.act(0);
		assertEquals(20, far.getX(), 0);
		assertEquals(40, ground.getX(), 0);
		// setOffX is static, so it is reset to keep other tests unaffected.
		Tools.setOffX = 0;
	}

	@Test
	public void eventsReachTheirIdAndEndWithTheScreen() {
		open("TestScreen");
		final int[] got = new int[2];
		for (final int id : new int[] {0, 1}) {
			// Events 3 and 4 each add data.what to their own slot; notice(4) reaches only the
			// second, and after the screen is reopened it no longer fires, so got[1] stays 5.
			GEvent event = GEvent.event(3 + id);
			event.setExecute(new GEvent.Execute<DefaultData>() {
				@Override
				public void execute(DefaultData data) {
					got[id] += data.what;
				}
			});
			GEvents.addEvent(event);
		}
		DefaultData data = GEventData.eventData(DefaultData.class);
		data.what = 5;
		GEvents.notice(4, data);
		assertEquals(0, got[0]);
		assertEquals(5, got[1]);
		open("TestScreen");
		GEvents.notice(4, GEventData.eventData(DefaultData.class));
		assertEquals(5, got[1]);
	}

	@Test
	public void moveButtonDirection() {
		MoveButton move = new MoveButton(region(), region(), region());
		GameStage.addActor(move, GameLayer.ui);
		// A touch at a quarter of the width gives direction -1, dragging to the right edge gives
		// 1, and release resets it to 0.
		GdxTest.touch(move, InputEvent.Type.touchDown, move.getWidth() / 4, 5);
		assertEquals(-1, move.getDirection());
		GdxTest.touch(move, InputEvent.Type.touchDragged, move.getWidth() - 1, 5);
		assertEquals(1, move.getDirection());
		GdxTest.touch(move, InputEvent.Type.touchUp, move.getWidth() - 1, 5);
		assertEquals(0, move.getDirection());
	}
}
