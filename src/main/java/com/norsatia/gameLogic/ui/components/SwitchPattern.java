/*
 * Shows a toggle between simple and elite mode. A tap flips the mode, swaps the image and passes
 * the new value to each listener; setSimple alone only updates the image and does not notify.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.dayimi.tools.Tools;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.listener.ClickCallListener;
import com.norsatia.pak.PAK_ASSETS;

/** The simple/elite toggle. */
public class SwitchPattern extends Group {
	/**
	 * Not cleared by initUI, so listeners added earlier keep receiving clicks after a rebuild.
	 */
	private final Array<ClickCallListener<Boolean>> listeners = new Array<>();
	private TextureActor state;
	private boolean simple;

	public void addSwitchListener(ClickCallListener<Boolean> listener) {
		listeners.add(listener);
	}

	public void initUI(boolean simple) {
		// clear also drops the old click listener, so each rebuild has exactly one.
		clear();
		state = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN007));
		setSize(state.getWidth(), state.getHeight());
		addActor(state);
		setSimple(simple);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				// The mode is flipped before the listeners run, so they receive the new value.
				setSimple(!SwitchPattern.this.simple);
				for (ClickCallListener<Boolean> listener : listeners)
					listener.clicked(SwitchPattern.this.simple);
			}
		});
	}

	public void setSimple(boolean simple) {
		this.simple = simple;
		state.setRegion(Tools.getImage(simple ? PAK_ASSETS.IMG_CHUANGGUAN007 : PAK_ASSETS.IMG_CHUANGGUAN008));
	}
}
