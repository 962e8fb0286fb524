package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.dayimi.tools.Tools;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.pak.PAK_ASSETS;

/** A full-screen panel over a dimmed backdrop that takes every touch below it. */
public class UIFill extends Group {
	protected TextureActor bgActor;

	public void initUI() {
		clear();
		setSize(848, 480);
		bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);
	}
}
