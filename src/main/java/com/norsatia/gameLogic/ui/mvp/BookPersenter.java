package com.norsatia.gameLogic.ui.mvp;

public class BookPersenter implements Contract.Presenter {
	private Contract.IBookView view;

	public void init(Contract.IBookView view) {
		this.view = view;
	}

	public void initBook(int roleId) {
	}

	public void use(int roleId, int index) {
	}
}
