/*
 * Builds the single column of gift buttons, plus a store button on the same group. setMain shows
 * only the gift buttons or only the store button. Clicking a gift stores refresh in the static
 * update field, then shows the Receive made for that button's image. Rebuilding through initUI
 * keeps the current main mode.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.Receive;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.ui.StoreUI;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The gift buttons: on the main page the first-charge gift (offered until the first paid purchase)
 * and the four boxes, on the rank page the store's gift tab.
 */
public class GifLeft extends Group {
	/**
	 * Holds refresh after any gift click, giving other code a way to rebuild these buttons.
	 */
	public static Runnable update;
	private static GifLeft gifLeft;
	private TextureButton storeButton;
	/**
	 * The mode survives rebuilds because initUI reapplies it after recreating the buttons.
	 */
	private boolean main = true;

	public static GifLeft getGifLeft() {
		if (gifLeft == null)
			gifLeft = new GifLeft();
		return gifLeft;
	}

	public void initUI() {
		clear();
		// The first-charge gift is left out when firstBuy is 2, so the other boxes move up one
		// slot.
		if (GameData.firstBuy != 2)
			gift(PAK_ASSETS.IMG_ZHU003);
		gift(PAK_ASSETS.IMG_ZHU004);
		gift(PAK_ASSETS.IMG_ZHU0097);
		gift(PAK_ASSETS.IMG_ZHU027);
		gift(PAK_ASSETS.IMG_ZHU028);
		storeButton = button(PAK_ASSETS.IMG_CHONGZHI, new Runnable() {
			@Override
			public void run() {
				StoreUI storeUI = StoreUI.getStoreUI();
				storeUI.initUI(StoreUI.S_GIF);
				GameStage.addToLayer(GameLayer.ui, storeUI);
			}
		});
		setMain(main);
	}

	public void setMain(boolean main) {
		this.main = main;
		for (Actor button : getChildren())
			button.setVisible((button == storeButton) != main);
	}

	/**
	 * Kept as one instance, so update always points to the same runnable.
	 */
	private final Runnable refresh = new Runnable() {
		@Override
		public void run() {
			initUI();
		}
	};

	private void gift(final int image) {
		button(image, new Runnable() {
			@Override
			public void run() {
				update = refresh;
				ReceiveGroup.showGif(receive(image));
			}
		}).setY(getChildren().size * 60 - 60);
	}

	/** The gift behind each button, made when it is clicked. */
	private static Receive receive(int image) {
		switch (image) {
		case PAK_ASSETS.IMG_ZHU003:
			// Clicking the first-charge gift sets firstBuy to 1 before the gift is built.
			GameData.firstBuy = 1;
			return PopUp.ChoiceGift();
		case PAK_ASSETS.IMG_ZHU004:
			return PopUp.XianShiDaBaoXiang();
		case PAK_ASSETS.IMG_ZHU0097:
			return PopUp.JinBiDaBaoXiang();
		case PAK_ASSETS.IMG_ZHU027:
			return PopUp.ShuijingBaoXiang();
		default:
			// Any other image, in practice IMG_ZHU028, gives this box.
			return PopUp.ZuanSiDaBaoXiang();
		}
	}

	private TextureButton button(int image, final Runnable run) {
		TextureButton button = GameAssist.getButton(image, run);
		addActor(button);
		return button;
	}
}
