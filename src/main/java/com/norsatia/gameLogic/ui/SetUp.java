/*
 * Shows the settings overlay: music and sound volume sliders, saved on every change, plus a pair
 * of buttons chosen by whether a stage is being played. In play mode it offers leaving to the
 * stage menu or resuming; otherwise it offers the about panel or quitting, and each pair shares
 * the same two positions. Util.pageAdd in initUI is matched by Util.pageRemove on every exit path.
 * The shared close listener runs an optional one-shot callback set through setCloseRunnable.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dayimi.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.SlideProgress;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class SetUp extends Group {

    /**
     * Set to true when the player leaves a stage from this overlay; nothing in this class resets
     * it.
     */
    public static boolean cameFromSetup = false;
    private Runnable closeRunnable;

    public void setCloseRunnable(Runnable closeRunnable) {
        this.closeRunnable = closeRunnable;
    }

    private boolean play;

    /**
     * Only changes what the close listener does; buttons already built by initUI keep the
     * visibility the flag had at that time.
     */
    public void setPlay(boolean play) {
        this.play = play;
    }

    public void initUI(boolean isPlay) {
        play = isPlay;
        clear();
        Util.pageAdd();

        this.setSize(848f, 480f);
        TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
        // The backdrop is drawn at 70% opacity, so the screen behind stays faintly visible.
        bg.getColor().a = 0.7f;
        addActor(bg);
        TextureActor tipTxt = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHEZHI001));
        tipTxt.setPosition(284, 74);
        addActor(tipTxt);
        SlideProgress slideV = new SlideProgress(Tools.getImage(PAK_ASSETS.IMG_SHEZHI010), Tools.getImage(PAK_ASSETS.IMG_SHEZHI002), Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
        SlideProgress slideM = new SlideProgress(Tools.getImage(PAK_ASSETS.IMG_SHEZHI010), Tools.getImage(PAK_ASSETS.IMG_SHEZHI002), Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
        // slideM is music at y 176 and slideV is sound at y 218. Both run from 0 to 1 in steps of
        // 0.01 and start from the current GSound volumes.
        slideM.setPosition(380, 176);
        slideV.setPosition(380, 218);
        slideM.setMax(0, 1.0f, 0.01f);
        slideM.setValue(GSound.getMusicVolume());
        slideV.setMax(0, 1.0f, 0.01f);
        slideV.setValue(GSound.getSoundVolume());
        addActor(slideM);
        addActor(slideV);
        // Each change sets the volume, plays the button sound and writes the sound settings at
        // once.
        slideM.setListener(new SlideProgress.SlideListener() {
            @Override
            public void change(float value) {
                GSound.setMusicVolume(value);
                MS.playButton();
                GameData.writeMSData();
            }
        });
        slideV.setListener(new SlideProgress.SlideListener() {
            @Override
            public void change(float value) {
                GSound.setSoundVolume(value);
                MS.playButton();
                GameData.writeMSData();
            }
        });
        TouchButton exitPlay = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI006), Tools.getImage(PAK_ASSETS.IMG_SHEZHI007));
        exitPlay.setPosition(376, 244);
        exitPlay.setVisible(play);
        addActor(exitPlay);
        exitPlay.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clears the GameLogic pause and sets MainScreen to open on its rank page before
                // replacing the screen. The overlay is not removed by itself here, because the
                // whole screen changes.
                if (getTapCount() <= 1) {
                    cameFromSetup = true;
                    MS.playButton();
                    Util.pageRemove();
                    GameLogic.setPause(false);
                    MainScreen.setMain(MainScreen.TYPE_RANK);
                    GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0f));
                }
            }

        });
        TouchButton goPlay = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI004), Tools.getImage(PAK_ASSETS.IMG_SHEZHI005));
        goPlay.setPosition(376, 310);
        goPlay.addListener(closeListener);
        goPlay.setVisible(play);
        addActor(goPlay);
        TouchButton about = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI008), Tools.getImage(PAK_ASSETS.IMG_SHEZHI009));
        about.setPosition(376, 244);
        about.setVisible(!play);
        addActor(about);
        about.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    // Removes this overlay and its page count before adding the About panel to the
                    // ui layer.
                    MS.playButton();
                    remove();
                    Util.pageRemove();
                    About about = About.getAbout();
                    about.initUI();
                    GameStage.addToLayer(GameLayer.ui, about);
                }
            }
        });
        TouchButton exitGame = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI011), Tools.getImage(PAK_ASSETS.IMG_SHEZHI012));
        exitGame.setVisible(!play);
        exitGame.setPosition(376, 310);
        addActor(exitGame);
        exitGame.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    Util.pageRemove();
                    remove();
                    exitGame();
                }
            }
        });
        TextureButton exitButton = GameAssist.getAllClose();
        exitButton.setPosition(542, 86);
        addActor(exitButton);
        exitButton.addListener(closeListener);
    }

    /**
     * Shared by resume and the close button. The callback runs and is then cleared, so it fires at
     * most once per setCloseRunnable. In play mode the game is also unpaused, with the button
     * sound.
     */
    private ClickListener closeListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (getTapCount() <= 1) {
                Util.pageRemove();
                if (closeRunnable != null) {
                    closeRunnable.run();
                }
                if (play) {
                    MS.playButton();
                    GameLogic.setPause(false);
                }
                closeRunnable = null;
                remove();
            }
        }
    };

    /**
     * Shows the ExitPanel on the top layer when GMessage.exitGameShow() is true; otherwise exits
     * at once.
     */
    public static void exitGame() {
        if (GMessage.exitGameShow()) {
            ExitPanel exitPanel = ExitPanel.getExitPanel();
            exitPanel.initUI();
            GameStage.addToLayer(GameLayer.max, exitPanel);
        } else {
            System.err.println("GMessage.exit");
            GMessage.exit();
        }

    }
}
