/*
 * Lines items up one page-width apart inside an inner group and slides that group so the chosen
 * item is centred in this group's bounds. Drawing is clipped to those bounds, so neighbouring
 * items stay hidden. initUI resets everything, and the size should be set before items are added,
 * because add places each item from the current width.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

/**
 * A clipped horizontal pager showing one item a page: goLeft moves to the next item, goRight to the
 * previous one.
 */
public class SlideGrop<T extends Actor> extends Group {
	private final Group content = new Group();
	private final Array<T> items = new Array<>();
	private float spacing;
	private int index;

	public void initUI() {
		clear();
		content.clear();
		content.setPosition(0, 0);
		items.clear();
		index = 0;
		addActor(content);
	}

	public void setSpacing(float spacing) {
		this.spacing = spacing;
	}

	public void add(T item) {
		// Each item is centred in its own page, which starts at items.size * (width + spacing).
		// For example, with width 300, spacing 20 and an item 200 wide added as the third item, x
		// = 2 * 320 + 50 = 690.
		item.setPosition(items.size * (getWidth() + spacing) + (getWidth() - item.getWidth()) / 2,
				(getHeight() - item.getHeight()) / 2);
		items.add(item);
		content.addActor(item);
	}

	public void goLeft() {
		moveTo(index + 1, 0.3f);
	}

	public void goRight() {
		moveTo(index - 1, 0.3f);
	}

	public void setSelectedIndex(int index) {
		moveTo(index, 0);
	}

	private void moveTo(int index, float time) {
		// The index is clamped to the items; with no items, min gives -1 and max brings it back to
		// 0.
		this.index = Math.max(0, Math.min(items.size - 1, index));
		content.clearActions();
		content.addAction(Actions.moveTo(-this.index * (getWidth() + spacing), 0, time, Interpolation.pow2Out));
		// act(0) starts the move at once; with time 0, as in setSelectedIndex, the content jumps
		// before the next draw.
		content.act(0);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Flushing before the clip keeps sprites already batched from being cut by the scissor
		// area, and flushing again after draws the children while it is still in force.
		batch.flush();
		if (clipBegin()) {
			super.draw(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
	}
}
