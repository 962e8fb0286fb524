/*
 * Builds the 848 by 480 loading screen from four images, each centred on x 424. Each act sets the
 * bar's x scale to the value GAssetsManager.getProgress returns.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.tools.Tools;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The loading view: background 170, frame 171 with bar 172 filling with the load progress, title
 * 173 above the frame.
 */
public class LoadingGroup extends Group {
	private final TextureActor bar;

	public LoadingGroup() {
		setSize(848, 480);
		addActor(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIAZAI01)));
		TextureActor frame = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIAZAI02));
		frame.setPosition(424, 400, Align.center);
		addActor(frame);
		bar = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIAZAI03));
		bar.setPosition(424, 400, Align.center);
		// The bar starts at zero scale, so it shows nothing until the first act reads the
		// progress.
		bar.setScaleX(0);
		addActor(bar);
		TextureActor title = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIAZAI04));
		// Sets the title's y to the frame's y minus the title height, so the two edges meet with
		// no gap.
		title.setPosition(424 - title.getWidth() / 2, frame.getY() - title.getHeight());
		addActor(title);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// A progress of 0.5 draws the bar at half scale in x.
		bar.setScaleX(GAssetsManager.getProgress());
	}
}
