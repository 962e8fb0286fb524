/*
 * Declares the interfaces the presenters and views in this package use to talk to each other.
 */
package com.norsatia.gameLogic.ui.mvp;

import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.ExpBook;

public interface Contract {
	/**
	 * Has no methods; it only types the presenters that UIGroup keeps.
	 */
	interface Presenter {
	}

	interface IRoleView {
		void onShowView(AlienData alienData);

		void visible(boolean visible);
	}

	interface IBookView {
		void onShowBook(int index, ExpBook expBook);

		void upExp(int currentExp, int nextExp);

		void upLevel(int level);

		void buyDiamond(int index);

		/**
		 * addHp, addAttack and addDefence are gains, while oldFighting and newFighting are totals.
		 */
		void up(int oldLevel, int level, int addHp, int addAttack, int addDefence, int oldFighting, int newFighting);
	}
}
