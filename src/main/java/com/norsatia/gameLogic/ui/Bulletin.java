/*
 * Shows a bulletin popup with two announcement images in a paged slide group, two arrow buttons
 * and a close button. The instance from getBulletin is reused, so init rebuilds the whole popup on
 * each call. init calls Util.pageAdd, and the close handler balances it with Util.pageRemove. On
 * close, a gift group may be added to the ui layer before the bulletin removes itself.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.dayimi.tools.Tools;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.core.util.NinePatchActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.Receive;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.components.SlideGrop;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class Bulletin extends Group {
  private static Bulletin bulletin;
  private Group panel;

  private Bulletin() {

  }

  public void init() {
    // Clearing first stops a second init on the shared instance from stacking a new panel over the
    // old one.
    clear();
    setSize(848, 480);
    Util.pageAdd();
    int w = 652;
    int h = 389;
    // panel
    panel = new Group();
    panel.setSize(w, h);
    // Centred on (424, 240), the middle of the 848 by 480 group, so the 652-wide panel spans x 98
    // to 750.
    panel.setPosition(424, 240, Align.center);
    addActor(panel);

    // bg
    NinePatchActor ninePatchActor = GameAssist.creatNinePatch(w, h);
    panel.addActor(ninePatchActor);

    // tittle
    TextureActor title = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAO003));
    title.setPosition(22, 5);
    panel.addActor(title);

    // slide
    final SlideGrop<TextureActor> slideGrop = new SlideGrop<>();
    slideGrop.initUI();
    slideGrop.setSize(583,272);
    slideGrop.setSpacing(0);
    // Coordinates here are inside the panel. x 326 is half the panel width, so the 583-wide pager
    // is centred horizontally and spans x 34.5 to 617.5.
    slideGrop.setPosition(326, 206, Align.center);
    slideGrop.add(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAONEIRONG001)));
    slideGrop.add(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAONEIRONG002)));
    panel.addActor(slideGrop);

    // button
    TextureButton leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f);
    leftButton.setPosition(0, 160);
    TextureButton rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), true, 1.1f);
    // x 617 puts this arrow at the pager's right edge, matching the left arrow at x 0.
    rightButton.setPosition(617, 160);
    panel.addActor(leftButton);
    panel.addActor(rightButton);
    // Each arrow ignores repeated fast taps and plays the button sound before it changes page.
    leftButton.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        if (getTapCount() > 1) {
          return;
        }
        MS.playButton();
        slideGrop.goRight();
      }
    });
    rightButton.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        if (getTapCount() > 1) {
          return;
        }
        MS.playButton();
        slideGrop.goLeft();
      }
    });

    // close
    TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_GONGGAO004), Tools.getImage(PAK_ASSETS.IMG_GONGGAO005));
    sure.setPosition(326, 378, Align.center);
    panel.addActor(sure);
    sure.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        if (getTapCount() > 1) {
          return;
        }
        MS.playBlack();
        Util.pageRemove();
        // The gift needs all three checks to pass: GameData.getMi1Giftget() still zero,
        // PopUp.isActivity() true and GMessage.isMIUI() true. If any check fails, the bulletin
        // just closes.
        if (GameData.getMi1Giftget() == 0
            && PopUp.isActivity()) {
          if (GMessage.isMIUI()) {
            MiGiftHappy();
          }
        }
        remove();
      }
    });
  }

  /**
   * Static, so it can run without a bulletin instance. It wraps the single Receive from
   * PopUp.miHappyGift in the shared receive group, starts that group and puts it on the ui layer.
   */
  public static void MiGiftHappy() {
    Receive receive = PopUp.miHappyGift();
    ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
    receiveGroup.initUI();
    receiveGroup.addReceive(receive);
    receiveGroup.start();
    GameStage.addToLayer(GameLayer.ui, receiveGroup);
  }

  public static Bulletin getBulletin() {
    if (bulletin == null) {
      bulletin = new Bulletin();
    }
    return bulletin;
  }
}
