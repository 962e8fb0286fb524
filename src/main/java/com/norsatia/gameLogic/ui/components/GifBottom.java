/*
 * Builds the single bottom strip: the shared activity frame, and beside it a button that opens a
 * new lucky-draw popup.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dayimi.tools.Tools;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.group.ActivityFrame;
import com.norsatia.gameLogic.ui.Luckdraw;
import com.norsatia.pak.PAK_ASSETS;

/** The activity counts and the free lucky draw. */
public class GifBottom extends Group {
	private static GifBottom gifBottom;

	public static GifBottom getGifBottom() {
		if (gifBottom == null)
			gifBottom = new GifBottom();
		return gifBottom;
	}

	public void initUI() {
		clear();
		// The frame is a shared instance, re-initialised and re-added each time this strip is
		// rebuilt.
		ActivityFrame frame = ActivityFrame.getActivityFrame();
		frame.init();
		addActor(frame);
		TextureButton draw = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_MIANFEICHOUJIANG));
		// The draw button sits directly to the right of the frame, at its width.
		draw.setPosition(frame.getWidth(), 0);
		draw.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A second tap of a quick double tap is ignored, so one double tap opens only one
				// popup.
				if (getTapCount() <= 1) {
					MS.playButton();
					Luckdraw luckdraw = new Luckdraw();
					// A dimming mask is placed under the new popup before it goes onto the top
					// layer.
					luckdraw.addPressMask();
					GameStage.addActor(luckdraw, GameLayer.max);
				}
			}
		});
		addActor(draw);
	}
}
