/*
 * Builds the single main page and moves between it and its sub-panels. initUI lays out the crystal
 * counter and four buttons. Each button either hides this page in favour of the rank page or opens
 * a panel on the ui layer. For the role and exp panels, backWhenClosed watches that panel and
 * brings the page back, with a fresh role, once it has been removed. refresh swaps the animated
 * role for the current alien and rebuilds the counter.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.dayimi.Actors.GSimpleAction;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.gameLogic.ui.components.GifLeft;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The main page: the current alien, the crystal count and the buttons to the rank page, the roles,
 * the exp panel and the settings.
 */
public class MainUI extends Group {
	/**
	 * Created lazily on the first getMainUI call and reused afterwards.
	 */
	private static MainUI mainUI;
	public final LockUI lockUI = new LockUI();
	private SpineActor role;

	public static MainUI getMainUI() {
		if (mainUI == null)
			mainUI = new MainUI();
		return mainUI;
	}

	public void initUI(final SelectRankUI rankUI) {
		// clear removes the children, actions and listeners, so calling initUI again rebuilds the
		// page instead of stacking duplicate buttons.
		clear();
		setSize(848, 480);
		lockUI.setPosition(560, 10);
		addActor(lockUI);
		button(PAK_ASSETS.IMG_ZHU024, 720, 270, new Runnable() {
			@Override
			public void run() {
				// The rank page takes over here; this page comes back only through code that sets
				// it visible again.
				setVisible(false);
				rankUI.setVisible(true);
				GifLeft.getGifLeft().setMain(false);
				MainScreen.gifLeft.setPosition(430, 228);
			}
		});
		button(PAK_ASSETS.IMG_ZHU025, 720, 190, new Runnable() {
			@Override
			public void run() {
				RoleUI roleUI = RoleUI.getRoleUI();
				roleUI.hideGBattle();
				roleUI.initUI();
				GameStage.addToLayer(GameLayer.ui, roleUI);
				setVisible(false);
				backWhenClosed(roleUI);
			}
		});
		button(PAK_ASSETS.IMG_ZHU026, 720, 110, new Runnable() {
			@Override
			public void run() {
				goExpUpUI();
			}
		});
		button(PAK_ASSETS.IMG_SHEZHI013, 780, 10, new Runnable() {
			@Override
			public void run() {
				// Settings gets a new instance on each click and does not hide this page, so
				// nothing needs to restore it.
				SetUp setUp = new SetUp();
				setUp.initUI(false);
				GameStage.addToLayer(GameLayer.ui, setUp);
			}
		});
		// This must come after lockUI is added, because it calls lockUI.show, and that builds the
		// number sprite LockUI.act reads.
		refresh();
	}

	public void refresh() {
		// The old role is removed first so that repeated refreshes leave exactly one role on the
		// page.
		if (role != null)
			role.remove();
		role = new SpineActor(A.reloAnimationName(GameData.getCurrentAlienId()));
		role.setAnimation(0, "animation", true);
		role.setPosition(400, 340);
		// Index 0 draws the role beneath the buttons and the counter.
		addActorAt(0, role);
		lockUI.show();
	}

	public void goExpUpUI() {
		ExpUp expUp = ExpUp.getExpUp();
		expUp.initUI();
		GameStage.addToLayer(GameLayer.ui, expUp);
		backWhenClosed(expUp);
	}

	/**
	 * Polls once per frame: while the panel still has a parent the action returns false and keeps
	 * running. On the first frame after removal it shows this page, refreshes the role and returns
	 * true, which ends the action.
	 */
	private void backWhenClosed(final Actor panel) {
		addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				if (panel.hasParent())
					return false;
				setVisible(true);
				refresh();
				return true;
			}
		}));
	}

	private void button(int image, float x, float y, final Runnable run) {
		TextureButton button = GameAssist.getButton(image, run);
		button.setPosition(x, y);
		addActor(button);
	}

	/** The crystal count, following the wealth each frame. */
	public static class LockUI extends Group {
		/**
		 * Stays null until show runs, and act dereferences it each frame.
		 */
		private GNumSprite num;

		public void addConsumeX(int n) {
			GameData.getWealth().addConsumeX(n);
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			// The figure is reread every frame, so changes made anywhere to the wealth appear on
			// the next frame.
			num.setNum(GameData.getWealth().getConsumeX());
		}

		private void show() {
			clear();
			addActor(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHUIJIN)));
			num = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN019), 0, -1, (byte) 0);
			num.setPosition(70, 15);
			addActor(num);
		}
	}
}
