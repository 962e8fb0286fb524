/*
 * Draws one role card, built from the role id: the role's picture with a centred lock that is
 * visible while the saved data says the alien is locked. unlock plays the unlock effect and sound.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.dayimi.tools.Tools;
import com.norsatia.core.util.GSound;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;

/**
 * A role card of the role page: the alien's image, with a lock over it while the alien is locked.
 */
public class AlienItem extends Group {
	private final TextureActor lock;

	public AlienItem(int roleId) {
		// The picture is picked by offset from the first role image, so roleId 2 uses
		// IMG_HUOHUATA001 + 2.
		TextureActor image = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HUOHUATA001 + roleId));
		setSize(image.getWidth(), image.getHeight());
		addActor(image);
		lock = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU010));
		// Centres the lock on the card, using the card size set from the picture.
		lock.setPosition(getWidth() / 2 - lock.getWidth() / 2, getHeight() / 2 - lock.getHeight() / 2);
		lock.setVisible(!GameData.getAlienData(roleId).isUnlock());
		addActor(lock);
	}

	/**
	 * Only hides the lock and plays the particle and sound; the alien's saved unlock state is not
	 * changed here.
	 */
	public void unlock() {
		lock.setVisible(false);
		GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_UI_JUESE_JIESUO, this, getWidth() / 2, getHeight() / 2);
		GSound.playSound(60);
	}
}
