/*
 * Sets up one battle from a tmx stage file. loadAssets parses the file and queues the spines,
 * images, particles, music and sounds the fight uses. init relies on that parsed element: it
 * resets GameLogic, loads the stage, and places the background, alien, buttons and hp bar. It then
 * starts the entrance, whose end starts the fight. dispose unloads the background, resets the view
 * and stops the music.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.XmlReader;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.tools.Tools;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.act.alien.Alien;
import com.norsatia.gameLogic.button.AttackButton;
import com.norsatia.gameLogic.button.GProgressActor;
import com.norsatia.gameLogic.button.MoveButton;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.ManageBg;
import com.norsatia.gameLogic.group.OutShow;
import com.norsatia.gameLogic.listener.CheckUpListener;
import com.norsatia.gameLogic.ui.SetUp;
import com.norsatia.pak.PAK_ASSETS;

/** The battle of the stage file tmx/{@link #act}. */
public class GameScreen extends GScreen {
	public static String act;
	private static final int[][] BG_IMAGES = {{PAK_ASSETS.IMG_BG1_0, PAK_ASSETS.IMG_BG1_1, PAK_ASSETS.IMG_BG1_3, PAK_ASSETS.IMG_BG1_4},
			{PAK_ASSETS.IMG_BG2_1, PAK_ASSETS.IMG_BG2_3, PAK_ASSETS.IMG_BG2_4}, {PAK_ASSETS.IMG_BG3_3, PAK_ASSETS.IMG_BG3_4}};
	private XmlReader.Element stage;
	private int music;

	@Override
	public void loadAssets() {
		stage = new XmlReader().parse(Gdx.files.internal(PAK_ASSETS.TMX_PATH + act));
		int alienId = GameData.getCurrentAlienId();
		GAssetsManager.loadSpine(A.reloAnimationName(alienId));
		// The boss id and every wave's ids are joined into one list, and each monster's spine is
		// 10 plus its id. Boss 7 with waves "3,3" and "5" gives 7,3,3,5, which loads 17, 13, 13
		// and 15.
		StringBuilder ids = new StringBuilder(stage.get("boss"));
		for (XmlReader.Element w : stage.getChildrenByName("w")) {
			ids.append(',').append(w.getText());
		}
		for (String id : ids.toString().split(",")) {
			GAssetsManager.loadSpine(10 + Integer.parseInt(id));
		}
		for (int spine : new int[] {PAK_ASSETS.SPINE_ACTCHUCHANG, PAK_ASSETS.SPINE_BAOXIANG, PAK_ASSETS.SPINE_BOSSCHUCHANG}) {
			GAssetsManager.loadSpine(spine);
		}
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_GUOGUAN);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		// The bg attribute, 1 to 3, picks a row of images; init passes the same value to
		// ManageBg.getBg.
		for (int image : BG_IMAGES[stage.getIntAttribute("bg") - 1]) {
			Tools.loadTextureRegion(image);
		}
		for (int image : new int[] {PAK_ASSETS.IMG_QUANBU, PAK_ASSETS.IMG_TIAO214, PAK_ASSETS.IMG_TIAO221, PAK_ASSETS.IMG_TIAO228}) {
			Tools.loadTextureRegion(image);
		}
		for (int particle : new int[] {PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN9, PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT,
				PAK_ASSETS.DATAPARTICAL_UI_EFFECT_STAR, PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER}) {
			Tools.loadParticleEffect(particle);
		}
		// The battle music cycles with the chapter: chapter 4 gives MUSIC_BGM_ZHANDOU1 + 1.
		music = PAK_ASSETS.MUSIC_BGM_ZHANDOU1 + SelectInfo.rankToChapter(GameLogic.getRank()) % 3;
		for (int id : new int[] {music, PAK_ASSETS.MUSIC_BGM_BOSS, PAK_ASSETS.MUSIC_LOSE}) {
			GAssetsManager.loadMusic(id);
		}
		// These are the sound ids GameLogic plays: 13 on revive, 15 per wave, 49 to 53 on hits, 66
		// on a kill and 78 on defeat.
		for (int sound : new int[] {13, 15, 49, 50, 51, 52, 53, 66, 78}) {
			GAssetsManager.loadSound(sound);
		}
		for (int k = 0; k < 5; k++) {
			// Uses the same formula as GameLogic.attack for the current alien's five sounds.
			GAssetsManager.loadSound(k == 0 ? GameLogic.ATTACK_SOUND[alienId] : GameLogic.SKILL_SOUND[alienId] + k - 1);
		}
	}

	@Override
	public void init() {
		// GameLogic is reset before load, which appends to its waves. load must also come before
		// the background, which needs the mapWidth it sets.
		GameLogic.initGameLogic();
		GameLogic.load(stage);
		GameStage.addToLayer(GameLayer.bottom, ManageBg.getBg(stage.getIntAttribute("bg"), GameLogic.mapWidth));
		Alien alien = GameLogic.createAlien(GameData.getCurrentAlienId());
		alien.setPosition(150, GameLogic.GROUND);
		GameLogic.addlien(alien);
		Group ui = follow(GameLayer.ui);
		GameLogic.hud = follow(GameLayer.top);
		GameLogic.moveButton = new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
		GameLogic.moveButton.setPosition(20, 360);
		ui.addActor(GameLogic.moveButton);
		for (int i = 0; i < 5; i++) {
			final int k = i;
			AttackButton button = new AttackButton(Tools.getImage(k == 0 ? 460 : 379 + k));
			button.setName("attack" + k);
			// The attack button sits at (720, 360); skill k sits at x 470 + 60k on y 400, so at
			// 530 for skill 1 and 710 for skill 4.
			button.setPosition(k == 0 ? 720 : 470 + 60 * k, k == 0 ? 360 : 400);
			// Each button calls GameLogic.attack with its own k, kept in a final copy of the loop
			// index.
			button.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {
				@Override
				public void up(InputEvent event, float x, float y, int pointer, int button) {
					GameLogic.attack(k);
				}
			});
			ui.addActor(button);
		}
		TextureButton pause = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
		pause.setName("pause");
		pause.setPosition(760, 10);
		pause.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameLogic.setPause(true);
				SetUp setUp = new SetUp();
				setUp.initUI(true);
				GameLogic.hud.addActor(setUp);
				// Pausing happens on touch down, and returning true claims the touch.
				return true;
			}
		});
		ui.addActor(pause);
		GameLogic.hpBar = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU001), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU003));
		GameLogic.hpBar.setMax(alien.maxHp);
		GameLogic.hpBar.setProgress(alien.hp);
		GameLogic.hpBar.setPosition(10, 10);
		ui.addActor(GameLogic.hpBar);
		GameAssist.iniContinuous();
		GSound.initMusic(music);
		GSound.playMusic();
		OutShow show = new OutShow();
		show.initUI(alien.id);
		show.setRunnable(new Runnable() {
			@Override
			public void run() {
				// Until the entrance ends, fighting stays false and GameLogic.update does nothing.
				GameLogic.start();
			}
		});
		GameStage.addToLayer(GameLayer.top, show);
	}

	/** A group of the layer that stays on screen while the view moves. */
	private static Group follow(GameLayer layer) {
		Group group = new Group() {
			@Override
			public void act(float delta) {
				super.act(delta);
				// Setting x to the view offset cancels the camera's move, since the camera sits at
				// 424 + offset. At offset 300, a child at x 0 shows at the screen's left edge.
				setX(Tools.setOffX);
			}
		};
		GameStage.addToLayer(layer, group);
		return group;
	}

	@Override
	public void dispose() {
		ManageBg.unloadBg();
		// Puts Tools.setOffX and the camera back to zero for the next screen.
		GameLogic.setView(0);
		GSound.stopMusic();
	}
}
