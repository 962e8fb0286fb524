/*
 * Builds the single bar showing gold and diamonds, with both figures reread from the wealth every
 * frame. A tap on a figure opens the shared store on that figure's tab, unless clicks have been
 * turned off or the tap is the second of a double tap.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.ui.StoreUI;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The gold and diamond bar, following the wealth each frame; a tap on a figure opens the store on
 * its tab.
 */
public class WealthGroup extends Group {
	private static WealthGroup wealthGroup;
	/**
	 * Both stay null until intiUI runs, and act reads them each frame.
	 */
	private GNumSprite gold, diamond;
	/**
	 * Gates only the store-opening taps; the figures keep updating either way.
	 */
	private boolean canClick = true;

	public static WealthGroup getWealthGroup() {
		if (wealthGroup == null)
			wealthGroup = new WealthGroup();
		return wealthGroup;
	}

	public void intiUI() {
		clear();
		TextureActor bar = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_RANKBG));
		setSize(bar.getWidth(), bar.getHeight());
		addActor(bar);
		gold = figure(50, StoreUI.S_GOLD);
		// The gold figure sits at x 50 and the diamond figure at x 200, with both at y 15.
		diamond = figure(200, StoreUI.S_DIAMOND);
	}

	public void setCanClick(boolean canClick) {
		this.canClick = canClick;
	}

	public void addGoldNum(int num) {
		// Only changes the wealth; the bar shows the new amount on its next act.
		GameData.getWealth().addGold(num);
	}

	public void addDiamondNum(int num) {
		GameData.getWealth().addDiamond(num);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		gold.setNum(GameData.getWealth().getGold());
		diamond.setNum(GameData.getWealth().getDiamond());
	}

	private GNumSprite figure(float x, final int tab) {
		// Both figures use the same digit image, the one LockUI uses for crystals.
		GNumSprite num = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN019), 0, -1, (byte) 0);
		num.setPosition(x, 15);
		num.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (canClick && getTapCount() <= 1) {
					MS.playButton();
					StoreUI storeUI = StoreUI.getStoreUI();
					storeUI.initUI(tab);
					GameStage.addToLayer(GameLayer.ui, storeUI);
				}
			}
		});
		addActor(num);
		return num;
	}
}
