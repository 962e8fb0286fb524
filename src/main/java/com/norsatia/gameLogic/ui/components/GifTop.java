package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dayimi.tools.Tools;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.ui.Bulletin;
import com.norsatia.gameLogic.ui.CallPhone;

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
		button(202, 0, new Runnable() {
			@Override
			public void run() {
				Bulletin bulletin = Bulletin.getBulletin();
				bulletin.init();
				GameStage.addToLayer(GameLayer.ui, bulletin);
			}
		});
		button(255, 90, new Runnable() {
			@Override
			public void run() {
				CallPhone callPhone = CallPhone.getCallPhone();
				callPhone.initUI();
				GameStage.addToLayer(GameLayer.ui, callPhone);
			}
		});
	}

	private void button(int image, float x, final Runnable run) {
		TextureButton button = new TextureButton(Tools.getImage(image));
		button.setX(x);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					run.run();
				}
			}
		});
		addActor(button);
	}
}
