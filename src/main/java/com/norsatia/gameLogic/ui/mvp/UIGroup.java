/*
 * A group that runs create and then show when it is first put on a stage, and keeps a list of
 * presenters.
 */
package com.norsatia.gameLogic.ui.mvp;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

public abstract class UIGroup extends Group {
	private final Array<Contract.Presenter> presenters = new Array<>();

	protected void addPresenters(Contract.Presenter... presenters) {
		// Replaces any earlier list rather than adding to it.
		this.presenters.clear();
		this.presenters.addAll(presenters);
	}

	@Override
	protected void setStage(Stage stage) {
		// True only when moving from no stage to a stage, so moving between stages does not re-run
		// create and show.
		boolean shown = getStage() == null && stage != null;
		super.setStage(stage);
		if (shown) {
			create();
			show();
		}
	}

	public void create() {
	}

	public void show() {
	}

	public void close() {
		presenters.clear();
	}

	protected void refresh() {
	}

	public void visible(boolean visible) {
	}
}
