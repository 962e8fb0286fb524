/*
 * Builds one rank button for a mode. Ranks past the mode's furthest open rank get the locked image
 * and nothing else. Open ranks show their earned stars and take taps that open the role page ready
 * for that rank. The furthest open rank also gets a looping particle, which is kept in a static
 * list so clearParticle can remove every such particle at once.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.dayimi.Particle.GameParticle;
import com.dayimi.tools.Tools;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.RoleUI;
import com.norsatia.pak.PAK_ASSETS;

/**
 * One rank of a chapter page: locked past the mode's furthest open rank, else showing its stars,
 * the furthest open one marked; a tap on an open one goes to the role page.
 */
public class RankIcon extends Group {
	/**
	 * Shared by all icons of both modes; entries build up until clearParticle runs.
	 */
	private static final Array<GameParticle> particles = new Array<>();

	public RankIcon(final int rank, final boolean simple) {
		int open = SelectInfo.getSelectIndex(simple);
		// The image is locked when rank > open, otherwise the simple or elite image; for example
		// with open = 5, rank 6 is locked and rank 5 is not.
		TextureActor icon = new TextureActor(Tools.getImage(rank > open ? PAK_ASSETS.IMG_CHUANGGUAN003 : simple ? PAK_ASSETS.IMG_CHUANGGUAN001 : PAK_ASSETS.IMG_CHUANGGUAN002));
		setSize(icon.getWidth(), icon.getHeight());
		addActor(icon);
		// Locked icons return here with no stars, no particle and no click listener, so they
		// cannot be tapped.
		if (rank > open)
			return;
		int stars = GameData.getSelectInfo().getStarNum(rank, simple);
		for (int i = 0; i < stars; i++) {
			TextureActor star = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN004));
			// Stars sit in a row along the icon's top edge, 20 px apart.
			star.setPosition(i * 20, getHeight());
			addActor(star);
		}
		// Only the furthest open rank gets the particle.
		if (rank == open)
			particles.add(GameAssist.addParticle(GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_ICON1), this, getWidth() / 2,
					getHeight() / 2, true));
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					RoleUI roleUI = RoleUI.getRoleUI();
					// Mode 1 is simple and 2 is elite.
					roleUI.showGoBattle(rank, simple ? 1 : 2);
					roleUI.initUI();
					GameStage.addToLayer(GameLayer.ui, roleUI);
				}
			}
		});
	}

	public static void clearParticle() {
		for (GameParticle particle : particles)
			particle.remove();
		particles.clear();
	}
}
