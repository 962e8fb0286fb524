/*
 * Title screen. It plays the cover spine's "chuxian" intro once; when that completes it loops
 * "putong" and reveals the touch tip, the logo and a full-stage tap catcher. A tap goes to
 * MainScreen, either directly or after a gift popup. init also reads saved game and teaching data,
 * starts the title music and finally calls initGame, which can open a first-login lottery. render
 * pumps the shared game assets from initAessets in the background through the same index state
 * machine as the logo screen.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.dayimi.AssetManger.GAssetManagerImpl;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.tools.Tools;
import com.esotericsoftware.spine.AnimationState;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.Receive;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.ui.Luckdraw;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.GluckPreferences;

/**
 * 开始界面
 */
public class StartScreen extends GScreen {
	private Group allScreen;
	private int index = 0;
	private SpineActor spineActor;
	private TextureActor logoName;
	private TextureActor touchTip;
	public static Luckdraw luckdraw;
	public static int loginNum = 0;//游戏初始化次数
	public static float needTime ;
	
	public static boolean luckdrawing = false;//用抽奖
	public static float time = 0;
	
	public static boolean isStartGame = false;
	@Override
	public void init() {
		// Hidden until the intro animation completes.
		touchTip = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TOUCH_SCREEN));// 0_613
		touchTip.setPosition(424, 400, Align.center);
		touchTip.setVisible(false);
		
		/**
		 * 根据应用名设置不同的logo
		 */
		logoName = new TextureActor(Tools.getImage(
				GMessage.getAppName().equals("铠甲勇士4之捕将最新版") ? 605 :
				GMessage.getAppName().equals("铠甲勇士4之捕将豪华版") ? 602 :
				GMessage.getAppName().equals("铠甲勇士4之捕将高清版") ? 600 : 
					
				GMessage.getAppName().equals("铠甲勇士4之捕将完美版") ? 603 : 
				GMessage.getAppName().equals("铠甲勇士4之捕将新版") ? 604 :
				GMessage.getAppName().equals("铠甲勇士4捕将高清版") ? 600 : 
				599	));
		// Centered at (200, 90) on the 848x480 stage.
		logoName.setPosition(424-224, 480 / 2 - 150, Align.center);
		logoName.setVisible(false);
		
		// A transparent group the size of the whole stage catches taps anywhere. It starts hidden,
		// so taps during the intro are ignored.
		allScreen = new Group();
		allScreen.setSize(848, 480);
		allScreen.setVisible(false);
		allScreen.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The gift popup is skipped when PopUp.isA() is true, getIntoSelectGift() is 1 or
				// delayTime is positive. Otherwise ReceiveGroup.showGif shows the chosen gift and
				// switches screens in its callback.
				if (PopUp.isA() || GMessage.getIntoSelectGift() == 1 || GameData.delayTime >0) {
					
					setScreen(new MainScreen());
				} else {
					ReceiveGroup.showGif(new Runnable() {
						@Override
						public void run() {
							
							setScreen(new MainScreen());
						}
					}, new Receive[] { PopUp.ChoiceGift() });
				}
				
				
				// Returning true consumes the touch and keeps this listener as the one receiving
				// the rest of the gesture.
				return true;
			}
		});
		spineActor = new SpineActor("fengmian");
		spineActor.setPosition(848 / 2, 480 / 2);
		// Track 0 without looping, so complete fires once when the intro ends.
		spineActor.setAnimation(0, "chuxian", false);
		spineActor.addStateListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void complete(AnimationState.TrackEntry entry) {
				spineActor.addAnimation(0, "putong", true, 0.0f);
				touchTip.setVisible(true);
				logoName.setVisible(true);
				allScreen.setVisible(true);
				// Removing the listener keeps the reveal from rerunning on each completed cycle of
				// the looping "putong".
				spineActor.removeStateListener(this);
			}
		});
		GameStage.addToLayer(GameLayer.ui, spineActor, logoName, touchTip,
				allScreen);

		GMessage.loginJinli();
		GameData.readMSData();
		Teaching.readTeach();
		Teaching.readNewTeach();
		GSound.initMusic(PAK_ASSETS.MUSIC_KAIJI);
		GSound.playMusic();
		
		// Called last, so any lottery goes onto the stage after the title actors.
		initGame();
	}
	
	/**
	 * 以下重要业务开放在初始化游戏之后
	 */
	public void initGame() {
		// loginNum is static: the body runs only on the first StartScreen of the process.
		if (loginNum == 0) {
			// 是否第一次登录游戏
			loginNum = 1;
			
			// When getFirstLogin is true, the login time is saved. The same flag also gates the
			// lottery below.
			if(GluckPreferences.getFirstLogin()) {
				System.err.println("今天第一次登陆");
				
				// 储存第一次登录的时间
				GluckPreferences.saveloginTime();
			} else {
				System.err.println("今天第N次登陆");
			}
			
			// 判断进抽奖时间
			needTime = 0;
			time = 0;
			
			// The lottery opens only when PopUp.isA() is false, the dial value is not 1 and
			// getFirstLogin is true. saveFirstLogin(false) then closes that gate for later
			// launches.
			if (PopUp.isA() || GMessage.getDial() == 1 || !GluckPreferences.getFirstLogin()) {
				System.out.println("MainScreen.initGame() is a package");
			} else {
				System.out.println("今天第一次进抽奖------------------");
				GluckPreferences.saveFirstLogin(false);
				//此处是初始化所有第一进抽奖需要的数据或实体的核心方法必须在这里调用
				GluckPreferences.initFirstChoujiang();  
				
				luckdrawing = true;// 正在抽奖
				
				// needTime is 0, so the Luckdraw appears on the next stage update and sits on the
				// max layer above the title with a press mask.
				GameStage.getStage().addAction(Actions.delay(needTime, Actions.run(new Runnable() {

					@Override
					public void run() {
						
						luckdraw = new Luckdraw();
						 luckdraw.addPressMask();
						GameStage.addActor(luckdraw, GameLayer.max);
					}
				})));
			}
			// Shows when PopUp.isA() is false or the dial value is 0. Only isA true together with
			// a nonzero dial skips it.
			if(!PopUp.isA() || GMessage.getDial() == 0) {
				Teaching.popActivityGif();
			}
		}
		
	}
	
	private Runnable run = new Runnable() {
		@Override
		public void run() {
			GameStage.addToLayer(GameLayer.ui, spineActor, logoName, touchTip, allScreen);
			GMessage.loginJinli();
		}
	};

	@Override
	public void render(float delta) {
		super.render(delta);
		// One idle frame first, then initAessets is queued once on the second frame and pumped
		// each frame until finished, leaving index at 3.
		switch (index) {
		case 0:
			index++;
			break;

		case 1:
			index++;
			initAessets();
			break;

		case 2:
			GAssetsManager.update();
			if (GAssetsManager.isFinished()) {
				index++;
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void loadAssets() {
		Tools.loadTextureRegion(PAK_ASSETS.IMG_JIAZAI05);// 声明
		Tools.loadTextureRegion(PAK_ASSETS.IMG_TOUCH_SCREEN);// 点击开始游戏
		Tools.loadTextureRegion(PAK_ASSETS.IMG_LOGO);// 捕将logo
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_ACTIVITY);// 抽奖、引导手、活动
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_CANREN);// 残忍拒绝
		GAssetsManager.loadMusic(PAK_ASSETS.MUSIC_KAIJI);// fengmian音乐
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_FENGMIAN);// fengmian spine
	}

	@Override
	public void dispose() {
		// Releases the three images, sound and cover spine; the two packs queued in loadAssets are
		// not unloaded here.
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_JIAZAI05);
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_TOUCH_SCREEN);// 点击提示
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_LOGO);// 捕将logo
		GSound.clear();
		GAssetsManager.unloadSpine(PAK_ASSETS.SPINE_FENGMIAN);
	}

	public static void initAessets() {
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_LOAD);// 主界面UI
		// GameData.initGameData runs inside the asset manager's loading when it reaches the
		// "gameData" entry; true is stored as the result.
		GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {
			@Override
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		};
		GAssetsManager.loadCustomData("gameData", gameData);
		GAssetsManager.loadBitmapFont("font/font1.fnt");// 数字1
		GAssetsManager.loadBitmapFont("font/info.fnt");// 说明字体
		Tools.loadTextureRegion(PAK_ASSETS.IMG_BG);// 底部装饰
		Tools.loadTextureRegion(PAK_ASSETS.IMG_BACK);// 底部装饰镂空
		Tools.loadTextureRegion(PAK_ASSETS.IMG_RANKBG);// 货币组
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PUBLIC);// 将领重组
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_TIAO);// 小怪重组
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_TIAO2);// boss重组
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEAPARTICLE);// 主界面
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEPARTICLE);// 组件重组
	}

}
