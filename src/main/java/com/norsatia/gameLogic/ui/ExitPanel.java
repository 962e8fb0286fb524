package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
import com.norsatia.tools.Util;

public class ExitPanel extends UIFill {
  private static ExitPanel exit;
  private Runnable closeRunnable;

  private ExitPanel() {

  }

  public static ExitPanel getExitPanel() {
    if (exit == null) {
      exit = new ExitPanel();
    }
    return exit;
  }

  public void setCloseRunnable(Runnable closeRunnable) {
    this.closeRunnable = closeRunnable;
  }

  @Override
  public void initUI() {
    super.initUI();
    Util.pageAdd();
    TextureRegion kuangImg = new TextureRegion(Tools.getImage(428));
    TextureActor kuang = new TextureActor(Tools.getImage(598));
    kuang.setPosition(424,240, Align.center);
    addActor(kuang);

    BitmapFont bitmapFont = GameAssist.getBitmapFont1();
    GTextActor textActor = new GTextActor(bitmapFont);
    textActor.setColor(Color.WHITE);
    textActor.setSize(360, 20);
    textActor.setAlignment(1);
    textActor.setPosition(424,195, Align.center);
    textActor.setText("是否确认退出游戏");
    addActor(textActor);

    TouchButton sure = new TouchButton(Tools.getImage(454), Tools.getImage(455));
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

    TouchButton cancel = new TouchButton(Tools.getImage(566), Tools.getImage(567));
    cancel.setName("cancel");
    cancel.setSize(sw, sh);
    cancel.setPosition(244,270);
    addActor(cancel);
    cancel.addListener(closeListener);
  }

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
