package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** A single bar, fg centred on bg, filled current/max from the left. */
public class SProgressActor extends GProgressActor {

	public SProgressActor(TextureRegion bg, TextureRegion fg) {
		super(bg, fg);
		setFgXY((bg.getRegionWidth() - fg.getRegionWidth()) / 2f, (bg.getRegionHeight() - fg.getRegionHeight()) / 2f);
		setLeft(true);
	}

	public void setValue(int current, int max) {
		setMax(max);
		setProgress(current);
	}
}
