/*
 * Builds the single top strip with two buttons side by side. One opens the shared bulletin, the
 * other the shared customer-service panel, each initialised and added to the ui layer on every
 * click.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.Bulletin;
import com.norsatia.gameLogic.ui.CallPhone;
import com.norsatia.pak.PAK_ASSETS;

/** The announcement and customer service buttons. */
public class GifTop extends Group {
	private static GifTop gifTop;

	public static GifTop getGifTop() {
		if (gifTop == null)
			gifTop = new GifTop();
		return gifTop;
	}

	public void initUI() {
		clear();
		// The buttons sit at x 0 and x 90; only x is set, so y stays whatever getButton gives.
		button(PAK_ASSETS.IMG_GONGGAO, 0, new Runnable() {
			@Override
			public void run() {
				Bulletin bulletin = Bulletin.getBulletin();
				// The shared instance is re-initialised on each click before it is added again.
				bulletin.init();
				GameStage.addToLayer(GameLayer.ui, bulletin);
			}
		});
		button(PAK_ASSETS.IMG_KEFU004, 90, new Runnable() {
			@Override
			public void run() {
				CallPhone callPhone = CallPhone.getCallPhone();
				callPhone.initUI();
				GameStage.addToLayer(GameLayer.ui, callPhone);
			}
		});
	}

	private void button(int image, float x, final Runnable run) {
		TextureButton button = GameAssist.getButton(image, run);
		button.setX(x);
		addActor(button);
	}
}
