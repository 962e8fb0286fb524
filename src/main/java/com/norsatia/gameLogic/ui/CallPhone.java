/*
 * Reused popup that shows a call button and a cancel button over a background image. Util.pageAdd
 * in initUI is balanced by Util.pageRemove in close, and both buttons reach close.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.dayimi.tools.Tools;
import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.group.UIFill;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class CallPhone extends UIFill {
  private static CallPhone callPhone;

  public static CallPhone getCallPhone() {
    if (callPhone == null) {
      callPhone = new CallPhone();
    }
    return callPhone;
  }

  private CallPhone() {

  }

  @Override
  public void initUI() {
    super.initUI();
    Util.pageAdd();

    TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_KEFU001));
    bg.setPosition(424, 240, Align.center);
    addActor(bg);

    TextureButton call = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_KEFU002));
    call.setPosition(285, 310);
    addActor(call);

    TextureButton cancel = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_KEFU003));
    cancel.setPosition(484, 310);
    addActor(cancel);

    call.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        // Repeated fast taps are ignored, so GMessage.call runs once per press.
        if (getTapCount() > 1) {
          return;
        }
        GMessage.call();
        close();
      }
    });

    cancel.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        if (getTapCount() > 1) {
          return;
        }
        close();
      }
    });
  }

  /**
   * Both buttons go through here, so Util.pageRemove and removal from the stage happen on every
   * exit, whether the user called or cancelled.
   */
  private void close() {
    Util.pageRemove();
    remove();
  }
}
