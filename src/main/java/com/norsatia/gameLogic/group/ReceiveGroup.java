/*
 * Queues Receive panels and shows them one at a time over a 0.6 mask on an 848 by 480 group. Each
 * panel's close calls next. After the last panel, the group removes itself and runs its end
 * runnable. The static show methods build a group, fill it, add it to a layer or parent and start
 * it.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;

/**
 * A full-screen dim over which its Receive panels show one after another.
 */
public class ReceiveGroup extends Group {
	private final Array<Receive> receives = new Array<Receive>();
	private Receive current;
	private Runnable endRunnable;

	public static ReceiveGroup receiveGroup() {
		return new ReceiveGroup();
	}

	public void initUI() {
		setSize(848, 480);
		addActor(PopUp.createMask(0.6f));
	}

	public void addReceive(final Receive receive) {
		// A cancel notice from this panel closes this same panel.
		receive.parentNotice = new NoticeInterface.NoticeAdapter() {
			@Override
			public void sendCancel() {
				receive.close();
			}
		};
		receives.add(receive);
	}

	public void addReceive(Array<Receive> receives) {
		for (Receive receive : receives) {
			addReceive(receive);
		}
	}

	public void setEndRunnable(Runnable endRunnable) {
		this.endRunnable = endRunnable;
	}

	public void start() {
		next(null);
	}

	/** Ends the shown panel and shows the next; after the last, removes the group and runs the end runnable. */
	void next(Receive ended) {
		// Drops a close from any panel other than the one shown, such as a repeated close. start
		// passes null, which matches only while nothing is shown.
		if (ended != current) {
			return;
		}
		if (current != null) {
			current.remove();
		}
		// With panels A and B queued: start shows A, A's close shows B, and B's close finds the
		// queue empty and ends the group. An empty queue ends the group at start.
		if (receives.size == 0) {
			current = null;
			remove();
			if (endRunnable != null) {
				endRunnable.run();
			}
			return;
		}
		current = receives.removeIndex(0);
		current.setScale(0.6f);
		current.addAction(Actions.scaleTo(1, 1, 0.2f));
		addActor(current);
	}

	public static void showGif(Receive receive) {
		showGif(null, receive);
	}

	public static void showGif(Runnable end, Receive... receives) {
		show(end, GameStage.getLayer(GameLayer.ui), receives);
	}

	public static void showGif(Runnable end, Group parent, Receive receive) {
		show(end, parent, receive);
	}

	/** Shows the gift on the max layer once per request set in PopUp.drawMax. */
	public static void showGifMax(Receive receive) {
		// Clears the flag first, so later calls show nothing until drawMax is set true again.
		if (PopUp.drawMax) {
			PopUp.drawMax = false;
			show(null, GameStage.getLayer(GameLayer.max), receive);
		}
	}

	private static void show(Runnable end, Group parent, Receive... receives) {
		ReceiveGroup group = receiveGroup();
		group.setEndRunnable(end);
		group.initUI();
		for (Receive receive : receives) {
			group.addReceive(receive);
		}
		// The group joins its parent before start, so the first panel shows as soon as it is
		// added.
		parent.addActor(group);
		group.start();
	}
}
