/*
 * Holds the six chapter pages of one mode, each with seven rank icons placed from a per-chapter
 * map file. Only the page at the current index is visible. Paging stops at the mode's furthest
 * open chapter, capped at the last page, and every index change tells the listeners the mode, the
 * index and the reachable range.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The six chapter pages of one mode, one shown at a time; pages past the mode's furthest open
 * chapter are not reachable by paging.
 */
public class SlideRank extends Group {
	public interface SelectListener {
		/**
		 * leftIndex and rightIndex are the reachable range: always 0 and last().
		 */
		void change(boolean simple, int index, int leftIndex, int rightIndex);
	}

	private final Array<SelectListener> listeners = new Array<>();
	private boolean simple;
	private int index;

	public void initUI(boolean simple) {
		this.simple = simple;
		clear();
		// The rank number is chapter * 7 + i + 1, so chapter 2 slot 0 is rank 15.
		for (int chapter = 0; chapter < 6; chapter++) {
			Group page = new Group();
			// Entry i of the map is read as an array whose first two values are the x and y of
			// icon i.
			JsonValue map = new JsonReader().parse(Gdx.files.internal(
					PAK_ASSETS.DATAUI_PATH + PAK_ASSETS.DATAUI_NAME[PAK_ASSETS.DATAUI_MAP0 + chapter]));
			for (int i = 0; i < 7; i++) {
				RankIcon icon = new RankIcon(chapter * 7 + i + 1, simple);
				icon.setPosition(map.get(i).getFloat(0), map.get(i).getFloat(1));
				page.addActor(icon);
			}
			// Every page starts hidden, so nothing shows until setIndex runs.
			page.setVisible(false);
			addActor(page);
		}
	}

	public void addSelectListener(SelectListener listener) {
		listeners.add(listener);
	}

	/**
	 * Unlike goLeft, this index is not limited to last().
	 */
	public void moveToPostion(int chapter) {
		setIndex(chapter);
	}

	public void goLeft() {
		if (index < last())
			setIndex(index + 1);
	}

	public void goRight() {
		if (index > 0)
			setIndex(index - 1);
	}

	public void setIndex(int chapter) {
		// Hides the page at the old index. The index keeps its value across initUI, and it stays
		// in the range 0 to 5.
		getChildren().get(index).setVisible(false);
		index = chapter;
		getChildren().get(index).setVisible(true);
		for (SelectListener listener : listeners)
			listener.change(simple, index, 0, last());
	}

	private int last() {
		// Capped at 5 because there are only six pages.
		return Math.min(SelectInfo.getSelectChapter(simple), 5);
	}
}
