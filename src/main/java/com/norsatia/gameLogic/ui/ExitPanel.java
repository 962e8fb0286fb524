/*
 * Reused popup that asks the player to confirm quitting. The confirm button calls GMessage.exit,
 * and the cancel button closes the popup. Util.pageAdd in initUI is balanced by Util.pageRemove
 * only on the cancel path. That path also runs any callback from setCloseRunnable once and then
 * drops it.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.group.UIFill;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class ExitPanel extends UIFill {
  private static ExitPanel exitPanel;
  private Runnable closeRunnable;

  private ExitPanel() {

  }

  public static ExitPanel getExitPanel() {
    if (exitPanel == null) {
      exitPanel = new ExitPanel();
    }
    return exitPanel;
  }

  public void setCloseRunnable(Runnable closeRunnable) {
    this.closeRunnable = closeRunnable;
  }

  @Override
  public void initUI() {
    super.initUI();
    Util.pageAdd();
    TextureActor kuang = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_KUANGABOUT));
    kuang.setPosition(424,240, Align.center);
    addActor(kuang);

    GTextActor textActor = new GTextActor(GameAssist.getBitmapFont1());
    textActor.setColor(Color.WHITE);
    // A 360 by 20 box with centre alignment keeps the single prompt line centred on x 424 whatever
    // its rendered width.
    textActor.setSize(360, 20);
    textActor.setAlignment(Align.center);
    textActor.setPosition(424,195, Align.center);
    textActor.setText("是否确认退出游戏");
    addActor(textActor);

    TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
    // The confirm button's size is read here so the cancel button below gets the same width and
    // height, even though the two use different images.
    float sw = sure.getWidth();
    float sh = sure.getHeight();
    sure.setName("sure");
    sure.setPosition(467,270);
    addActor(sure);
    sure.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        GMessage.exit();
      }
    });

    TouchButton cancel = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_QUXIAO1), Tools.getImage(PAK_ASSETS.IMG_QUXIAO2));
    cancel.setName("cancel");
    cancel.setSize(sw, sh);
    // Cancel at x 244 and confirm at x 467 sit on opposite sides of the centre line x 424.
    cancel.setPosition(244,270);
    addActor(cancel);
    cancel.addListener(closeListener);
  }

  /**
   * Built at construction, so it exists before initUI attaches it. Repeated fast taps are ignored,
   * and the callback is cleared after it runs, so reopening without setting a new one runs
   * nothing.
   */
  private ClickListener closeListener = new ClickListener() {
    @Override
    public void clicked(InputEvent event, float x, float y) {
      if (getTapCount() > 1) {
        return;
      }
      MS.playButton();
      Util.pageRemove();
      if (closeRunnable != null) {
        closeRunnable.run();
      }
      closeRunnable = null;
      remove();
    }
  };
}
