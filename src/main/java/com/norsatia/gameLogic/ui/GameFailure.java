/*
 * Builds the level-failure overlay: a backdrop at 70% alpha over the full 848x480 area, the lose
 * music, a failure banner and three buttons that each leave for a new MainScreen with a fade. The
 * confirm button returns to the rank-selection page, while the other two open the main page with a
 * skill-upgrade or role-upgrade popup requested. initUI clears the group first, so calling it
 * again rebuilds the panel rather than stacking a second copy.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.dayimi.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GSound;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.pak.PAK_ASSETS;

/**
 * 游戏关卡失败界面
*/
public class GameFailure extends Group {
	
	/**
	 * Created once per instance and attached to the confirm button on each initUI. It acts on
	 * touch down, so the screen changes as soon as the button is pressed, not on release.
	 */
	private InputListener listener = new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			MS.playButton();
			MainScreen.setMain(MainScreen.TYPE_RANK); //返回主界面
			GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
			return true;
		}
		
	};
	
	public void initUI(){
		clear();
		setSize(848, 480);
		
		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bg.getColor().a = 0.7f;
		addActor(bg);

		// The lose track is loaded by initMusic before playMusic starts it.
		GSound.initMusic(PAK_ASSETS.MUSIC_LOSE);
		GSound.playMusic();
		
		TextureActor failure = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI022));
		failure.setName("failure");
		failure.setPosition(302, 68);
		addActor(failure);
		
		TextureButton skillUp = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI015));
		skillUp.setName("skillUp");
		skillUp.setPosition(315, 264);
		addActor(skillUp);
		// Like reloUp, this goes to the main page. The only difference is POP_SKILLUP here
		// against POP_ROLEUP there.
		skillUp.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MS.playButton();
				// The page type and popup are stored before the new MainScreen is created and
				// shown.
				MainScreen.setMain(MainScreen.TYPE_MAIN);
				MainScreen.setPop(MainScreen.POP_SKILLUP);
				GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				return true;
			}
		});
		
		TextureButton reloUp = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI017));
		reloUp.setName("reloUp");
		reloUp.setPosition(460, 264);
		addActor(reloUp);
		reloUp.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MS.playButton();
				MainScreen.setMain(MainScreen.TYPE_MAIN);
				MainScreen.setPop(MainScreen.POP_ROLEUP);
				GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				return true;
			}
		});

		TextureButton sure = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012));
		sure.setName("sure");
		sure.setPosition(396,320);
		addActor(sure);
		sure.addListener(listener);
	}

}
