/*
 * Builds the level-clear overlay and applies the clear's results. Gold, consume X and experience
 * are granted, a level-up panel is shown if the alien rose a level, up to three stars appear one
 * after another, and then rewards, stars, teaching progress and saved data are updated. Callers
 * fill setInfo, setNumber and setComplete before initUI, which reads them. The confirm button
 * either hands first-clear rewards to a ReceiveGroup, whose end runnable continues the flow, or
 * runs that runnable directly. The runnable then either shows a PassRankGroup or leaves through
 * gotoGame.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.dayimi.Particle.GParticleSystem;
import com.dayimi.Particle.GameParticle;
import com.dayimi.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEventData;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.button.GProgressActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.config.TaskConfig;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.EntityData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.PassRankGroup;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.Receive;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.pak.PAK_ASSETS;

/**
 * 游戏关卡成功界面
*/
public class GameSuccess extends Group {

    /**
     * This class only ever sets it to 1, and the pass-rank popup is shown only while it is 0.
     */
    public static int isLuck = 0;
	/**
	 * Reset by initUI and set by the continuation runnable, so that runnable does its work at most
	 * once per initUI even if both the button and a ReceiveGroup trigger it.
	 */
	public static boolean isIn = false;
	//=========================================
    // 成员变量
    //=========================================
	private int exp;//经验值
	private int gold;//物资量
	private int cx;
	
	/**
	 * Defaults that are shown when setNumber is not called.
	 */
	private int hp = 60;
	private int endtime = 120;
	
	private boolean cHp;
	private boolean cTime;
	
	public void setInfo(int exp,int gold,int cx){
		this.exp = exp;
		this.gold = gold;
		this.cx = cx;
	}
	

	public void setNumber(int hp,int endtime){
		this.hp = hp;
		this.endtime = endtime;
	}

	
	public void setComplete(boolean cHp,boolean cTimer){
		this.cHp = cHp;
		this.cTime = cTimer;
	}

	//=========================================
	// 公共方法 ( public )
	//=========================================

	public void initUI(){
		clear();
		isIn = false;
		setSize(848, 480);
		
		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bg.getColor().a = 0.7f;
		addActor(bg);

		GSound.playSound(65);
		// The old stats are read before addExp, so the gains passed to GameAlienUp are the
		// differences caused by this clear.
		AlienData alienData = GameData.getCurrentAlien();

		int oldLevel =alienData.getLevel();
		int oldHp = alienData.getHp();
		int oldAttack = alienData.getAttack();
		int oldDefence = alienData.getDefence();
		int oldFighting = alienData.getFighting();
		
		// Adds the level's gold plus GameLogic's extra gold, but the number on screen shows only
		// the level's gold.
		GameData.getWealth().addGold(gold + GameLogic.getExtraGold());
		GameData.getWealth().addConsumeX(cx);
		
		alienData.addExp(exp);
		
		boolean isUp = alienData.isUp();
		
		int level = alienData.getLevel();
		int currentExp = alienData.getExp();
		int nextExp = alienData.getNextExp();
		
		// On a level-up, each gain is new minus old, e.g. attack going from 30 to 34 is passed as
		// 4. play is turned off after getGameAlienUp because that call turns it back on.
		if(isUp){
			int newHp = alienData.getHp();
			int newAttack = alienData.getAttack();
			int newDefence = alienData.getDefence();
			int newFighting = alienData.getFighting();
			
			GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
			alienUp.setInfo(oldLevel,level,newHp - oldHp,newAttack - oldAttack,newDefence - oldDefence,oldFighting,newFighting);
			alienUp.setPlay(false);
			alienUp.initUI();
			GameStage.addToLayer(GameLayer.max, alienUp);
		}

		// Star image positions; each particle centre in xys is the same point offset by 20 on both
		// axes, e.g. 330,148 becomes 350,168.
		float[][] xy = new float[3][]; //side
		xy[0] = new float[]{330,148};
		xy[1] = new float[]{386,135};
	    xy[2] = new float[]{458,148};

		final float[][] xys = new float[3][]; //center
		xys[0] = new float[]{350,168};
		xys[1] = new float[]{406,155};
	    xys[2] = new float[]{478,168};
		
		// One star for clearing, plus one each for the hp and time conditions, so stars is 1 to 3
		// and indexes at most xy[2].
		int stars = 1;
		if(cHp){
			stars ++;
		}
		if(cTime){
			stars ++;
		}
		
	    GameParticle shine = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT,1,10).create(424, 171);
	    addActor(shine);
	        
	    TextureActor bgStart = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI021));
		bgStart.setPosition(399, 30);
		
		 
		TextureActor success = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI023));
		success.setName("success");
		success.setPosition(276, 94);
		addActor(success);
		
		// Star i waits i*0.5 s, plays sound 70+i with a burst at its centre, then shows 0.3 s
		// later, e.g. the third star appears at 1.3 s. The star images are taken as IMG_TONGJI002
		// plus i.
		for(int i=0;i<stars;i++){
			final int count = i;
	        TextureActor starActor = new TextureActor(Tools.getImage(i + PAK_ASSETS.IMG_TONGJI002));
	        
	        starActor.setName("star-"+i);
	        starActor.setPosition(xy[i][0],xy[i][1]);
	        starActor.setVisible(false);
	        addActor(starActor); 
	        
	        Action delay = Actions.delay(i * 0.5f);
	        Action run =Actions.run(new Runnable() {
				@Override
				public void run() {
					GSound.playSound(70 + count);
					GParticleSystem particleSystem = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_STAR);
					particleSystem.create(GameSuccess.this, xys[count][0], xys[count][1]);
				}
			});
	        Action interval = Actions.delay(0.3f);
	        Action show = Actions.show();
	        starActor.addAction(Actions.sequence(delay,run,interval,show));
		}
        
        GNumSprite goldNun = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010),gold,"+",-4,(byte)0);
        goldNun.setName("goldNum");
        goldNun.setPosition(379, 209);
        addActor(goldNun);

        final int activity = GameLogic.getActivty();
        // Only activities 0 to 3 have icons. For those, the activity count is raised by 1 and
        // event 5 is posted.
        if(activity >= 0 && activity <= 3){
        	
        	TextureActor activityIcon = new TextureActor(Tools.getImage(activity + PAK_ASSETS.IMG_ACTIVITY001));
        	activityIcon.setScale(0.5f);
        	activityIcon.setPosition(484, 207);
        	addActor(activityIcon);

            GNumSprite activtiyNun = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), 1, "+", -4, (byte) 0);
            activtiyNun.setPosition(644, 188);
            addActor(activtiyNun);

            GameData.getActivityData().addActivity(activity,1);
            
            GEvents.notice(5, GEventData.eventData(DefaultData.class));
        }

        GNumSprite xNun = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010),cx,"+",-4,(byte)0);
        xNun.setName("XNun");
        xNun.setPosition(445, 210);
        addActor(xNun);
 
        
        GNumSprite levlNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI011), level, -4,(byte)0);
        levlNum.setName("levlNum");
        levlNum.setPosition(351, 228);
        addActor(levlNum);     
        
        GProgressActor expProgress = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI019), Tools.getImage(PAK_ASSETS.IMG_TONGJI007));
        // currentExp and nextExp are read after addExp, so the bar shows the state after any
        // level-up.
        expProgress.setMax(nextExp);
        expProgress.setProgress(currentExp);
        expProgress.setName("expProgress");
        expProgress.setPosition(378, 230);
        addActor(expProgress);
        
        GNumSprite expNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), "+" + exp, "+",-4,(byte)0);
        expNum.setName("expNum");
        expNum.setPosition(526, 234);
        addActor(expNum);    
        
        GNumSprite hpNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI020), hp, -1,(byte)0);
        hpNum.setName("hpNum");
        hpNum.setPosition(468, 297);
        addActor(hpNum);       
        
        GNumSprite timerNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI020), endtime, -1,(byte)0);
        timerNum.setName("timerNum");
        timerNum.setPosition(468, 315);
        addActor(timerNum);
        
        // The clear tag is always shown as complete; the hp and time tags follow the two
        // conditions.
        TextureActor successTag = createTag(true);
        successTag.setPosition(511, 270);
        successTag.setName("successTag");
        addActor(successTag);
        
        TextureActor hpTag = createTag(cHp);
        hpTag.setPosition(511,290);
        hpTag.setName("hpTag");
        addActor(hpTag);

        TextureActor timeTag = createTag(cTime);
        timeTag.setPosition(511, 309);
        timeTag.setName("timeTag");
        addActor(timeTag);
        
        
        TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
        sure.setName("sure");
        sure.setPosition(383,347);
        addActor(sure);
        
        
        Runnable runnable = new Runnable(){
			@Override
			public void run() {
				// The pass-rank popup is added to this group, which is why the button handler
				// keeps the group attached under the same condition.
				if(!isIn){
					isIn = true;
					 if(PopUp.isD() && isLuck == 0 && !(GameData.delayTime > 0))
						{
	                        if(isLuck==0){
	                            isLuck = 1;
	                            PassRankGroup pass = new PassRankGroup();
	                            addActor(pass);
	                        }
						}else{
							System.err.println("gotoGame333");
							gotoGame();
						}
				}
			}
		};
		
		// Rewards are gathered before SelectInfo.go runs, so checkOnePass's firstPass test sees
		// the select index before go acts on it.
		final Array<Receive> rewards = checkOnePass();
		if(PopUp.isPopFee()){
			rewards.add(PopUp.passRank());
		}
		final boolean simple = GameLogic.getRankType() == 1;
		if(firstPass()){
			SelectInfo.go(simple);
		}
        // The star count is recorded for this rank in the current mode, where rank type 1 means
        // simple.
        GameData.getSelectInfo().setStarNum(GameLogic.getRank(), simple, stars);
		sure.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MS.playButton();
				// With rewards, the ReceiveGroup is added to this group's parent and calls the
				// runnable when it ends. Without rewards, the runnable is called at once.
				if(rewards.size > 0){
	                  // 获取对应的领取界面
                   ReceiveGroup group = ReceiveGroup.receiveGroup();
                   group.setEndRunnable(runnable);
                   group.initUI();
                   group.setPosition(0, 0);
                   group.addReceive(rewards);
                   getParent().addActor(group);
                   group.start();
                   
                   // If the pass-rank popup is still due, the panel stays attached so the runnable
                   // can add it here. Otherwise the panel removes itself.
                   if(PopUp.isD() && isLuck == 0 && !(GameData.delayTime > 0)){
                	   
                   }else{
                	   remove();
                   }
                   
				}else{
					if(runnable!=null) 
					runnable.run();
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		
		//============新手引导============
		final int simpleRank = SelectInfo.getSelectSimpleIndex();
		final int eliteRank = SelectInfo.getSelectEliteIndex();
		
		// The try-out stage advances once the simple or elite select index reaches 2, 2, 3 and 5
		// for stages 0 to 3. At stage 2 the free trial ends: alien 3 is locked and alien 0 is made
		// current.
		switch (Teaching.getTryOut()) {
		case 0:
			if(simpleRank == 2 || eliteRank == 2){
				
				Teaching.nextTryOut();
			}
			
			break;
		case 1:
			if(simpleRank == 2 || eliteRank == 2){
				Teaching.nextTryOut();
			}
			
			break;
		case 2:

			if(simpleRank == 3 || eliteRank == 3){
				System.err.println("免费试用结束");
				GameData.getAlienData(3).lock();
				GameData.setCurrentAlien(0);
				
				Teaching.nextTryOut();
			}
			
			break;
		case 3:
			if(simpleRank == 5 || eliteRank == 5){

				Teaching.nextTryOut();
			}
			
			break;
		default:
			break;
		}
		
		Teaching.getTeaching().checkTeach(1, 8);
		Teaching.getTeaching().checkTeach(4, 19);
		
		Teaching.getTeaching().checkTeach(2, 9);
		Teaching.getTeaching().checkTeach(5, 20);
		
		//============新手引导============
		
		GameData.writeFreeData();
		// Saving comes last, after gold, experience, activity, stars and teaching have all been
		// changed above.
		GameData.writeWealth();
		GameData.writeData();
	}

	//=========================================
	// 私有方法 ( private )
	//=========================================

	private Array<Receive> checkOnePass(){
		// The array is created with room for 3, but it grows if a task lists more entries.
		Array<Receive> rewards = new Array<Receive>(3);
		if(firstPass()){
			TaskConfig taskConfig = EntityData.getTaskconfig(0);
			TaskConfig.Task task = taskConfig.getTask(GameLogic.getRank());
			if(task != null){
				Array<DefaultData> data = task.getData();
				if(data.size !=0){
					// Each task entry becomes a Receive from its what and intValue. The entry is
					// then freed, and the list is cleared after the loop.
					for(DefaultData defaultData : data){
						Receive receive = PopUp.passRank(defaultData.what,defaultData.intValue);
						rewards.add(receive);
						
						defaultData.free();
					}
					data.clear();
				}
				
			}
		}
		return rewards;
	}
	
	private boolean firstPass(){
		// True when the cleared rank equals the select index for the current mode.
		return GameLogic.getRank() == SelectInfo.getSelectIndex(GameLogic.getRankType()==1);
	}
	
	private TextureActor createTag(boolean complete){
		return new TextureActor(Tools.getImage(complete ? PAK_ASSETS.IMG_TONGJI008 : PAK_ASSETS.IMG_TONGJI009));
	}
	
	
	public static void gotoGame(){

		GameData.writeActivity();
		System.err.println("gotoGamegotoGamegotoGame===");
		MainScreen.setMain(MainScreen.TYPE_RANK);
		
		// Returns to the rank page, except during teaching groups 3 and 6, which return to the
		// main page instead. Activity data is written before the screen changes.
		if(Teaching.getGroudId() == 3 || Teaching.getGroudId() == 6){
			MainScreen.setMain(MainScreen.TYPE_MAIN);
		}
		GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
	}
}
