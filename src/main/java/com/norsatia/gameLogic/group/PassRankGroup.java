/*
 * Shows an eight-card pick over a dark mask. The first click flips the chosen card to a fixed
 * face, then flips the other seven to shuffled faces. Two seconds after the click, a gift is shown
 * through ReceiveGroup, and 0.2 seconds after that the runnable field uses GameSuccess.isLuck to
 * decide whether to return straight to the game or to show the qblq, gou and cha buttons. Pressing
 * qblq or gou goes through PopUp.sendLoad, whose first callback calls allGive to grant items and
 * save them.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GShapeSprite;
import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.norsatia.gameLogic.ui.Luckdraw;
import com.norsatia.gameLogic.ui.components.WealthGroup;

import com.norsatia.pak.PAK_ASSETS;
import java.util.Random;

public class PassRankGroup extends Group {
    Image guoguan001;
    Image[] guoguan;

    Image cha, gou;
    TextureActor   guoguan002;
    Image qblq;
    /**
     * Index of the clicked card; otherCardShow skips it.
     */
    private int choiceID;
    /**
     * Set on the first click and never cleared here, so only one card can be chosen per instance.
     */
    private boolean isPressed = false;
    private GShapeSprite shadow;

    public PassRankGroup() {
        isPressed = false;
        init();
    }

    /**
     * Face offsets for the seven unchosen cards: a shuffle of 0 to 6, made in init.
     */
    private int[] card = new int[7];

    public void init() {
        shadow = Luckdraw.createMask(0.8f);
        addActor(shadow);
        shadow.setWidth(800);
        shadow.setHeight(480);

        guoguan001 = new Image(Tools.getImage(PAK_ASSETS.IMG_GUOGUAN001));
        guoguan001.setPosition(424 - guoguan001.getWidth() / 2, 240 - guoguan001.getHeight() / 2 - 30);
        addActor(guoguan001);

        guoguan = new Image[8];
        for (int i = 0; i < guoguan.length; i++) {
            guoguan[i] = new Image(Tools.getImage(PAK_ASSETS.IMG_GUOGUAN002));
            // Cards form four columns and two rows, at column i % 4 and row i / 4. So card 5 sits
            // in column 1, row 1, at x 135 + 184 - width / 2 + 37.
            guoguan[i].setPosition(i % 4 * 135 + 184 - guoguan[i].getWidth() / 2 + 37,
                    i / 4 * 152 + 184 - guoguan[i].getHeight() / 2 - 30);
            addActor(guoguan[i]);
            // A final copy is needed because the listener and its nested runnables run after the
            // loop has moved on.
            final int temp = i;
            guoguan[i].addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    if (!isPressed) {
                        isPressed = true;
                        choiceID = temp;
                        // First half of the flip: the x-scale shrinks to 0.1 while the card shifts
                        // right by 0.45 of its width, which is (1 - 0.1) / 2, so its centre stays
                        // still. These actions run in parallel.
                        guoguan[temp].addAction(Actions.scaleTo(0.1f, 1, 0.3f));
                        float getX = guoguan[temp].getX();
                        guoguan[temp].addAction(Actions.moveTo(getX + guoguan[temp].getWidth() * 0.45f, guoguan[temp].getY(), 0.3f));
                        // After the 0.3-second shrink, the face is swapped and the card grows back
                        // while moving left by the same amount. Another 0.3 seconds later, the
                        // other cards start flipping.
                        guoguan[temp].addAction(Actions.delay(0.3f, Actions.run(new Runnable() { // 第一张卡牌展现出来
                            @Override
                            public void run() {
                                float getX = guoguan[temp].getX();
                                TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_GUOGUAN011)));
                                guoguan[temp].setDrawable(textureRegionDrawable);
                                guoguan[temp].addAction(Actions.scaleTo(1, 1, 0.3f));
                                guoguan[temp].addAction(Actions.moveTo(getX - guoguan[temp].getWidth() * 0.45f, guoguan[temp].getY(), 0.3f));
                                guoguan[temp].addAction(Actions.delay(0.3f, Actions.run(new Runnable() { // 其他卡牌动画开始
                                    @Override
                                    public void run() {
                                        otherCardShow();
                                    }
                                })));
                            }
                        })));

                        // Two seconds leaves room for both flips, about 1.2 seconds in all, before
                        // the gift is shown in a new child group.
                        guoguan[temp].addAction(Actions.delay(2f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                final Group tempGroup = new Group();
                                addActor(tempGroup);
                                ReceiveGroup.showGif(new Runnable() {
                                    @Override
                                    public void run() {
                                        addAction(Actions.delay(0.2f, Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                runnable.run();
                                            }
                                        })));

                                    }
                                }, tempGroup, PopUp.ChoiceGift());
                            }
                        })));

                    }
                }
            });
        }
        // Seven values for eight cards, because the chosen card gets its own face.
        card = getSequence(7);
        // qblq and cha are only built here; the runnable adds them to the group when isLuck is 0.
        qblq = new Image(Tools.getImage(PAK_ASSETS.IMG_QUANBU));
        qblq.setPosition(424 - qblq.getWidth() / 2 + 200 + 59, (480 - qblq.getHeight() + qblq.getHeight()) / 2 + 150 + 30);
        cha = new Image(Tools.getImage(PAK_ASSETS.IMG_CHA));
        cha.setPosition(424 - cha.getWidth() / 2 - 200 - 94 + 60, (480 - cha.getHeight() + cha.getHeight()) / 2 - 150 - 82 + 14 + 43);
    }

    int tempcardId = 0;

    public void otherCardShow() {
        // Reset so that each flip takes the next shuffled value, in the order the delayed runs
        // fire.
        tempcardId = 0;
        for (int i = 0; i < guoguan.length; i++) {
            if (i != choiceID) {
                final int temp = i;
                guoguan[temp].addAction(Actions.scaleTo(0.1f, 1, 0.3f));
                float getX = guoguan[temp].getX();
                guoguan[temp].addAction(Actions.moveTo(getX + guoguan[temp].getWidth() * 0.45f, guoguan[temp].getY(), 0.3f));
                guoguan[temp].addAction(Actions.delay(0.3f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        float getX = guoguan[temp].getX();
                        // tempcardId is read inside the delayed run, not when the loop runs. So
                        // all seven runs share the counter, and each takes the next card entry.
                        TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_GUOGUAN004 + card[tempcardId])));
                        guoguan[temp].setDrawable(textureRegionDrawable);
                        guoguan[temp].addAction(Actions.scaleTo(1, 1, 0.3f));
                        guoguan[temp].addAction(Actions.moveTo(getX - guoguan[temp].getWidth() * 0.45f, guoguan[temp].getY(), 0.3f));
                        tempcardId++;
                    }
                })));
            }
        }
    }

    /**
     * Returns 0 to no - 1 in shuffled order by swapping each position with a random one. For
     * example, with no = 3, starting from 0,1,2, swapping position 0 with 2 gives 2,1,0.
     */
    public static int[] getSequence(int no) {
        int[] sequence = new int[no];
        for (int i = 0; i < no; i++) {
            sequence[i] = i;
        }

        Random random = new Random();
        for (int i = 0; i < no; i++) {
            int p = random.nextInt(no);
            int tmp = sequence[i];
            sequence[i] = sequence[p];
            sequence[p] = tmp;
        }
        return sequence;
    }

    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            System.err.println("GameSuccess.isLuck======="+ GameSuccess.isLuck);
            // isLuck 2 closes this group and its parent and returns to the game at once. isLuck 0
            // shows the qblq, gou and cha buttons. Other values leave the group as it is.
            if(GameSuccess.isLuck == 2){

                if(getParent() != null){
                    getParent().remove();
                }
                PassRankGroup.this.remove();
                System.err.println("gotoGame111");
                GameSuccess.gotoGame();
            }if(GameSuccess.isLuck == 0){

                addActor(qblq);
                qblq.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        // The parent is captured before removal, because after remove()
                        // getParent() no longer returns it.
                        final Group parent = getParent();
                        PassRankGroup.this.remove();
                        GameSuccess.isLuck = 1;
                        PopUp.sendLoad(PopUp.changeGiftID1 , new Runnable() {

                            @Override
                            public void run() {
                                // Only this first callback grants the rewards; the second one just
                                // closes the group and returns to the game.
                                allGive();
                                if (parent != null) {
                                    parent.remove();
                                }
                                PassRankGroup.this.remove();
                                System.err.println("gotoGame222");
                                GameSuccess.gotoGame();
                            }
                        }, new Runnable() {

                            @Override
                            public void run() {
                                if (parent != null) {
                                    parent.remove();
                                }
                                PassRankGroup.this.remove();
                                GameSuccess.gotoGame();
                            }
                        });
                    }
                });

                addActor(cha);
                cha.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        if (getParent() != null) {
                            getParent().remove();
                        }
                        PassRankGroup.this.remove();
                        GameSuccess.gotoGame();
                    }
                });

                gou = new Image(Tools.getImage(PAK_ASSETS.IMG_GOU));
                gou.setPosition(424 - gou.getWidth() / 2 + 200 + 98 - 68
                        , (480 - gou.getHeight() + gou.getHeight()) / 2 - 150 - 65 + 36);

                addActor(gou);
                // gou reuses the listener added to qblq above, so both buttons act the same; this
                // line must follow qblq.addListener.
                gou.addListener(qblq.getListeners().get(0));
                int infoImage = 0;
                // A gift id is chosen here and stored in PopUp.changeGiftID1, which the qblq click
                // later sends. Values other than 0 to 2 leave infoImage at 0.
                PopUp.changeGiftID1 = PopUp.ChoiceGift2();
                switch (PopUp.changeGiftID1) {
                    case 0:
                        infoImage = PAK_ASSETS.IMG_TIAO214;
                        break;
                    case 1:
                        infoImage = PAK_ASSETS.IMG_TIAO221;
                        break;
                    case 2:
                        infoImage = PAK_ASSETS.IMG_TIAO228;
                        break;
                }
                TextureActor info = new TextureActor(Tools.getImage(infoImage));
                info.setPosition(224, 450);
                // The blur level sets how visible the info strip is: 0 gives alpha 0.15, 1 gives
                // yellow at 0.5, and 2 gives alpha 0.2. Other levels leave it unchanged.
                switch (GMessage.getBlur()) {
                    case 0:
                        info.addAction(Actions.alpha(0.15f));
                        break;
                    case 1:
                        info.setColor(Color.YELLOW);
                        info.addAction(Actions.alpha(0.5f));
                        break;
                    case 2:
                        info.addAction(Actions.alpha(0.2f));
                        break;
                }
                addActor(info);
            }
        }
    };

    /**
     * 赠送玩家经验书、体力、金币和钻石
     */
    public void allGive() {
        // 赠送经验书
        GameData.getExpBook(3).addNumber(1);
        // Rewards are added in separate calls, totalling 3 of expBook(3), 450 through addConsumeX,
        // 1500 gold and 15 diamonds.
        GameData.getExpBook(3).addNumber(2);
        addConsumeX(200);
        addConsumeX(250);
        // 赠送金币
        WealthGroup.getWealthGroup().addGoldNum(500);
        WealthGroup.getWealthGroup().addGoldNum(1000);
        // 赠送钻石
        WealthGroup.getWealthGroup().addDiamondNum(15);
        // 更新数据
        GameData.writeData();
        // Both saves run after all the grants, so the written data includes them.
        GameData.writeWealth();
    }

    public static void addConsumeX(int value) {
        GameData.getWealth().addConsumeX(value);
    }
}
