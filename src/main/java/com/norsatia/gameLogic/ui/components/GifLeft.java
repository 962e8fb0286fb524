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

import java.util.function.Supplier;

/**
 * The gift buttons: on the main page the first-charge gift (offered until the first paid purchase)
 * and the four boxes, on the rank page the store's gift tab.
 */
public class GifLeft extends Group {
	public static Runnable update;
	private static GifLeft gifLeft;
	private TextureButton storeButton;
	private boolean main = true;

	public static GifLeft getGifLeft() {
		if (gifLeft == null)
			gifLeft = new GifLeft();
		return gifLeft;
	}

	public void initUI() {
		clear();
		if (GameData.firstBuy != 2)
			gift(267, () -> {
				GameData.firstBuy = 1;
				return PopUp.ChoiceGift();
			});
		gift(268, PopUp::XianShiDaBaoXiang);
		gift(269, PopUp::JinBiDaBaoXiang);
		gift(286, PopUp::ShuijingBaoXiang);
		gift(287, PopUp::ZuanSiDaBaoXiang);
		storeButton = button(174, () -> {
			StoreUI storeUI = StoreUI.getStoreUI();
			storeUI.initUI(StoreUI.S_GIF);
			GameStage.addToLayer(GameLayer.ui, storeUI);
		});
		setMain(main);
	}

	public void setMain(boolean main) {
		this.main = main;
		for (Actor button : getChildren())
			button.setVisible((button == storeButton) != main);
	}

	private final Runnable refresh = this::initUI;

	private void gift(int image, final Supplier<Receive> receive) {
		button(image, () -> {
			update = refresh;
			ReceiveGroup.showGif(receive.get());
		}).setY(getChildren().size * 60 - 60);
	}

	private TextureButton button(int image, final Runnable run) {
		TextureButton button = GameAssist.getButton(image, run);
		addActor(button);
		return button;
	}
}
