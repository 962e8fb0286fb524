package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.dayimi.tools.Tools;
import com.norsatia.core.util.GSound;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.scene.GameAssist;

/**
 * A role card of the role page: the alien's image, with a lock over it while the alien is locked.
 */
public class AlienItem extends Group {
	private final TextureActor lock;

	public AlienItem(int roleId) {
		TextureActor image = new TextureActor(Tools.getImage(204 + roleId));
		setSize(image.getWidth(), image.getHeight());
		addActor(image);
		lock = new TextureActor(Tools.getImage(270));
		lock.setPosition(getWidth() / 2 - lock.getWidth() / 2, getHeight() / 2 - lock.getHeight() / 2);
		lock.setVisible(!GameData.getAlienData(roleId).isUnlock());
		addActor(lock);
	}

	public void unlock() {
		lock.setVisible(false);
		GameAssist.addParticle(43, this, getWidth() / 2, getHeight() / 2);
		GSound.playSound(60);
	}
}
