/*
 * Shows the role selection screen, where the player browses five aliens, compares each one's level
 * and four stats against per-role caps, unlocks or levels them, and starts the chosen stage. One
 * shared instance is reused. showGoBattle or hideGBattle set the stage and the flag that turns on
 * the tutorial try-out and the start button. initUI then hands the view to RolePresenter, and
 * create builds the actors. Navigation, unlock and level-up all end in refresh, and onShowView
 * draws the data. Start goes through checkRole, which may offer a trial of alien 3, unlock role 1
 * or fall back to alien 0 before goGame loads the battle screen.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.dayimi.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.SProgressActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.LoadingGroup;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.gameLogic.scene.GameScreen;
import com.norsatia.gameLogic.ui.components.AlienItem;
import com.norsatia.gameLogic.ui.components.SlideGrop;
import com.norsatia.gameLogic.ui.components.WealthGroup;
import com.norsatia.gameLogic.ui.mvp.Contract;
import com.norsatia.gameLogic.ui.mvp.RolePresenter;
import com.norsatia.gameLogic.ui.mvp.UIGroup;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class RoleUI extends UIGroup implements Contract.IRoleView {

    /**
     * Created lazily by getRoleUI and reused on every opening, so rank, rankType and the visible
     * flag keep their last values between openings.
     */
    private static RoleUI roleUI;
    public BitmapFont bitmapFont;
    private RolePresenter presenter;
    /**
     * Index 0 to 4 of the alien being shown. It picks the AlienItem, the column of each cap array,
     * and the id passed to the presenter and to ExpUp.
     */
    private int roleId;

    /**
     * Sets only the stage; unlike showGoBattle it leaves rankType and the visible flag unchanged.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    private int rank;
    private int rankType;
    private SlideGrop<AlienItem> slideGrop;

    private Array<AlienItem> alienItems;


    /**
     * Separate from the actor's own visibility. It decides whether the start button is shown and
     * whether initUI runs the tutorial try-out and the teaching check.
     */
    private boolean visible;

    // stat caps per role: hp, attack, defence, crit
    private final int[] hpMax = {24732, 27615, 32028, 37088, 40736};
    private final int[] atackMax = {2863, 3182, 3633, 4207, 4592};
    private final int[] defMax = {499, 564, 692, 821, 947};
    private final int[] critMax = {26, 26, 28, 28, 32};
    /**
     * Rows follow the stat order hp, attack, defence, crit used in onShowView, and columns follow
     * roleId; for example max[2][1] is the defence cap of role 1, which is 564.
     */
    private final int[][] max = {hpMax, atackMax, defMax, critMax};
    /**
     * Suffix appended to the level number in onShowView; because it is final, it is assigned once
     * in the constructor.
     */
    private final String UP;
    private GTextActor level;
    private final GTextActor[] stats = new GTextActor[4];
    private final SProgressActor[] bars = new SProgressActor[4];
    /**
     * unlock and levelUp sit at the same spot, and onShowView shows exactly one of them depending
     * on whether the alien is unlocked.
     */
    private TextureButton go, unlock, levelUp;

    public static RoleUI getRoleUI() {
        if (roleUI == null)
            roleUI = new RoleUI();
        return roleUI;
    }

    private RoleUI() {
        presenter = new RolePresenter();
        roleId = 0;
        alienItems = new Array<>(5);
        visible = true;
        UP = "\u7ea7";
        // Unlocks the AlienItem at whatever roleId holds when it runs. Callers must leave roleId
        // on the alien just unlocked, and create must have filled alienItems first.
        unlockRun = new Runnable() {
            @Override
            public void run() {
                alienItems.get(roleId).unlock();
                Gdx.app.log("GDX_LOG", "RoleUI.unlockRun.run()"+roleId);
            }
        };
    }

    /**
     * Prepares the screen for launching a stage; rank and rankType are what goGame later passes to
     * GameLogic.
     */
    public void showGoBattle(int rank,int rankType) {
        visible = true;
        this.rank = rank;
        this.rankType = rankType;
    }

    public void hideGBattle() {
        visible = false;
    }

    public void initUI() {
        initUI(GameData.getCurrentAlienId());
    }

    public void initUI(int roleId) {
        this.roleId = roleId;
        if (visible) {
            // Example: at try-out step 1 with rank 2, a locked alien 3 is selected for the player
            // to try, and the step advances either way. At step 3 with rank 4, the step advances
            // only once alien 3 is unlocked; otherwise alien 3 is selected again.
            switch (Teaching.getTryOut()) {
                case 1:
                    AlienData tryAlien = GameData.getAlienData(3);
                    if (rank == 2) {
                        if (!tryAlien.isUnlock()) {
                            tryAlien();
                        }
                        Teaching.nextTryOut();
                    }
                    break;
                case 3:
                    AlienData tryAlien2 = GameData.getAlienData(3);
                    if (rank == 4) {
                        if (tryAlien2.isUnlock()) {
                            Teaching.nextTryOut();
                        } else {
                            tryAlien();
                        }
                    }
                    break;
            }
        }
        // The font is assigned before presenter.init(this); create reads it when building the
        // level and stat text.
        this.bitmapFont = GameAssist.getBitmapFont1();
        addPresenters(presenter);
        presenter.init(this);

        if (visible)
            Teaching.getTeaching().checkTeach(1, 4);

    }

    /**
     * Selects alien 3 both in saved data and in the view, so the slider and the stats open on it.
     */
    public void tryAlien() {
        GameData.setCurrentAlien(3);
        roleId = 3;
    }

    @Override
    public void create() {
        // clear and Util.pageAdd pair with close, which calls Util.pageRemove. Rebuilding drops
        // the old actors before new ones are added.
        clear();
        Util.pageAdd();

        this.setSize(848, 480f);
        Image image = new Image(Tools.getImage(PAK_ASSETS.IMG_BG));
        addActor(image);

        slideGrop = new SlideGrop<>();
        slideGrop.initUI();
        slideGrop.setSize(300, 300);
        slideGrop.setPosition(70, 70);
        // The item list is rebuilt along with the slider, so index i of alienItems is alien i,
        // which unlockRun relies on.
        alienItems.clear();
        for (int i = 0; i < 5; i++) {
            AlienItem item = new AlienItem(i);
            alienItems.add(item);
            slideGrop.add(item);
        }
        addActor(slideGrop);
        // The left arrow slides the group right and steps roleId down, clamped at 0. The right
        // arrow does the reverse, clamped at 4, so roleId 4 stays 4.
        addButton(new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f), 20, 200, new Runnable() {
            @Override
            public void run() {
                slideGrop.goRight();
                roleId = Math.max(0, roleId - 1);
                refresh();
            }
        });
        addButton(new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), true, 1.1f), 390, 200, new Runnable() {
            @Override
            public void run() {
                slideGrop.goLeft();
                roleId = Math.min(4, roleId + 1);
                refresh();
            }
        });

        level = new GTextActor(bitmapFont);
        level.setPosition(450, 70);
        addActor(level);
        // Row i sits at y = 120 + 50 * i, so the crit row (i = 3) is at y 270, and each bar starts
        // 110 px to the right of its text.
        for (int i = 0; i < max.length; i++) {
            stats[i] = new GTextActor(bitmapFont);
            stats[i].setPosition(450, 120 + i * 50);
            bars[i] = new SProgressActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN003), Tools.getImage(PAK_ASSETS.IMG_JINGYAN004));
            bars[i].setPosition(560, 120 + i * 50);
            addActor(stats[i]);
            addActor(bars[i]);
        }
        go = addButton(new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU011), true, 1.1f), 640, 380, new Runnable() {
            @Override
            public void run() {
                checkRole();
            }
        });
        // Hidden when hideGBattle has cleared the flag, so the screen can be browsed without
        // starting a stage.
        go.setVisible(visible);
        unlock = addButton(new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU012), true, 1.1f), 450, 380, new Runnable() {
            @Override
            public void run() {
                unlockRole();
            }
        });
        levelUp = addButton(new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU013), true, 1.1f), 450, 380, new Runnable() {
            @Override
            public void run() {
                // After ExpUp finishes an upgrade, its runnable refreshes this screen so the new
                // level and stats show.
                ExpUp expUp = ExpUp.getExpUp();
                expUp.initUI(roleId);
                expUp.setUpRunable(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
                GameStage.addToLayer(GameLayer.ui, expUp);
            }
        });
        TextureButton close = GameAssist.getCloseButton();
        addButton(close, 770, 20, new Runnable() {
            @Override
            public void run() {
                close();
            }
        });

        // Moves the slider to the alien that initUI chose, keeping it in step with roleId.
        slideGrop.setSelectedIndex(roleId);
    }

    /**
     * Places the button and wires a click that plays the button sound and runs the action, then
     * returns the button so callers can keep it. Clicks with a tap count above 1 are ignored, so
     * quick repeated taps do not run the action twice.
     */
    private TextureButton addButton(TextureButton button, float x, float y, final Runnable runnable) {
        button.setPosition(x, y);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) {
                    return;
                }
                MS.playButton();
                runnable.run();
            }
        });
        addActor(button);
        return button;
    }

    /**
     * Role 1 is bought with 30000 gold as in checkRole; roles 2, 3 and 4 open their pay panels.
     */
    private void unlockRole() {
        // The balance check is inclusive, so with exactly 30000 gold the purchase goes through and
        // leaves 0. Wealth is saved before the item and the stats update.
        if (roleId == 1) {
            if (PopUp.isDefaultPag()) {
                GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06));
            } else if (GameData.getGold() >= 30000) {
                GameData.unlockAlien(roleId);
                WealthGroup.getWealthGroup().addGoldNum(-30000);
                GameData.writeWealth();
                unlockRun.run();
                refresh();
            } else {
                MS.playMoneyBuzhu();
            }
            return;
        }
        // Passed to the pay panel as its callback. roleId 2 and roleId 3 each get their own panel,
        // and any other id gets the third one.
        Runnable paid = new Runnable() {
            @Override
            public void run() {
                unlockRun.run();
                refresh();
            }
        };
        ReceiveGroup.showGif(roleId == 2 ? PopUp.ZhaoHuanMengBiYouSi(paid)
                : roleId == 3 ? PopUp.ZhaoHuanDiJa(paid) : PopUp.ZhaoHuanX(paid));
    }

    public void checkRole() {
        // Reads the id saved by onShowView rather than the field, so the alien last displayed is
        // the one used.
        roleId = GameData.getCurrentAlienId();
        boolean djCheck = GameData.getAlienData(3).isUnlock();
        // Trial path, taken on an early simple stage (rank below 3, rankType 1) before tutorial
        // child 28 while alien 3 is still locked. It shows a trial offer for alien 3 whose
        // callback starts the stage.
        if (rank < 3 && rankType == 1 && !djCheck && Teaching.childId < 28 && !GameData.getAlienData(3).isUnlock()) {
            ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
            receiveGroup.initUI();
            receiveGroup.addReceive(PopUp.TiYanDiJa(new Runnable() {
                @Override
                public void run() {
                    // 进入游戏
                    goGame();
                }
            }));
            receiveGroup.start();
            GameStage.addToLayer(GameLayer.ui, receiveGroup);
        } else {
            System.err.println("roleId==" + roleId);
            // A locked alien does not enter battle. With the default package only a tip shows.
            // Role 1 is bought for 30000 gold without starting the stage. Otherwise the selection
            // falls back to alien 0 and the stage starts.
            boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
            if (isUnlock)
                goGame();
            else {
                if (PopUp.isDefaultPag()){
                    GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06));
                } else if (roleId == 1 && GameData.getGold() >= 30000) {
                    GameData.unlockAlien(roleId);
                    WealthGroup.getWealthGroup().addGoldNum(-30000);
                    unlockRun.run();
                }else {
                    GameData.setCurrentAlien(0);
                    roleId = 0;
                    goGame();
                }
            }
        }
    }

    /**
     * Example: if rankToChapter gives 0 and rankToChild gives 2, chapter 0 is saved for the
     * current mode and the level file is act_1_3.xml. Free data is written before the battle
     * screen loads behind a LoadingGroup.
     */
    private void goGame() {
        GameLogic.setRank(rank);
        GameLogic.setRankType(rankType);
        int chapter = SelectInfo.rankToChapter(rank);
        if (rankType == 1)
            SelectInfo.setSelectSimpleChapter(chapter);
        else
            SelectInfo.setSelectEliteChapter(chapter);
        chapter++;
        int child = SelectInfo.rankToChild(rank) + 1;
        GameScreen.act = "act_" + chapter + "_" + child + ".xml";
        GameData.writeFreeData();
        GMain.getGMain().loadToScreen(new GameScreen(), GTransitionFade.init(0f), new LoadingGroup());
        Gdx.app.error("GDX", "RoleUI.other().clicked()" + rank + " " + rankType + " " + GameScreen.act);
    }

    @Override
    public void close() {
        // Balances the Util.pageAdd in create, and detaches from the stage before the base close
        // runs.
        Util.pageRemove();
        remove();
        super.close();
    }

    @Override
    public void onShowView(AlienData alienData) {
        // Saves the view's roleId as the current alien and shows its level, stats and lock.
        GameData.setCurrentAlien(roleId);
        level.setText(alienData.getLevel() + UP);
        int[] values = {alienData.getHp(), alienData.getAttack(), alienData.getDefence(), alienData.getCrit()};
        for (int i = 0; i < max.length; i++) {
            stats[i].setText(String.valueOf(values[i]));
            // Each bar is measured against this role's cap; for roleId 2 the attack bar uses 3633.
            bars[i].setValue(values[i], max[i][roleId]);
        }
        unlock.setVisible(!alienData.isUnlock());
        levelUp.setVisible(alienData.isUnlock());
    }

    @Override
    public void visible(boolean visible) {
        setVisible(visible);
    }

    @Override
    protected void refresh() {
        // Every navigation, unlock and level-up path ends here, so the display follows the current
        // roleId.
        presenter.transform(roleId);
    }

    private Runnable unlockRun;

    /**
     * Makes the actor visible, then redraws it for the current roleId.
     */
    @Override
    public void show() {
        setVisible(true);
        refresh();
    }

    /**
     * Builds a listener that tints the actor on press, then turns it red and runs the action on
     * release. touchDown returns true so scene2d delivers touchUp, which fires wherever the
     * pointer is released, even outside the actor. libGDX reads the int given to Color as
     * RGBA8888.
     */
    public static InputListener getListener(final Runnable runnable) {
        return new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                event.getListenerActor().setColor(new Color(0xffffff));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                event.getListenerActor().setColor(Color.RED);

                runnable.run();
            }
        };
    }

}
