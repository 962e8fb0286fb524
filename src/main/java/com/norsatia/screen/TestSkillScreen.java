/*
 * Plays the alien's four skills on keys A, S, D and F, each paired with a skill effect skeleton
 * drawn at the same point. When the skill skeleton fires its effects event, a non-looping particle
 * is created, and one second later the background is shown again, undoing the hiding done for
 * skill 4 in gKeyDown. A state listener returns the alien to idle after any other animation
 * completes. init also adds a Rule overlay, a pause button back to MenuScreen, and a progress
 * actor that an action counts down from 100.
 */
package com.norsatia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.dayimi.Actors.GSimpleAction;
import com.dayimi.AssetManger.GAssetManagerImpl;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.Particle.GParticleSystem;
import com.dayimi.Particle.GameParticle;
import com.dayimi.tools.Tools;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Event;
import com.norsatia.GMain;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.act.alien.Alien;
import com.norsatia.gameLogic.act.alien.AlienState;
import com.norsatia.gameLogic.button.AttackButton;
import com.norsatia.gameLogic.button.GProgressActor;
import com.norsatia.gameLogic.button.MoveButton;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.AutoBg;
import com.norsatia.gameLogic.listener.CheckUpListener;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Rule;

public class TestSkillScreen extends GScreen {
    private SpineActor skill;
    private Alien alien;
    GParticleSystem system;
    GameParticle gameParticle;
    Rule rule;
    AutoBg autoBg;

    @Override
    public void loadAssets() {
        GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);
        GAssetsManager.loadSpine("moster_01");
        GAssetsManager.loadSpine("moster_02");
        GAssetsManager.loadSpine("Skill");
        Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_GINGA_SKILL4);
        Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
        // This is the same data loader as in the other test screens: it only runs
        // GameData.initGameData and returns true.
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
        // autoBg is kept in a field because skill 4 hides it and the delayed particle action shows
        // it again.
        autoBg = new AutoBg(900, farBg, bgGroup);
        GameStage.addToLayer(GameLayer.bottom, autoBg);
        rule = new Rule();
        rule.setShowPostion(440, 400);
        GameStage.addToLayer(GameLayer.max, rule);

        AttackButton attackButton = new AttackButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU016));
        attackButton.setPosition(300, 300);
        attackButton.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {

            @Override
            public void up(InputEvent event, float x, float y, int pointer, int button) {
            }
        });

        final MoveButton moveButton = new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
        moveButton.setPosition(10, 360);

        system = new GParticleSystem(PAK_ASSETS.DATAPARTICAL_GINGA_SKILL4, 1, 10);
        alien = GameLogic.createAlien(0);
        alien.setAnimation(AlienState.idle, true);
        alien.setPosition(424, 340);
        // Skills are started looping, so complete fires at the end of their first pass, and the
        // listener then switches to idle without looping. Idle's own completion is ignored because
        // the state already is idle.
        alien.addStateListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(AnimationState.TrackEntry entry) {
                if (!alien.isState(AlienState.idle)) {
                    alien.setAnimation(AlienState.idle, false);
                }
            }
        });
        // World positions are only valid after updateWorldTransform, so it runs before bone X is
        // read.
        alien.getSkeleton().updateWorldTransform();
        Bone bone = alien.getSkeleton().findBone("X");
        Gdx.app.debug("GDX", "TestSkillScreen.init() " + (bone == null));
        Gdx.app.debug("GDX", "TestSkillScreen.init() " + bone.getWorldX() + " " + bone.getWorldY());
        // The skill skeleton sits at the alien's position, 424,340, and plays stand once until
        // gKeyDown sets a gingaSkill animation on track 0.
        skill = new SpineActor("Skill");
        skill.setPosition(424, 340);
        skill.setAnimation(0, "stand", false);
        skill.addStateListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void event(AnimationState.TrackEntry entry, Event event) {
                String name = event.getData().getName();
                if ("effects".equals(name)) {
                    // Any particle from an earlier effects event is taken off the ui layer before
                    // a new one replaces it in the field at 440,280, so only one is held at a
                    // time.
                    GameStage.removeActor(GameLayer.ui, gameParticle);
                    gameParticle = system.create(440, 280);
                    gameParticle.setLoop(false);
                    System.out.println("TestSkillScreen.init().new AnimationStateAdapter() {...}.event()"+System.currentTimeMillis());
                    // After a one second delay the action shows the background again and returns
                    // true, so it ends after that run.
                    gameParticle.addAction(Actions.delay(1, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            autoBg.setVisible(true);
                            return true;
                        }
                    })));
                    GameStage.addToLayer(GameLayer.ui, gameParticle);
                }
            }
        });
        GameStage.addToLayer(GameLayer.ui, alien, skill);
        TextureButton pause = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
        pause.setPosition(760, 10);
        pause.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GMain.getGMain().setScreen(new MenuScreen(), GTransitionFade.init(1));
                return true;
            }
        });
        GameStage.addToLayer(GameLayer.ui, pause);

        AutoBg.Bg bg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU006));
        AutoBg.Bg bg2 = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU007));
        bg2.setPosition(0, 10);
        bg2.setCycle(true);
        AutoBg.BgGroup group = new AutoBg.BgGroup();
        group.setWidth(500);
        group.setHeight(30);
        group.add(bg, bg2);
        group.setRate(1);
        bg.setRate(0.7f);
        bg2.setRate(1);
        final GProgressActor progressActor = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU002), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU021), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU022), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU023), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU024), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU025));
        progressActor.setFgXY(8, 20);
        progressActor.setLeft(true);
        progressActor.setMax(100);
        progressActor.setPosition(300,200);
        // The listener only logs each change of foreground index and the end.
        progressActor.setChangeListener(new GProgressActor.ProgressChange() {
            @Override
            public void end() {
                Gdx.app.debug("GDX","TestSkillScreen.init().new ProgressChange() {...}.end()");
            }

            @Override
            public void change(int currentFgIndex) {
                Gdx.app.debug("GDX", "TestSkillScreen.init().new ProgressChange() {...}.change() " + currentFgIndex);
            }
        });
        // timer adds up frame time, and once it passes 0.5 s the action sets the progress to count
        // and counts down. count goes 100, 99 and so on down to -5, after which it is -6 and run
        // returns true, so the 106 updates take a little over 53 s.
        progressActor.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            float timer = 0;
            int count = 100;
            @Override
            public boolean run(float delta, Actor actor) {
                timer += delta;
                if (timer > 0.5) {
                    // Resetting to 0 drops any time beyond 0.5 s, so updates never come faster
                    // than one per half second.
                    timer = 0;
                    progressActor.setProgress(count);
                    count--;
                    Gdx.app.debug("GDX","TestSkillScreen.init().new GActInterface() {...}.run()"+progressActor.getPercentX());
                }
                return count < -5;
            }
        }));
        GameStage.addToLayer(GameLayer.ui, progressActor);
    }

    @Override
    public boolean gKeyDown(int keycode) {
        // Every key goes to the rule first, whether or not it is a skill key.
        rule.setKeyDown(keycode);
        // skillNumber is 1..4 only for A, S, D and F. Other keys leave it at 0, which skips the skill
        // block. alienState defaults to skill1 for A.
        int skillNumber = 0;
        AlienState alienState = AlienState.skill1;
        switch (keycode) {
            case Input.Keys.A:
                skillNumber = 1;
                break;
            case Input.Keys.S:
                skillNumber = 2;
                alienState = AlienState.skill2;
                break;
            case Input.Keys.D:
                skillNumber = 3;
                alienState = AlienState.skill3;
                break;
            case Input.Keys.F:
                skillNumber = 4;
                alienState = AlienState.skill4;
                break;
        }
        if (skillNumber > 0 && skillNumber < 5) {
            // only start a new skill when no skill animation is still running
            if (!alien.getCurrentName().contains("skill") || alien.isEnd()) {
                if (skillNumber == 4) {
                    // Only skill 4 hides the background. The delayed action in the effects handler
                    // sets it visible again.
                    autoBg.setVisible(false);
                }
                // For D, this sets skill3 looping on the alien and plays gingaSkill3 once on track
                // 0 of the skill skeleton.
                alien.setAnimation(alienState, true);
                skill.setAnimation(0, "gingaSkill" + skillNumber, false);
            }
        }
        return super.gKeyDown(keycode);
    }

    @Override
    public void dispose() {

    }
}
