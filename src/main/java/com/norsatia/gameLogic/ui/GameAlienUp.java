/*
 * Shows a level-up panel for the current alien: it counts the hp, attack and defence gains up from
 * +0, animates the fighting value from old to new, and shows the old and new level beside a
 * bobbing arrow. One shared instance is fetched through getGameAlienUp, filled by setInfo and then
 * built by initUI, which reads those fields, so setInfo must come first. The Util.pageAdd call in
 * initUI is paired with Util.pageRemove when the confirm button closes the panel.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dayimi.Particle.GameParticle;
import com.dayimi.tools.Tools;
import com.norsatia.core.action.CustomActions;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.util.GSound;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.group.UIFill;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class GameAlienUp extends UIFill{

    //=========================================
    // 成员变量
    //=========================================

	private boolean play;
	
	public void setPlay(boolean play){
		this.play = play;
	}
	
	private static GameAlienUp gameAlienUp;

	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static GameAlienUp getGameAlienUp(){
		if(gameAlienUp == null){
			gameAlienUp = new GameAlienUp();
		}
		gameAlienUp.play =true;
		return gameAlienUp;
	}
	
	//=========================================
	// 成员变量
	//=========================================
	private int oldLevel;
	/**
	 * These values are copied in by setInfo and read only while initUI builds the actors, so
	 * changing them later does not update actors already built.
	 */
	private int level;
	private int addHp;
	private int addAttack;
	private int addDefence;
	private int oldFighting;
	private int newFighting;

	private GameAlienUp(){}
	
	/**
	 * The three add values are gains, not totals, e.g. hp rising from 100 to 120 is passed as
	 * addHp 20.
	 */
	public void setInfo(int oldLevel,int level,int addHp,int addAttack,int addDefence,int oldFighting,int newFighting){
		
		this.oldLevel = oldLevel;
		this.level = level;
		this.addHp = addHp;
		this.addAttack = addAttack;
		this.addDefence = addDefence;
		this.oldFighting =oldFighting;
		this.newFighting = newFighting;
	}

	//=========================================
	// 公共方法 ( public )
	//=========================================

	@Override
	public void act(float delta) {
		super.act(delta);
		// Reapplies the shared horizontal offset every frame, so the x given by setPosition in
		// initUI is replaced on the next act.
		setX(Tools.setOffX);
	}

	@Override
	public void initUI(){
		super.initUI();
		setPosition(0, 50);
		bgActor.getColor().a = 1;
		// Lifting the group by 50 and lowering bgActor by 50 cancel out for the background, so
		// only the panel content sits 50 higher.
		bgActor.setY(bgActor.getY() - 50);
		
		Util.pageAdd();
        GameParticle shine = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT,1,10).create(430, 90);
        addActor(shine);
        
        TextureActor bgPlank = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI001));
        bgPlank.setName("bgPlank");
        // Centres the plank on x 424, then shifts it 94 to the right.
        bgPlank.setPosition((424 - bgPlank.getWidth()/2) + 94,20);
         this.addActor(bgPlank);
         
         GNumSprite oldLevelNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), oldLevel, -3, (byte)0);
        oldLevelNum.setName("oldLevel");
        oldLevelNum.setPosition(392,113);
        this.addActor(oldLevelNum);
        
        GNumSprite newLevelNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), level, -3, (byte)0);
        newLevelNum.setName("newLevel");
        newLevelNum.setPosition(536,113);
        this.addActor(newLevelNum);
        
        int [] addNums = new int[]{
        		addHp,addAttack,addDefence
        };
        // One row per gain, at y 155, 175 and 195; each starts as +0 and counts up to its value
        // over 0.6 seconds.
        for(int i=0;i<3;i++){
        	GNumSprite gain = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), "+0", "+", -3, (byte)0);
        	gain.setPosition(441,i * 20+ 173 - 23+5);
        	Gdx.app.error("GDX", "GameAlienUp.initUI():::"+addNums[i]);
        	addActor(gain);
        	gain.addAction(Util.changeNumAction(gain, 0, addNums[i], 0.6f,"+"));
        }
        // Built with newFighting so that width measures the final number; setNum then shows the
        // old value for the count-up. The arrow goes at 517 + width - 70, e.g. a 60-wide number
        // puts it at x 507.
        GNumSprite fighting = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), newFighting, -3,(byte)0);
        float width = fighting.getWidth();
        fighting.setNum(oldFighting);
        fighting.setPosition( 438,232);
        addActor(fighting);
        fighting.addAction(Util.changeNumAction(fighting, oldFighting, newFighting,0.8f));
        
        TextureActor arrow= new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI002));
        arrow.setName("arrow");
        arrow.setPosition(517  + width - 70,227);
        addActor(arrow);
        // Loops the bob forever while the panel is shown.
        arrow.addAction(
        		Actions.repeat(RepeatAction.FOREVER,
        		CustomActions.goTo(arrow.getX(), arrow.getY()-6, 0.8f,CustomActions.linear))
        		);
        
        TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
        sure.setName("sure");
        sure.setPosition(522,341);
        addActor(sure);
        sure.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();
                // remove() detaches the panel, then close() releases the page count taken in
                // initUI.
                remove();
                close();
            }
        });
        
        if(play){
        	GSound.playSound(59);
        }
	}

	//=========================================
	// 私有方法 ( private )
	//=========================================
	
	private void close(){
		Util.pageRemove();
		// Only at teaching group 4, child 14 does closing this panel also close ExpUp and RoleUI
		// and show MainUI again.
		if(Teaching.getGroudId() == 4 && Teaching.getChildId() == 14){
			ExpUp.getExpUp().close();
			RoleUI.getRoleUI().close();
			MainUI.getMainUI().setVisible(true);
		}
	}
}
