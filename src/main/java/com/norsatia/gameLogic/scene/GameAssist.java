/*
 * Static helpers that build the game's floating feedback and stock UI pieces: NinePatch panels,
 * tip banners, stock buttons with sounds and particles, and damage, crit, experience, gold and
 * activity pop-ups. Most pop-ups are added to GameLogic.numberUi or the top GameStage layer, and
 * their action sequences end in CustomActions.FreeActor(). The particle helpers go through
 * GParticleSystem, reusing the system registered for an id and, in most overloads, creating one
 * when none exists. The shared static state is two lazily loaded fonts and the combo counter
 * continuous, which the iniContinuous event handler reads and resets and clearObject zeroes.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.Particle.GParticleSystem;
import com.dayimi.Particle.GameParticle;
import com.dayimi.tools.Tools;
import com.norsatia.core.action.CHBezierToAction;
import com.norsatia.core.action.CustomActions;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.util.GTools;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.core.util.NinePatchActor;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEvent;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.button.FreeActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.FreeGroup;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

/**
 * 地图辅助类，延迟绘画数字等
 */
public class GameAssist {
    /**
     * Lazily filled by getBitmapFont1 on first call, so later tips reuse one font instead of
     * asking GAssetsManager each time.
     */
    private static BitmapFont bitmapFont;
    private static BitmapFont bitmapFontSkill;
    /**
     * Shared combo count: the event handler built in iniContinuous only reads it to display, and
     * resets it on event code 1; clearObject also zeroes it.
     */
    public static int continuous=0;
    /**
     * 创建NinePatch
     * @param w 宽
     * @param h 高
     * @return 创建的ninePatch
     */
    public static NinePatchActor creatNinePatch(float w, float h){
        // The four 60-pixel insets are kept unstretched, so panels narrower or shorter than 120
        // leave no room for the stretched middle.
        TextureRegion region = new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME));
        NinePatch ninePatch = NinePatchActor.creatNinePatch(region, 60, 60, 60, 60);
        return new NinePatchActor(ninePatch, 0, 0, w, h);
    }

    /**
     * 创建小号NinePatch
     * @param w 宽
     * @param h 高
     * @return 创建的ninePatch
     */
    public static NinePatchActor creatNinePatchSmal(float w, float h){
        // Same construction as creatNinePatch but with the inner frame image and 30-pixel insets,
        // suited to panels down to about 60 pixels across.
        TextureRegion region = new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_INNER));
        NinePatch ninePatch = NinePatchActor.creatNinePatch(region, 30, 30, 30, 30);
        return new NinePatchActor(ninePatch, 0, 0, w, h);
    }

    public static BitmapFont getBitmapFont1(){
        // Loaded once on first use; every later call returns the cached font.
        if (bitmapFont == null) {
            bitmapFont = GAssetsManager.getBitmapFont("font/font1.fnt");
        }
        return bitmapFont;
    }

    /**
     * Spawns one activity pickup near (x, y) only while PopUp.isActivity() is true; dir sets which
     * way the pickup flies, since every path point subtracts dir times an offset from x.
     */
    public static void addActivitys(float x, float y ,int dir){
        if (PopUp.isActivity()) {
            int activity = getActivtiy();
            // Only indices 0 to 3 are shown; -1 from an all-zero weight table, or any higher
            // index, spawns nothing and leaves GameLogic's activity unchanged.
            if (activity >= 0&&activity<=3){
                GameLogic.setActivity(activity);
                // Image ids are taken as consecutive from the activity index, so activity 2 uses
                // image 326.
                int imageIndex=324+activity;
                // MathUtils.random on ints is inclusive, so the start lands from 30 below to 40
                // above the given point on each axis.
                float rx= x+MathUtils.random(-30,40);
                float ry= y+MathUtils.random(-30,40);

                FreeGroup actor = FreeGroup.group();
                FreeActor image = FreeActor.createTextureActor(Tools.getImage(imageIndex));
                // The light particle is placed at (20, 22) inside the group and added before the
                // image, so it is drawn behind the icon.
                GameParticle particel = GameAssist.getParticel(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT,1,2);
                particel.scaleEffect(0.3f, 0.3f);
                particel.setPosition(20,22);
                actor.addActor(particel);
                actor.addActor(image);
                actor.setPosition(rx, ry);
                // With dir 1 and a start of (200, 300), the first curve uses points (145, 180) and
                // (100, 300), the second (90, 220) and (65, 300), so the pickup drifts away from
                // the dir side.
                Vector2 p2 = new Vector2(rx-dir * 55, ry - 120);
                Vector2 p3 = new Vector2(rx-dir * 100, ry);


                Vector2 p4 = new Vector2(rx-dir * 110, ry - 80);
                Vector2 p5 = new Vector2(rx-dir * 135, ry);

                Bezier<Vector2> param = new Bezier<Vector2>(p2, p3);
                Bezier<Vector2> param2 = new Bezier<Vector2>(p4 , p5);
                // The second curve runs for half the random first duration, so a pickup is in
                // flight for 0.75 to 1.2 seconds in all.
                float time = MathUtils.random(0.5f, 0.8f);
                actor.addAction(Actions.sequence(
                        CHBezierToAction.action(param,time, Interpolation.linear),
                        CHBezierToAction.action(param2,time/2, Interpolation.linear),
                        CustomActions.FreeActor()));

                GameLogic.numberUi.addActor(actor);
            }
        }
    }
    /**
     * Weighted pick: with weights {2, 0, 3} the sum is 5 and rand is 1 to 5; running sums 2, 2, 5
     * return 0 for rand 1 to 2 and 2 for rand 3 to 5, so zero weights are never chosen and an
     * empty or all-zero table returns -1.
     */
    private static int getActivtiy(){//按当前章节的权重随机一个活动，没有则返回-1
        int chapter = SelectInfo.rankToChapter(GameLogic.getRank());
        int[] weights = A.getActivity(chapter);
        int sum=0;
        for (int i = 0; i < weights.length; i++) {
            sum+=weights[i];
        }
        int target=-1;
        if (sum!=0){
            int rand = MathUtils.random(1, sum);
            // Reset so the same variable can hold the running sum for the second pass.
            sum=0;
            for (int i = 0; i < weights.length; i++) {
                sum+=weights[i];
                if (sum>=rand){
                    target=i;
                    break;
                }
            }
        }
        return target;
    }
    public static BitmapFont getBitmapFontSkill(){
        if (bitmapFontSkill == null) {
            // Cached separately from bitmapFont, though it loads the same font file.
            bitmapFontSkill = GAssetsManager.getBitmapFont("font/font1.fnt");
        }
        return bitmapFontSkill;
    }
    public static  void tip(TextureRegion texture){
        // Default spot used by both texture and string tips: (424, 160), centred on the tip.
        tip(texture,424f, 160f);
    }
    /**
     * 提示
     */
    public static  void tip(TextureRegion texture,float x,float y){
        FreeActor actor = FreeActor.createTextureActor(texture);
        // Centred on (x, y) via Align.center rather than placed by its lower-left corner.
        actor.setPosition(x, y, Align.center);
        actor.addAction(upaAction());
        GameStage.addToLayer(GameLayer.top, actor);
    }
    /**
     * Tip showing a number that counts from start to end over 0.5 seconds on top of the tip image
     * while the whole group rises and fades.
     */
    public static  void tip(int start,int end,float x,float y){
        FreeGroup group = FreeGroup.group();
        FreeActor tipActor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP03));
        group.addActor(tipActor);
        // The group takes the background's size so the Align.center placement on the next lines
        // centres the whole tip.
        group.setSize(tipActor.getWidth(), tipActor.getHeight());
        group.setPosition(x, y, Align.center);
        // Digits are placed at a fixed (147, 11) inside the background and limited to 60 pixels
        // wide.
        GNumSprite gNumSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TIP05), start, -4, (byte) 0);
        gNumSprite.setWidth(60);
        gNumSprite.setPosition(147,11);
        gNumSprite.addAction(Util.changeNumAction(gNumSprite, start, end, 0.5f));
        group.addActor(gNumSprite);
        group.addAction(upaAction());
        GameStage.addToLayer(GameLayer.top, group);
    }
    /**
     * 提示
     */
    public static  void tip(String content){
        tip(content,424f, 160f);
    }
    /**
     * 提示
     */
    public static void tip(String content, float x, float y) {
        FreeGroup group = FreeGroup.group();
        FreeActor tipActor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP07));
        group.addActor(tipActor);
        group.setSize(tipActor.getWidth(), tipActor.getHeight());
        group.setPosition(x, y, Align.center);
        GTextActor gTextActor = new GTextActor(getBitmapFont1());
        // The text box spans the full width and half the height of the background, raised 15
        // pixels, and centres the string inside that box.
        gTextActor.setSize(tipActor.getWidth(), tipActor.getHeight()/2);
        gTextActor.setAlignment(Align.center);
        gTextActor.setY(15);
        gTextActor.setText(content);
        group.addActor(gTextActor);
        group.addAction(upaAction());
        GameStage.addToLayer(GameLayer.top, group);
    }

    /**
     * 返回所有关闭按钮
     */
    public static TextureButton getAllClose() {
        // The click listener only plays the sound; callers add their own listener for the close
        // behaviour, and the name lets a parent find the button with findActor.
        TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CLOSE), true, 1.1f);
        close.setName("close");
        close.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBlack();
            }
        });
        return close;
    }
    /**
     * A button that plays the click sound and runs run on a single tap.
     */
    public static TextureButton getButton(int image, final Runnable run) {
        TextureButton button = new TextureButton(Tools.getImage(image));
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // getTapCount counts rapid successive clicks, so a double tap runs run once, on
                // the first tap only.
                if (getTapCount() <= 1) {
                    MS.playButton();
                    run.run();
                }
            }
        });
        return button;
    }

    /**
     * 返回关闭按钮
     */
    public static TextureButton getCloseButton() {
        // Same pattern as getAllClose but with the cross image; the sound is the only built-in
        // reaction.
        TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHA), true, 1.1f);
        close.setName("close");
        close.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBlack();
            }
        });
        return close;
    }
    /**
     * 确定按钮
     */
    public static TextureButton getSureButton() {
        // The tick button is named "sure" and, like the close buttons, only plays a sound on its
        // own.
        TextureButton sure = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_GOU), true, 1.1f);
        sure.setName("sure");
        sure.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBlack();
            }
        });
        return sure;
    }

    /**
     * 返回购买确定按钮
     */
    public static TouchButton getBuyButton() {
        //545,546为按钮的纹理名称
        TouchButton bt = new TouchButton(region(PAK_ASSETS.IMG_GOUMAI1), region(PAK_ASSETS.IMG_GOUMAI2));
        // Named so containers can look the button up by name.
        bt.setName("buy");
        // Particle 37 from addButtonParticle and particle 44 are both centred.
        addButtonParticle(bt);
        //44为粒子编号，粒子会添加到按钮group中
        addParticle(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER, bt, bt.getWidth() / 2, bt.getHeight() / 2, 1, 10);
        bt.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBuyButton();
            }
        });
        return bt;
    }

    /**
     * 立即购买
     */
    public static TouchButton getImmediatelyBuyButton() {
        //560,561为按钮的纹理名称
        TouchButton bt = new TouchButton(region(PAK_ASSETS.IMG_LIJIGOUMAI1), region(PAK_ASSETS.IMG_LIJIGOUMAI2));
        bt.setName("immediately buy");
        // Same two centred particles and purchase sound as getBuyButton, with the immediate-buy
        // textures.
        addButtonParticle(bt);
        //44为粒子编号，粒子会添加到按钮group中
        addParticle(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER, bt, bt.getWidth() / 2, bt.getHeight() / 2, 1, 10);
        bt.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBuyButton();
            }
        });
        return bt;
    }
    /**
     * 领取按钮
     */
    public static TouchButton getReceiveButton() {
        // Normal and pressed images differ; the button gets the standard button particle and the
        // ordinary button sound.
        TouchButton bt = new TouchButton(region(PAK_ASSETS.IMG_LIJILINGQU1), region(PAK_ASSETS.IMG_LINQU2));
        bt.setName("receive");
        addButtonParticle(bt);
        bt.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();
            }
        });
        return bt;
    }
    public static TouchButton getMi1Button() {
        // The same image is used for both states, so the button shows no pressed change.
        TouchButton bt = new TouchButton(region(PAK_ASSETS.IMG_MI1), region(PAK_ASSETS.IMG_MI1));
        bt.setName("IMG_MI1");
        addButtonParticle(bt);
        bt.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();
            }
        });
        return bt;
    }
    /**
     * 返回取消按钮
     */
    public static TouchButton getCancel() {
        // Cancel uses the standard button particle and click sound; the cancelling itself is left
        // to the caller's listener.
        TouchButton cancel = new TouchButton(region(PAK_ASSETS.IMG_QUXIAO1), region(PAK_ASSETS.IMG_QUXIAO2));
        cancel.setName("cancel");
        addButtonParticle(cancel);
        cancel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();
            }
        });
        return cancel;
    }

    /**
     * Centres the standard button particle in bt with count 1 and more 10, values that only matter
     * when the particle system is created for the first time.
     */
    public static void addButtonParticle(Group bt) {
        addParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN9, bt, bt.getWidth() / 2, bt.getHeight() / 2, 1, 10);
    }

    /**
     * Same as the one-argument form but with a caller-chosen particle id.
     */
    public static void addButtonParticle(int particleName, Group bt) {
        addParticle(particleName, bt, bt.getWidth() / 2, bt.getHeight() / 2, 1, 10);
    }

    public static void addBuySuccess(Group stage) {
    }

    /**
     * Short alias for Tools.getImage, so button textures can be written as region(id).
     */
    public static TextureRegion region(int id) {
        return Tools.getImage(id);
    }

    /**
     * 用于提示移动，之后淡出消失
     */
    private static Action upaAction() {
        // The tip moves 80 pixels along y in 0.5 seconds, then fades to transparent in 0.4
        // seconds, and finishes with CustomActions.FreeActor().
        Action move = Actions.moveBy(0f, -80f, 0.5f, Interpolation.linear);
        Action alpha = Actions.alpha(0f, 0.4f);
        return Actions.sequence(move, alpha, CustomActions.FreeActor());
    }

    public static Action shakeAction() {
        // Each cycle waits 2.5 seconds, then over 0.4 seconds rotates to 22 degrees while moving
        // 12 pixels along y, both eased by damp3, and repeats for as long as the actor holds the
        // action.
        Action rotateTo = CustomActions.rotateTo(22f, 0.4f, CustomActions.damp3);
        Action up = CustomActions.goBy(0f, -12f, 0.4f, CustomActions.damp3);
        return Actions.repeat(RepeatAction.FOREVER, Actions.delay(2.5f, Actions.parallel(rotateTo, up)));
    }

    public static Action shakeAction2() {
        // Rotation-only version of shakeAction with a 2-second wait between cycles.
        Action rotateTo = CustomActions.rotateTo(22f, 0.4f, CustomActions.damp3);
        return Actions.repeat(RepeatAction.FOREVER, Actions.delay(2f, rotateTo));
    }
    public static void iniContinuous(){
        // act re-applies x every frame so the combo badge tracks Tools.setOffX when the screen
        // offset changes.
        Group group = new Group(){
            @Override
            public void act(float delta) {
                super.act(delta);
                this.setX(Tools.setOffX+723f);
            }
        };
        TextureActor actor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU008));
        actor.setPosition(44,30);
        group.addActor(actor);
        // Combo digits start at 47 but stay hidden with the group until the first qualifying event
        // sets the real count.
        GNumSprite gNumSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU010), 47, -3, (byte) 6);
        gNumSprite.setPosition(33,29);
        group.addActor(gNumSprite);
        group.setY(35*3);
        group.setSize(40*3,70);
        // The centre origin makes the pulse below scale the badge around its middle.
        group.setOrigin(Align.center);
        group.setVisible(false);
        GameLogic.numberUi.addActor(group);
        // Registered with GEvents under code 3; data.what 0 refreshes the display and 1 clears the
        // combo.
        GEvent gEvent = GEvent.event(3);
        gEvent.setExecute(new GEvent.Execute<DefaultData>() {
            @Override
            public void execute(DefaultData data) {
                switch (data.what) {
                    case 0:
                        // The badge appears only from a count of three; lower counts leave it as
                        // it was.
                        if (continuous>=3){
                            group.setVisible(true);
                            gNumSprite.setNum(continuous);
                            // Clearing first lets a fast new hit restart the 1.4x pulse instead of
                            // stacking scale actions.
                            group.clearActions();
                            group.addAction(Actions.sequence(
                                    Actions.scaleTo(1.4f,1.4f,0.2f),
                                    Actions.scaleTo(1f,1f,0.1f)
                            ));
                        }
                        break;
                    case 1:
                        continuous = 0;
                        group.setVisible(false);
                        break;
                }
            }
        });
        GEvents.addEvent(gEvent);
    }
    /**
     * Crit pop-up: label image plus digits grow to 1.4x and back over 0.6 seconds about their
     * centre, then move 40 pixels along y in 0.3 seconds before CustomActions.FreeActor().
     */
    public static void addCritNumber(int hp ,float x,float y){
        FreeActor texture = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU009));
        GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU011), hp, 0, (byte) 0);
        FreeGroup freeGroup = buildNumber(texture, numSprite);
        // The origin is set after buildNumber has sized the group, so the centre it picks is the
        // real middle of the label and digits.
        freeGroup.setOrigin(Align.center);
        freeGroup.addAction(Actions.sequence(
                Actions.scaleTo(1.4f,1.4f,0.3f),
                Actions.scaleTo(1f,1f,0.3f),
                Actions.moveBy(0,-40,0.3f),
                CustomActions.FreeActor()
        ));
        freeGroup.setPosition(x,y);
        GameLogic.numberUi.addActor(freeGroup);
    }
    public static void clearObject(){//重置连击数
        continuous = 0;
    }
    /**
     * Lays out a label image and digits side by side: the digits start at the image's right edge,
     * width is the sum and height the taller of the two; with an image 40x20 and digits 60x32 the
     * group is 100x32 and the image sits at y 12.
     */
    private static FreeGroup buildNumber(TextureActor texture,GNumSprite numSprite){
        float height1 = texture.getHeight();
        float width1 = texture.getWidth();
        numSprite.setPosition(width1,0);
        float width = width1 + numSprite.getWidth();
        float height2 = numSprite.getHeight();
        float height;
        // Only a shorter image is shifted; shorter digits keep y 0.
        if (height1<height2){
            texture.setY(height2-height1);
            height = height2;
        }else{
            height = height1;
        }
        FreeGroup group = FreeGroup.group();
        group.setSize(width,height);
        group.addActor(texture);
        group.addActor(numSprite);
        return group;
    }
    public static void addExpNumber(int exp ,float x,float y){
        FreeActor texture = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_NUMBER_EXP01));
        // The digit string carries a leading "+" passed as an extra symbol, so an exp of 25 shows
        // "+25".
        GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_NUMBER_EXP), "+" + exp, "+", 0, (byte) 0);
        FreeGroup freeGroup = buildNumber(texture, numSprite);
        // Centred horizontally on x using the built group's width; y is used as given.
        freeGroup.setPosition(x-freeGroup.getWidth()/2,y);
        freeGroup.addAction(Actions.sequence(
                Actions.delay(0.4f),
                Actions.moveBy(0,-50,0.3f),
                CustomActions.FreeActor()
        ));
        GameLogic.numberUi.addActor(freeGroup);
    }
    public static void addHitNumber(int hp ,float x,float y,boolean isEnemy){
        // isEnemy picks between two digit images; "-" is passed as an extra symbol, while the
        // string itself is just the number.
        GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(isEnemy?PAK_ASSETS.IMG_NUMBER_SHANGHAI01:PAK_ASSETS.IMG_NUMBER_SHANGHAI), String.valueOf(hp), "-", 0, (byte)4);
        numSprite.setPosition(x, y);
        // The number holds still for 0.4 seconds, then moves 50 pixels along y in 0.3 seconds.
        numSprite.addAction(Actions.sequence(
                Actions.delay(0.4f),
                Actions.moveBy(0, -50, 0.3f),
                CustomActions.FreeActor()
        ));
        GameLogic.numberUi.addActor(numSprite);
    }
    /**
     * Spawns num coins, none when num is zero or negative, each with its own random start within
     * 30 pixels and its own flight time, on the same two-curve path as addActivitys.
     */
    public static void addGold(int num,float x,float y,int dir){
        for (int i = 0; i < num; i++) {
            float rx= x+MathUtils.random(-30,30);
            float ry= y+MathUtils.random(-30,30);
            FreeActor texture = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU066));
            texture.setPosition(rx,ry);

            Vector2 p2 = new Vector2(rx-dir * 55, ry - 120);
            Vector2 p3 = new Vector2(rx-dir * 100, ry);


            Vector2 p4 = new Vector2(rx-dir * 110, ry - 80);
            Vector2 p5 = new Vector2(rx-dir * 135, ry);

            Bezier<Vector2> param = new Bezier<Vector2>(p2, p3);
            Bezier<Vector2> param2 = new Bezier<Vector2>(p4 , p5);
            float time = MathUtils.random(0.5f, 0.8f);
            texture.addAction(Actions.sequence(CHBezierToAction.action(param,time, Interpolation.linear),
                    CHBezierToAction.action(param2,time/2, Interpolation.linear),
                    CustomActions.FreeActor()));

            GameLogic.numberUi.addActor(texture);
        }
    }
    /**
     * Only builds the action; the caller attaches it. The curve spans 180 pixels along x from x
     * with control points 220 off y, while the actor turns a full -360 degrees in the same 0.5
     * seconds.
     */
    public static Action getBoxAction(float x,float y){
        Vector2 p2 = new Vector2(60+x, y- 220);
        Vector2 p3 = new Vector2(120+x, y-220);
        Vector2 p4 = new Vector2(180+x, y);
        Bezier<Vector2> param = new Bezier<Vector2>(p2, p3,p4);
        return Actions.parallel(CHBezierToAction.action(param, 0.5f, Interpolation.linear),
                Actions.rotateBy(-360,0.5f));
    }
    /**
     * 添加粒子特效
     */
    public static GameParticle addParticle(int particleId, Group group, float x, float y, boolean isLoop) {
        GParticleSystem gs = GParticleSystem.getGParticleSystem(particleId);
        return addParticle(gs, group, x, y, isLoop);
    }

    /**
     * 添加粒子特效,返回粒子actor
     */
    public static GameParticle addParticle(int particleId, Group group, float x, float y) {
        // Unlike the boolean overload, this creates the system with count 1 and more 1 when it is
        // not yet registered.
        GParticleSystem gs = getParticleSystem(particleId, 1, 1);
        return gs.create(group, x, y);
    }

    /**
     * count and more reach GParticleSystem only when the system is created here; for an existing
     * system they are ignored.
     */
    public static GameParticle addParticle(int particleId, Group group, float x, float y, int count, int more) {
        GParticleSystem gs = getParticleSystem(particleId, count, more);
        return gs.create(group, x, y);
    }

    /**
     * Creates the particle at (x, y) without attaching it to any group; the caller must add it.
     */
    public static GameParticle getParticel(int particleId, float x, float y, int count, int more) {
        GParticleSystem gs = getParticleSystem(particleId, count, more);
        return gs.create(x, y);
    }

    public static GameParticle getParticel(int particleId, float x, float y) {
        GParticleSystem gs = getParticleSystem(particleId, 1, 1);
        return gs.create(x, y);
    }

    /**
     * Creates an unplaced particle; addActivitys positions it itself before adding it to a group.
     */
    public static GameParticle getParticel(int particleId, int count, int more) {
        GParticleSystem gs = getParticleSystem(particleId, count, more);
        return gs.create();
    }

    public static GParticleSystem getParticleSystem(int particleId) {
        return getParticleSystem(particleId, 1, 1);
    }

    /**
     * Returns the registered system for the id when there is one, and constructs a new one with
     * count and more otherwise.
     */
    public static GParticleSystem getParticleSystem(int particleId, int count, int more) {
        GParticleSystem gs = GParticleSystem.getGParticleSystem(particleId);
        if (gs == null) {
            gs = new GParticleSystem(particleId, count, more);
        }
        return gs;
    }

    public static GameParticle addParticle(GParticleSystem gs, Group group, float x, float y, boolean isLoop) {
        GameParticle particel;
        if (gs != null) {
            // The loop flag is set on the shared system itself before create, so it can also
            // affect later particles made from the same id.
            gs.setLoop(isLoop);
            // A null group yields a free particle at (x, y) that is not added to anything.
            if (group == null) {
                particel = gs.create(x, y);
            } else {
                particel = gs.create(group, x, y);
            }
        } else {
            // Returns null after logging, so callers of the boolean overloads must allow for a
            // null result.
            particel = null;
            Gdx.app.error("GDX", "GameLogic.addParticle() gs==null");
        }
        return particel;
    }
    /**
     * 注册颜色
     */
    public static void initColos(){
        // Registering names in libGDX Colors lets font markup such as [SN] resolve to these
        // colours.
        Colors.put("SN", GTools.getColor(0xfdff57ff));
        Colors.put("CD",GTools.getColor(0xeaaaffff));
        Colors.put("GD",GTools.getColor(0xffffffff));
        Colors.put("NL",GTools.getColor(0xd9ff57ff));
        Colors.put("JC",GTools.getColor(0x68f9fbff));
    }
    /**
     * 由int类型(RGBA)转为Color
     */

    public static Color getColor(int color) {
        // The unsigned shift keeps the red byte positive even when the top bit is set: 0xff0000ff
        // gives r 1, g 0, b 0, a 1.
        float r = ((color & 0xff000000) >>> 24) / 255f;
        float g = ((color & 0x00ff0000) >>> 16) / 255f;
        float b = ((color & 0x0000ff00) >>> 8) / 255f;
        float a = ((color & 0x000000ff)) / 255f;
        return new Color(r, g, b,a);
    }
}
