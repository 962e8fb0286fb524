/*
 * Loads enemy and alien skeletons, the play UI pack, three particle effects and the game data,
 * then builds a scene for checking an enemy's pose and a particle effect. init lays out a
 * two-layer scrolling background, a pause button back to MenuScreen, one alien and one enemy on
 * its attack1 animation, and logs the local and world transform of the enemy's mouthB bone. The
 * particle created at the end of init is moved to the pointer by gMouseMoved, so mouse movement
 * can only be handled once init has run.
 */
package com.norsatia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;
import com.dayimi.AssetManger.GAssetManagerImpl;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.Particle.GParticleSystem;
import com.dayimi.Particle.GameParticle;
import com.dayimi.tools.Tools;
import com.esotericsoftware.spine.Bone;
import com.norsatia.GMain;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.core.xml.EnemyData;
import com.norsatia.gameLogic.act.alien.Alien;
import com.norsatia.gameLogic.act.enemy.Enemy;
import com.norsatia.gameLogic.act.enemy.EnemyState;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.AutoBg;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.pak.PAK_ASSETS;

public class MonsterScreen extends GScreen {
    GParticleSystem system;
    GameParticle gameParticle;

    @Override
    public void loadAssets() {
        for (int i = 0; i < 8; i++) {
            // Eight keys are built by combining i, from 0 to 7, with SPINE_MOSTER_01, so the
            // skeleton keys have to follow one another in that order.
            GAssetsManager.loadSpine(i + PAK_ASSETS.SPINE_MOSTER_01);
        }
        Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
        Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_GINGA_SKILL4);
        Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_MON_SKILL_A3);
        Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_MON_SKILL_A3A);
        // The custom loader ignores the file name and handle. It only runs GameData.initGameData
        // and returns true, so game data setup is queued with the other assets under the key
        // gameData.
        GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {
            @Override
            public Object load(String fileName, FileHandle file) {
                GameData.initGameData();
                return true;
            }
        };
        GAssetsManager.loadCustomData("gameData", gameData);
    }

    @Override
    public void init() {
        // The far layer scrolls at rate 0.5, while the group holding the middle, left and right
        // pieces gets rate 0 and takes its width from the middle image.
        AutoBg.Bg farBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_4));
        farBg.setRate(0.5f);
        AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
        bgGroup.setRate(0);
        AutoBg.Bg midBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_3));
        AutoBg.Bg leftBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_0));
        leftBg.setPosition(95, 380);
        AutoBg.Bg rightBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_1));
        bgGroup.setWidth(midBg.getWidth());
        rightBg.setPosition(745, 384);
        bgGroup.add(midBg, leftBg, rightBg);
        AutoBg autoBg = new AutoBg(900, farBg, bgGroup);
        GameStage.addToLayer(GameLayer.bottom, autoBg);
        TextureButton pause = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
        pause.setPosition(760, 10);
        pause.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch. The screen is then replaced by a new MenuScreen
                // with a fade transition.
                GMain.getGMain().setScreen(new MenuScreen(), GTransitionFade.init(1));
                return true;
            }
        });
        GameStage.addToLayer(GameLayer.ui, pause);
        // Game logic is initialised before the alien and the enemy are created through it.
        GameLogic.initGameLogic();
        Alien alien = GameLogic.createAlien(0);
        alien.setPosition(700, 340);
        GameLogic.addlien(alien);
        Enemy enemy = GameLogic.creatEnemy(new EnemyData(2, 1, 1, 1));
        enemy.setPosition(300, 340);
        enemy.setAnimation(EnemyState.attack1, true);
        enemy.stop();
        enemy.setScale(.6f);
        GameStage.addToLayer(GameLayer.ui, enemy);
        // Bone world values are only current after updateWorldTransform, so it runs before mouthB
        // is read and logged.
        enemy.getSkeleton().updateWorldTransform();
        Bone fire = enemy.getSkeleton().findBone("mouthB");
        Gdx.app.debug("GDX", "MonsterScreen.init() A:"+fire.getA()+" B:"+fire.getB()+" C:"+fire.getC()+" D:"+fire.getD());
        Gdx.app.debug("GDX", "MonsterScreen.init() R:"+fire.getRotation()+" SX:"+fire.getScaleX()+" SY:"+fire.getScaleY()+" X:"+fire.getX()+" Y:"+fire.getY());
        Gdx.app.debug("GDX", "MonsterScreen.init() WRX:"+fire.getWorldRotationX()+" WRY:"+fire.getWorldRotationY()+" WSX:"+fire.getWorldScaleX()+" WSY:"+fire.getWorldScaleY()+" WX:"+fire.getWorldX()+" WY:"+fire.getWorldY());
        system = new GParticleSystem(PAK_ASSETS.DATAPARTICAL_MON_SKILL_A3, 1, 2);
        gameParticle = system.create(GameLayer.top.getGroup(), 400, 200);
        // With transform off, a 50 by 50 box whose origin and effect point both sit at 25,25
        // places the effect at the centre of the actor's bounds, which debug then draws.
        gameParticle.setTransform(false);
        gameParticle.setSize(50,50);
        gameParticle.setOrigin(25,25);
        gameParticle.setEffectXY(25, 25);
        gameParticle.debug();
        Array<Integer> array = new Array<Integer>();
        array.contains(1, true);
    }

    /**
     * Builds a 100 by 20 solid red texture. The pixmap is disposed once the texture has been made
     * from it, and the caller owns the returned texture.
     */
    public static Texture getPixmap(float rotation) {
        Pixmap pixmap = new Pixmap(100, 20, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.RED);
        pixmap.fill();

        Texture texture = new Texture(pixmap);
        pixmap.dispose();

        return texture;
    }

    @Override
    public boolean gMouseMoved(InputEvent event, float x, float y) {
        // Keeps the particle under the pointer, then returns the base handler's result.
        gameParticle.setPosition(x, y);
        return super.gMouseMoved(event, x, y);
    }

    @Override
    public void dispose() {

    }
}
