/*
 * Shows a declaration image on the top layer and, after 2 seconds, loads StartScreen behind a
 * LoadingGroup. render steps a small state machine: it skips one frame, queues the shared game
 * assets from initAessets on the next, then pumps GAssetsManager each frame until loading
 * finishes. initGame and initAessets follow the same pattern as in StartScreen. The static
 * loginNum lets initGame's body run at most once per process.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.dayimi.AssetManger.GAssetManagerImpl;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.tools.Tools;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.LoadingGroup;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.ui.Luckdraw;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.GluckPreferences;

/**
 * 启动界面
 */
public class StartLogoScreen extends GScreen {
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
		TextureActor declaration = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIAZAI05));
		GameStage.addToLayer(GameLayer.top, declaration);
		// The switch is driven by an action on the image itself, so it fires 2 seconds into stage
		// time after init.
		declaration.addAction(Actions.delay(2, Actions.run(new Runnable() {
			@Override
			public void run() {
				loadScreen(new StartScreen(), null, new LoadingGroup());
			}
		})));
	}
	
	/**
	 * 以下重要业务开放在初始化游戏之后
	 */
	public void initGame() {
		// loginNum is static, so a second call, even from a new instance, skips the whole body.
		if (loginNum == 0) {
			// 是否第一次登录游戏
			loginNum = 1;
			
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
			
			// The lottery is skipped when PopUp.isA() is true or GMessage.getDial() is 1. Unlike
			// StartScreen, this condition does not check GluckPreferences.getFirstLogin().
			if (PopUp.isA() || GMessage.getDial() == 1) {
				System.out.println("MainScreen.initGame() is a package");
			} else {
				System.out.println("今天第一次进抽奖------------------");
				GluckPreferences.saveFirstLogin(false);
				//此处是初始化所有第一进抽奖需要的数据或实体的核心方法必须在这里调用
				GluckPreferences.initFirstChoujiang();  
				
				luckdrawing = true;// 正在抽奖
				
				// needTime is 0 here, so the delayed action creates the Luckdraw on the next stage
				// update and puts it with its press mask on the max layer.
				GameStage.getStage().addAction(Actions.delay(needTime, Actions.run(new Runnable() {

					@Override
					public void run() {
						
						luckdraw = new Luckdraw();
						 luckdraw.addPressMask();
						GameStage.addActor(luckdraw, GameLayer.max);
					}
				})));
			}
			// The activity popup shows when PopUp.isA() is false or the dial value is 0. For
			// example, isA true with dial 1 skips it.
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
		// index goes 0 to 1 on the first frame and 1 to 2 on the second, which queues the assets.
		// At 2 it pumps the manager until isFinished, then stays idle at 3.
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
		GAssetsManager.loadMusic(PAK_ASSETS.MUSIC_KAIJI);
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_FENGMIAN);
	}

	@Override
	public void dispose() {
		// Releases the three images and the cover spine, and clears sound.
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_JIAZAI05);
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_TOUCH_SCREEN);// 点击提示
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_LOGO);// 捕将logo
		GSound.clear();
		GAssetsManager.unloadSpine(PAK_ASSETS.SPINE_FENGMIAN);
	}

	public static void initAessets() {
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_LOAD);
		// The custom loader runs GameData.initGameData when the asset manager reaches the
		// "gameData" entry, and stores true as the loaded object.
		GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {
			@Override
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		};
		GAssetsManager.loadCustomData("gameData", gameData);
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		GAssetsManager.loadBitmapFont("font/info.fnt");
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
