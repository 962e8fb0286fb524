/*
 * Singleton purchase confirmation dialog: initUI builds a nine-patch frame, a character image,
 * text describing the pay point from BuyPayEnum, and buy and cancel buttons. The caller then adds
 * the dialog to a layer. Buy removes the dialog and sends the payment request with the caller's
 * NoticeInterface, so the payment result goes straight back to the caller. Cancel plays a sound,
 * runs the optional close callback once and removes the dialog. Both buttons call Util.pageRemove
 * to balance the pageAdd in initUI.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.message.BuyPayEnum;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.util.NinePatchActor;
import com.norsatia.gameLogic.button.FreeActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.group.UIFill;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class TowSure extends UIFill {
    private static TowSure towSure;
	private TowSure(){}

	public static TowSure getTowSure() {
		if (towSure == null) {
			towSure = new TowSure();
		}
		return towSure;
	}

    /**
     * Runs only on cancel, never after buy, and is cleared after use, so it must be set again for
     * each showing.
     */
    private Runnable closeRunnable;
    public void setCloseRunnable(Runnable closeRunnable) {
        this.closeRunnable = closeRunnable;
    }

    public void initUI(final int payId,final NoticeInterface noticeInterface) {
        super.initUI();
        Util.pageAdd();

        NinePatch patch = NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME)), 60, 60, 60, 60);
        // A 480x300 frame centred at (424, 240), the middle of the 848x480 area that StoreUI uses.
        NinePatchActor ninePatchActor = new NinePatchActor(patch, 0, 0, 480, 300);
        ninePatchActor.setPosition(424, 240, Align.center);
        addActor(ninePatchActor);

        FreeActor npc = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU094));
        npc.setPosition(145, 95);
        addActor(npc);

        BuyPayEnum payPoint = BuyPayEnum.get(payId);
        // The amount shown is getRmb()/100, so a getRmb of 2900 appears as 29.
        String text = "您正在购买计费点" + payPoint.getPayName() + ",金额" + payPoint.getRmb()/100 + "元\n将" + payPoint.getInfo() + "\n是否购买";
        GTextActor textActor = new GTextActor(GameAssist.getBitmapFont1());
        textActor.setColor(Color.WHITE);
        textActor.setSize(360, 20);
        textActor.setAlignment(Align.center);
        textActor.setPosition(424, 165, Align.center);
        textActor.setText(text);
        addActor(textActor);

        TouchButton sure = GameAssist.getBuyButton();
        sure.setName("sure");
        sure.setPosition(284, 280);
        addActor(sure);
        sure.addListener(new ClickListener(){
			public void clicked(InputEvent e, float x, float y) {
				if (getTapCount() <=1) {
					// The dialog is closed before the request is sent, and closeRunnable is not
					// run on this path.
					Util.pageRemove();
					remove();

					System.err.println("GMessage.send7777777");
					GMessage.send(payId,noticeInterface);
				}
			}
		});

        TouchButton cancel = GameAssist.getCancel();
        cancel.setPosition(457, 280);
        addActor(cancel);
        cancel.addListener(closeListener);
    }

    private ClickListener closeListener = new ClickListener() {
        public void clicked(InputEvent e, float x, float y) {
            if (getTapCount() <=1) {
                MS.playButton();

                // The caller's noticeInterface is not told about this cancel, so StoreUI's retry
                // on cancel is never started from here.
                Util.pageRemove();
                if (closeRunnable != null) {
                    closeRunnable.run();
                }
                closeRunnable = null;
                remove();
            }
        }
    };


}
