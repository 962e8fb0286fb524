/*
 * Builds a reused About popup. initUI places a frame, a white text block and a confirm button
 * centred on an 848 by 480 layout. Util.pageAdd in initUI is matched by Util.pageRemove when the
 * popup closes. A callback given to setCloseRunnable runs once on that close and is then dropped.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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

public class About extends UIFill {
  private static About about;
  private Runnable closeRunnable;

  private About() {

  }

  /**
   * Creates the instance on the first call and returns that same instance on every later call.
   */
  public static About getAbout() {
    if (about == null) {
      about = new About();
    }
    return about;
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

    BitmapFont bitmapFont = GameAssist.getBitmapFont1();
    // Turns on libGDX colour markup for this font, so square-bracket tags in the text are read as
    // colour changes instead of being printed.
    bitmapFont.getData().markupEnabled = true;
    GTextActor textActor = new GTextActor(bitmapFont);
    textActor.setColor(Color.WHITE);
    textActor.setSize(370, 260);
    textActor.setPosition(424,270, Align.center);
    addActor(textActor);

    StringBuilder aboutBuilder = new StringBuilder();
    aboutBuilder.append("游戏名称:  ").append(GMessage.getAppName()).append("\n");
    // Only the matching channel gets the extra paragraph; other channels get three line breaks
    // instead. In both cases the contact and version lines follow.
    if (GMessage.channalName().equals("ctcc")) {
      aboutBuilder.append("本游戏版权归示例互娱工作室所有,游戏中的问题,图片等内容均为游戏版权所有者的个人态度或立场,炫彩互动(中国电信)对此不承担任何法律责任。");
      aboutBuilder.append("\n");
    } else {
      aboutBuilder.append("\n\n\n");
    }
    aboutBuilder.append("客服电话: "+"4000000000").append("\n");
    aboutBuilder.append("客服邮箱: support@studio.example").append("\n");
    aboutBuilder.append("版本：v"+ GMessage.getAppVersionName()).append("\n");
    textActor.setText(aboutBuilder.toString());

    TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
    sure.setName("sure");
    sure.setPosition(424, 355, Align.center);
    addActor(sure);
    sure.addListener(closeListener);
  }

  /**
   * Built when the object is constructed, so it already exists when initUI attaches it. A tap
   * count above one means a repeated fast tap, which is ignored so the popup closes only once.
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
      // Cleared after it runs, so a later open without a new setCloseRunnable call does not replay
      // the old callback.
      closeRunnable = null;
      remove();
    }
  };
}
