/*
 * Shows the stage selection screen with two stage sliders, simple and elite, placed at the same
 * spot so only one is visible at a time. SwitchPattern calls clicked(Boolean) to pick the mode,
 * and the sliders report moves through change. The chapter tabs and the arrow buttons steer
 * whichever slider is current, and each keeps the RankReward panel and the arrows in step.
 * setVisible(true) syncs the saved chapter with progress before showing the slider, so initUI must
 * have built the actors first. The back and close buttons hand control to the MainUI passed to
 * initUI.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.dayimi.tools.Tools;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.listener.ClickCallListener;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.gameLogic.ui.components.GifBottom;
import com.norsatia.gameLogic.ui.components.GifLeft;
import com.norsatia.gameLogic.ui.components.RankIcon;
import com.norsatia.gameLogic.ui.components.RankReward;
import com.norsatia.gameLogic.ui.components.SlideRank;
import com.norsatia.gameLogic.ui.components.SwitchPattern;
import com.norsatia.gameLogic.ui.mvp.UIGroup;
import com.norsatia.pak.PAK_ASSETS;

public class SelectRankUI extends UIGroup implements ClickCallListener<Boolean>,SlideRank.SelectListener {
    /**
     * Both are built by initUI at the same position, and clicked(Boolean) keeps exactly one of
     * them visible.
     */
    private SlideRank simpleRank, eliteRank;
    /**
     * Chapter tab images. kuang is the frame marking the selected tab, and chuangguan is the
     * chapter picture behind the sliders.
     */
    private TextureActor[] titleNum;
    private TextureActor chuangguan, kuang;
    private TextureButton leftButton, rightButton;
    /**
     * Current mode, true for simple. It defaults to simple and is read by setVisible to restore
     * the mode.
     */
    private boolean simple=true;
    private SwitchPattern pattern;
    private RankReward reward;

    private static SelectRankUI selectRankUI;
    private MainUI mainUI;

    /**
     * Takes effect the next time the screen is shown, when setVisible passes it to the pattern and
     * to clicked.
     */
    public void setSimple(boolean simple) {
        this.simple = simple;
    }

    /**
     * Rebuilds every actor from scratch and keeps mainUI for the close listener. Actors added
     * later draw on top, so the chapter picture lies under the sliders and the frame lies over the
     * tabs.
     */
    public void initUI(MainUI mainUI) {
        this.mainUI = mainUI;
        clear();
        setSize(848f, 480f);
        TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BG));
        addActor(bg);
        chuangguan = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHANGJING01));
        chuangguan.setPosition(220f, 51f);
        addActor(chuangguan);
        eliteRank = new SlideRank();
        eliteRank.setX(224);
        eliteRank.setY(53);
        eliteRank.initUI(false);
        eliteRank.addSelectListener(this);
        addActor(eliteRank);
        simpleRank = new SlideRank();
        simpleRank.setX(224);
        simpleRank.setY(53);
        simpleRank.initUI(true);
        simpleRank.addSelectListener(this);
        addActor(simpleRank);
        // Six chapter tabs use images 44 to 49 at y = 70 + 50 * i; for example, tab 3 sits at y
        // 220. A click moves the current slider, updates the reward for the current mode, swaps the
        // title image (37 + i) and moves the frame to the tab's y.
        titleNum = new TextureActor[6];
        for (int i = 0; i < titleNum.length; i++) {
            titleNum[i] = new TextureActor(Tools.getImage(i + PAK_ASSETS.IMG_CHANGJING08));
            titleNum[i].setPosition(30, i * 50 + 70);
            addActor(titleNum[i]);
            // Copied into a final local so each listener keeps its own tab index; the tab at i =
            // 2, for example, always moves the slider to chapter 2.
            final int chapter = i;
            titleNum[i].addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    (simple ? simpleRank : eliteRank).moveToPostion(chapter);
                    reward.update(chapter, simple);
                    chuangguan.setRegion(Tools.getImage(chapter + PAK_ASSETS.IMG_CHANGJING01));
                    kuang.setPosition(30, chapter * 50 + 70);
                }
            });
        }
        // Starts on tab 0. The tab listeners read this field only when clicked, so it only has to
        // exist before the first click.
        kuang = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHANGJING07));
        kuang.setPosition(30, 70);
        addActor(kuang);
        leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), false);
        leftButton.setPosition(20, 190);
        rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), false);
        rightButton.setPosition(795, 190);
        addActor(leftButton);
        addActor(rightButton);
        // The left arrow calls moveRight and the right arrow calls moveLeft, following the
        // sliders' goRight and goLeft directions. Taps with a count above 1 are ignored.
        leftButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    moveRight();
                }
            }

        });
        rightButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    moveLeft();
                }
            }

        });

        // initUI(simple) shows the mode held at build time, and the pattern reports later switches
        // through clicked.
        pattern = new SwitchPattern();
        pattern.setName("SwitchPattern");
        pattern.addSwitchListener(this);
        pattern.initUI(simple);
        pattern.setPosition(267+5, 23+5);
        addActor(pattern);

        // Shared by the tab listeners and change, which both call update with a chapter index and
        // the mode.
        reward = new RankReward();
        reward.setName("RankReward");
        reward.initUI();
        reward.setPosition(490, 297);
        addActor(reward);

        TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN023));
        close.setPosition(825, 90);
        // The close button and the back button share this one listener.
        close.addListener(closeListener);
        addActor(close);
        TextureButton backMain = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU042), 1.1f);
        backMain.setPosition(40, 22f, Align.center);
        addActor(backMain);
        backMain.addListener(closeListener);
        Gdx.app.log("GDX", "SelectRankUI.initUI()0");

        // Three gift buttons in a row at y 395, scaled to 0.8. Each opens its own gift panel and
        // passes no completion callback.
        entryGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_RUMENTUBIAO),1.1f,1);
        entryGiftButton.setY(395);
        entryGiftButton.setX(-20);
        entryGiftButton.setScale(0.8f);
        addActor(entryGiftButton);
        eliteGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_JINGYINGTUBIAO),1.1f,1);
        eliteGiftButton.setY(395);
        eliteGiftButton.setX(43);
        eliteGiftButton.setScale(0.8f);
        addActor(eliteGiftButton);
        warGodGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHANSHENTUBIAO),1.1f,1);
        warGodGiftButton.setY(395);
        warGodGiftButton.setX(114);
        warGodGiftButton.setScale(0.8f);
        addActor(warGodGiftButton);

        entryGiftButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getTapCount()<=1){
                    MS.playButton();
                    ReceiveGroup.showGif(PopUp.RuMenLiBao(null));
                }
            }
        });
        eliteGiftButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getTapCount()<=1){
                    MS.playButton();
                    ReceiveGroup.showGif(PopUp.JingYingLiBao(null));
                }
            }
        });
        warGodGiftButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(getTapCount()<=1){
                    MS.playButton();
                    ReceiveGroup.showGif(PopUp.ZhanShenLiBao(null));
                }
            }
        });

    }

    // 礼包按钮
    GroupButton entryGiftButton, eliteGiftButton, warGodGiftButton;

    /**
     * Does nothing unless initUI received a MainUI. Otherwise it hides this screen, shows and
     * refreshes the main UI, puts GifLeft back in main mode and moves MainScreen.gifLeft to (0,
     * 158).
     */
    private ClickListener closeListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (getTapCount() <= 1) {
                MS.playBlack();
                if (mainUI != null) {
                    setVisible(false);
                    mainUI.setVisible(true);
                    GifLeft.getGifLeft().setMain(true);
                    mainUI.refresh();
                    MainScreen.gifLeft.setPosition(0, 158);
                }
            }
        }
    };


    /**
     * Steps only the slider for the current mode; the other slider stays where it was.
     */
    private void moveLeft() {
        if (simple)
            simpleRank.goLeft();
        else
            eliteRank.goLeft();
    }

    private void moveRight() {
        if (simple)
            simpleRank.goRight();
        else
            eliteRank.goRight();
    }

    /**
     * Called by a slider after it moves. An arrow hides when the index is already at that end; for
     * example, index 0 with leftIndex 0 hides the left arrow while the right arrow stays. The
     * reward then follows the new index.
     */
    @Override
    public void change(boolean simple, int index, int leftIndex, int rightIndex) {
        MS.playButton();
        leftButton.setVisible(index != leftIndex);
        rightButton.setVisible(index != rightIndex);
        Gdx.app.log("GDX", "SelectRankUI.change()1:" + simple + " index:" + index + " leftIndex:" + leftIndex
                + " rightIndex:" + rightIndex);
        reward.update(index, simple);
    }

    /**
     * Called by SwitchPattern. The Boolean is unboxed, so a null would throw. The newly shown
     * slider jumps to the chapter saved in SelectInfo for its mode.
     */
    @Override
    public void clicked(Boolean simple) {
        this.simple = simple;
        if (this.simple) {
            eliteRank.setVisible(false);
            simpleRank.setVisible(true);
            simpleRank.setIndex(SelectInfo.selectSimpleChapter);
        } else {
            simpleRank.setVisible(false);
            eliteRank.setVisible(true);
            eliteRank.setIndex(SelectInfo.selectEliteChapter);
        }
    }

    @Override
    public void refresh() {

    }

    /**
     * Showing the screen moves the saved chapter forward when progress has just reached the first
     * stage of the next chapter. For example, with selectSimpleChapter 1 and progress at chapter
     * 2, child 0, the saved chapter becomes 2; progress at chapter 6 never moves it. The slider,
     * gift bars and tutorial checks then follow, and the base setVisible runs for both true and
     * false.
     */
    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            pattern.setSimple(simple);

            int currentSimpleChapter = SelectInfo.getSelectChapter(true);
            int currentSimpleChild = SelectInfo.getSelectChapterChild(true);
            if (currentSimpleChapter == SelectInfo.selectSimpleChapter + 1 && currentSimpleChapter != 6 && currentSimpleChild == 0) {
                SelectInfo.selectSimpleChapter = currentSimpleChapter;
            }
            int currentEliteChapter = SelectInfo.getSelectChapter(false);
            int currentEliteChild = SelectInfo.getSelectChapterChild(false);
            if (currentEliteChapter == SelectInfo.selectEliteChapter + 1 && currentEliteChapter != 6 && currentEliteChild == 0) {
                SelectInfo.selectEliteChapter = currentEliteChapter;
            }

            clicked(simple);

            GifLeft.getGifLeft().setMain(false);
            GifBottom.getGifBottom().setVisible(true);

            Teaching.getTeaching().checkTeach(1, 2);
            Teaching.getTeaching().checkTeach(4, 15);

        }
        super.setVisible(visible);
    }

    /**
     * Clears the particles held by RankIcon.
     */
    public void reset() {
        RankIcon.clearParticle();
    }

    /**
     * Created lazily and shared, so initUI must run before the screen is first shown.
     */
    public static SelectRankUI getSelectRankUI() {
        if (selectRankUI == null)
            selectRankUI = new SelectRankUI();
        return selectRankUI;
    }

}
