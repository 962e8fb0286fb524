/*
 * Passes the saved data of the given role to its view for display.
 */
package com.norsatia.gameLogic.ui.mvp;

import com.norsatia.gameLogic.data.GameData;

public class RolePresenter implements Contract.Presenter {
	private Contract.IRoleView view;

	public void init(Contract.IRoleView view) {
		this.view = view;
	}

	public void transform(int roleId) {
		view.onShowView(GameData.getAlienData(roleId));
	}
}
