/*
 * Builds the main menu screen. loadAssets queues the packs, UI sounds, five role spine animations
 * and particle effects that the screen needs. init then places the shared singleton widgets on
 * GameStage layers. The static fields main and pop are set through setMain and setPop before the
 * screen is shown: main picks whether the model view or the rank-select view is visible, and pop
 * picks whether an experience-up panel opens. pop is reset on every full init. The first init
 * after launch only runs the role tryout path and builds no layout. dispose resets the rank view
 * and stops the music.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.gameLogic.ui.RoleUI;
import com.norsatia.gameLogic.ui.SelectRankUI;
import com.norsatia.gameLogic.ui.SetUp;
import com.norsatia.gameLogic.ui.components.GifBottom;
import com.norsatia.gameLogic.ui.components.GifLeft;
import com.norsatia.gameLogic.ui.components.GifTop;
import com.norsatia.gameLogic.ui.components.WealthGroup;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

import java.util.Iterator;
import java.util.Map;

/**
 * 主界面
 */
public class MainScreen extends GScreen {

	public static final int TYPE_MAIN = 0; //主界面
	public static final int TYPE_RANK = 1;
	public static final int POP_DEF = -1;
	public static final int POP_ROLEUP = 0; // 经验升级
	public static final int POP_SKILLUP = 1;
	public static GifLeft gifLeft;
	
	/**
	 * Read on every full init and never reset here, so the last view chosen through setMain is
	 * kept across visits to this screen.
	 */
	private static int main = TYPE_MAIN;
	private static int pop = POP_DEF;
	public static boolean firstIn = true;
	
	@Override
	public void init() {
		// First call only: clearing firstIn makes every later init build the full menu, while this
		// call only starts the role tryout with Teaching.setTryOut(1).
		if (firstIn) {
			firstIn = false;
			RoleUI reloUI = RoleUI.getRoleUI();
			reloUI.tryAlien();
			reloUI.showGoBattle(1, 1);
			reloUI.checkRole();
			Teaching.setTryOut(1);
		} else {
			//底部留存
			GameStage.addActor(new Image(Tools.getImage(PAK_ASSETS.IMG_BG)), GameLayer.bottom);
			
			//左下角勇士等级
			WealthGroup wealthGroup = WealthGroup.getWealthGroup();
			wealthGroup.intiUI();
			wealthGroup.setPosition(135, 8);
			GameStage.addActor(wealthGroup, GameLayer.ui);
			
			//顶部活动按钮组件
			GifTop gifTop = GifTop.getGifTop();
			gifTop.setPosition(208,417);
			gifTop.initUI();
			
			//右上角活动组件
			GifBottom gifBottom = GifBottom.getGifBottom();
			gifBottom.setPosition(515,367);
			gifBottom.initUI();
			
			//模型界面
			final MainUI mainUI = MainUI.getMainUI();
			
			SelectRankUI rankUI = SelectRankUI.getSelectRankUI();
			// Each view gets a reference to the other so it can hand over to it. Both views are
			// built every time, and main only decides which one is visible.
			mainUI.initUI(rankUI);
			rankUI.initUI(mainUI);
			mainUI.setVisible(main == TYPE_MAIN);
			rankUI.setVisible(main == TYPE_RANK);
			
			//左边按钮组件
			gifLeft = GifLeft.getGifLeft();
			gifLeft.setPosition(0,158);
			gifLeft.initUI();
			
			// The max-gift popup needs four conditions: coming back from setup, being in the rank
			// view, GMessage.getMultiPag() nonzero and GameData.delayTime 0. Clearing
			// cameFromSetup makes it fire once per return.
			if(SetUp.cameFromSetup && main == TYPE_RANK && GMessage.getMultiPag() != 0 && GameData.delayTime == 0) {
				SetUp.cameFromSetup = false;
				PopUp.drawMax = true;
				ReceiveGroup.showGifMax(PopUp.ChoiceGift());
			}
			
			GameStage.addToLayer(GameLayer.sprite, mainUI, rankUI, gifLeft, gifTop, gifBottom);
			
			// In the rank view the left group leaves main mode and moves from (0,158) to
			// (430,228).
			if (main == TYPE_RANK) {
				GifLeft.getGifLeft().setMain(false);
				gifLeft.setPosition(430, 228);
			}
			
			if (main == TYPE_MAIN) {
				// Only POP_ROLEUP opens anything; POP_SKILLUP and every other value fall to
				// default.
				switch (pop) {
				case POP_ROLEUP: // 升级
					mainUI.goExpUpUI();
					break;
				default:
					break;
				}
			}
			// The reset makes a popup request apply to this one init only.
			pop = POP_DEF;
			Gdx.app.error("GDX", "MainScreen.init()");
			
			Util.addExit(new Runnable() {
				@Override
				public void run() {
					// Exits only when Util.isHaveTow() is false and Teaching.getChildId() is above
					// 25. For example, a child id of 26 exits and 25 does nothing.
					if (!Util.isHaveTow() && Teaching.getChildId() > 25 ) {
						SetUp.exitGame();
					}
				}
			});
			
			GSound.initMusic(PAK_ASSETS.MUSIC_BGM_UI);
			GSound.playMusic();
			
			huaweiBudan();
		}
	}
	
	//华为后台有SharedPreferences记录没有继续完成逻辑兼容
		public void huaweiBudan(){
			// Runs only when GMain.isHuaWei is set. Each stored value is parsed as an integer pay
			// id and reported through sendSuccesshuawei. A failure, such as a non-numeric value,
			// is swallowed, but the key is deleted either way, so each entry is handled once.
			if(GMain.isHuaWei){
				Map<String , String> sp = GMessage.getSharedPreferences();
				Iterator<String> iter = sp.keySet().iterator();
				while(iter.hasNext()){
					String key = iter.next();
					System.out.println("key=====" + key);
					try {
						GMessage.payId = Integer.valueOf(sp.get(key));
						GMessage.sendSuccesshuawei();
					} catch (Exception e) {}
					GMessage.delete(key);
				}
			}
		}

	/**
	 * Applies on the next init. There is no range check: any value other than TYPE_MAIN or
	 * TYPE_RANK hides both views.
	 */
	public static void setMain(int mian) {
		
		MainScreen.main = mian;
	}

	/**
	 * Read on the next init, and only when main is TYPE_MAIN.
	 */
	public static void setPop(int pop) {
		
		MainScreen.pop = pop;
	}

	@Override
	public void loadAssets() {
		GAssetsManager.loadMusic(PAK_ASSETS.MUSIC_BGM_UI);
		Gdx.app.error("GDX", "MainScreen.loadAssets()");
		for (int i = 0; i < MS.soundUis.length; i++) {
			GAssetsManager.loadSound(MS.soundUis[i]);
		}
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_MAINUI);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_SHOP);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEAPARTICLE);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEPARTICLE);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_ACTIVITY);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_CHANGJING);
		// Queues the spine data for role indices 0 through 4 via A.reloAnimationName.
		for (int i = 0; i < 5; i++) {
			GAssetsManager.loadSpine(A.reloAnimationName(i));
		}
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1A);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1B);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1C);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN4);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN6);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN7);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN7A);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN8);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN8A);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN9);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN10);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_ICON1);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_ICON2);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_UPLV);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_JUESE_JIESUO);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT);
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER);
	}

	@Override
	public void dispose() {
		// Resets the rank view singleton, which init rebuilds the next time this screen is shown,
		// and stops the menu music.
		SelectRankUI.getSelectRankUI().reset();
		GSound.stopMusic();
	}

}
