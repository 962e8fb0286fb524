/*
 * Tracks stage progress for the simple and elite modes: the chapter chosen on each, the furthest
 * open rank, and the best star count per rank, all read from and put to preferences. Indexes and
 * chosen chapters are static, while stars live on the instance.
 */
package com.norsatia.gameLogic.data;

import com.badlogic.gdx.Preferences;

/** Ranks are 1 to 42, 7 per chapter; a mode's index is its furthest open rank, 43 when all are passed. */
public class SelectInfo {
	public static final int RANKS = 42;
	public static int selectSimpleChapter, selectEliteChapter;
	private static int simpleIndex, eliteIndex;
	/**
	 * Row 0 is simple and row 1 elite; RANKS + 1 columns let rank r sit at index r.
	 */
	private final int[][] stars = new int[2][RANKS + 1];

	SelectInfo(Preferences p) {
		selectSimpleChapter = p.getInteger("simpleChapter");
		selectEliteChapter = p.getInteger("eliteChapter");
		// A new save opens rank 1 in both modes.
		simpleIndex = p.getInteger("simpleIndex", 1);
		eliteIndex = p.getInteger("eliteIndex", 1);
		for (int m = 0; m < 2; m++)
			for (int r = 1; r <= RANKS; r++)
				stars[m][r] = p.getInteger("star" + m + "_" + r);
	}

	void write(Preferences p) {
		p.putInteger("simpleChapter", selectSimpleChapter);
		p.putInteger("eliteChapter", selectEliteChapter);
		p.putInteger("simpleIndex", simpleIndex);
		p.putInteger("eliteIndex", eliteIndex);
		for (int m = 0; m < 2; m++)
			for (int r = 1; r <= RANKS; r++)
				p.putInteger("star" + m + "_" + r, stars[m][r]);
	}

	public static void setSelectSimpleChapter(int chapter) {
		selectSimpleChapter = chapter;
	}

	public static void setSelectEliteChapter(int chapter) {
		selectEliteChapter = chapter;
	}

	public static int rankToChapter(int rank) {
		// Rank 8 gives chapter 1, child 0; rank 7 gives chapter 0, child 6; index 43 gives chapter
		// 6.
		return (rank - 1) / 7;
	}

	public static int rankToChild(int rank) {
		return (rank - 1) % 7;
	}

	public static int getSelectIndex(boolean simple) {
		return simple ? simpleIndex : eliteIndex;
	}

	public static int getSelectSimpleIndex() {
		return simpleIndex;
	}

	public static int getSelectEliteIndex() {
		return eliteIndex;
	}

	public static void go(boolean simple) {
		if (simple)
			simpleIndex = Math.min(simpleIndex + 1, RANKS + 1);
		else
			eliteIndex = Math.min(eliteIndex + 1, RANKS + 1);
	}

	public static int getSelectChapter(boolean simple) {
		return rankToChapter(getSelectIndex(simple));
	}

	public static int getSelectChapterChild(boolean simple) {
		return rankToChild(getSelectIndex(simple));
	}

	public int getStarNum(int rank, boolean simple) {
		return stars[simple ? 0 : 1][rank];
	}

	public void setStarNum(int rank, boolean simple, int star) {
		int[] s = stars[simple ? 0 : 1];
		// Keeps the best result, so a replay with fewer stars never lowers it.
		s[rank] = Math.max(s[rank], star);
	}
}
