/*
 * A panel whose sure and close both hand it back to its ReceiveGroup parent so the next panel can
 * show; under any other parent they do nothing.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.core.message.NoticeInterface;

/**
 * One reward or purchase panel, shown by its ReceiveGroup.
 */
public class Receive extends Group {
	NoticeInterface parentNotice;

	public static Receive receive() {
		return new Receive();
	}

	public void sure() {
		close();
	}

	public void close() {
		if (getParent() instanceof ReceiveGroup) {
			((ReceiveGroup) getParent()).next(this);
		}
	}

	public NoticeInterface getParentNotice() {
		return parentNotice;
	}
}
