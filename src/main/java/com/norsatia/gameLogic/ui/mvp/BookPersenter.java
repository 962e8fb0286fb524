/*
 * Runs the exp panel's three book slots for a role. initBook sends the view each slot's book and
 * the role's exp and level. use spends one book of the slot, buying it with diamonds first if none
 * are left, adds its exp and saves both the role data and the wealth. It then updates the view and
 * reports the stat gains if the role's level rose.
 */
package com.norsatia.gameLogic.ui.mvp;

import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.ExpBook;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.Wealth;

/**
 * The exp panel's books: slot i holds the books of kind i + 3, each worth EXP[i], bought for PRICE[i]
 * diamonds when none is left.
 */
public class BookPersenter implements Contract.Presenter {
	/**
	 * Indexed by slot: slot 0 gives 200 exp and costs 10 diamonds, slot 2 gives 5000 and costs
	 * 150.
	 */
	private static final int[] EXP = {200, 1000, 5000};
	private static final int[] PRICE = {10, 40, 150};
	private Contract.IBookView view;

	public void init(Contract.IBookView view) {
		this.view = view;
	}

	public void initBook(int roleId) {
		for (int i = 0; i < 3; i++) {
			view.onShowBook(i, GameData.getExpBook(i + 3));
		}
		AlienData alien = GameData.getAlienData(roleId);
		view.upExp(alien.getExp(), alien.getNextExp());
		view.upLevel(alien.getLevel());
	}

	public void use(int roleId, int index) {
		ExpBook book = GameData.getExpBook(index + 3);
		// With no book left, one is bought and then used. For example, with 35 diamonds slot 1
		// costs 40, so the view is asked to offer diamonds and nothing changes.
		if (book.getNumber() <= 0) {
			Wealth wealth = GameData.getWealth();
			if (wealth.getDiamond() < PRICE[index]) {
				view.buyDiamond(index);
				return;
			}
			wealth.addDiamond(-PRICE[index]);
			book.addNumber(1);
		}
		book.addNumber(-1);
		AlienData alien = GameData.getAlienData(roleId);
		int oldLevel = alien.getLevel();
		// The stats are recorded before addExp so the gains can be passed on as differences
		// afterwards.
		int hp = alien.getHp();
		int attack = alien.getAttack();
		int defence = alien.getDefence();
		int fighting = alien.getFighting();
		alien.addExp(EXP[index]);
		// Both are written because a use may have spent diamonds as well as changed the role's
		// exp.
		GameData.writeData();
		GameData.writeWealth();
		view.onShowBook(index, book);
		view.upExp(alien.getExp(), alien.getNextExp());
		view.upLevel(alien.getLevel());
		if (alien.isUp()) {
			// Hp, attack and defence go as gains, while fighting goes as its old and new totals.
			view.up(oldLevel, alien.getLevel(), alien.getHp() - hp, alien.getAttack() - attack,
					alien.getDefence() - defence, fighting, alien.getFighting());
		}
	}
}
