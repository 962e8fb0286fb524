/*
 * A one-method callback that hands over a clicked value of type T.
 */
package com.norsatia.gameLogic.listener;

public interface ClickCallListener<T> {
	void clicked(T value);
}
