/*
 * Draws a reward card for a chapter and mode: a background, a mode title and a reward picture.
 * initUI must run before update, because update swaps the regions of the two actors it creates.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.dayimi.tools.Tools;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.pak.PAK_ASSETS;

/** A chapter's reward for a mode: the mode's title over the chapter's reward picture. */
public class RankReward extends Group {
	private TextureActor title, reward;

	public void initUI() {
		clear();
		addActor(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI002)));
		title = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI003));
		title.setPosition(20, 10);
		addActor(title);
		reward = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI005));
		reward.setPosition(20, 50);
		addActor(reward);
	}

	public void update(int chapter, boolean simple) {
		title.setRegion(Tools.getImage(simple ? PAK_ASSETS.IMG_JIANGLI003 : PAK_ASSETS.IMG_JIANGLI004));
		// The picture is offset by chapter, so chapter 0 uses IMG_JIANGLI005 and chapter 3 uses
		// IMG_JIANGLI005 + 3.
		reward.setRegion(Tools.getImage(PAK_ASSETS.IMG_JIANGLI005 + chapter));
	}
}
