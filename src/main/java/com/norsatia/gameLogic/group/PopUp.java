package com.norsatia.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.exSprite.GShapeSprite;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.FreeActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.Goods;
import com.norsatia.gameLogic.data.Spot;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.gameLogic.ui.components.GifLeft;
import com.norsatia.gameLogic.ui.components.WealthGroup;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.GluckPreferences;
import com.norsatia.tools.PayItem;

public class PopUp {
	
	private static final int BIG = 0;
	private static final int SMALL = 1;
	
	public static final int TO_RANK = 3;
	
	public static boolean drawMax = false;
	
	/**
	 * When multi-pag equals TO_RANK, any rank above 0 allows the popup. Otherwise rank must exceed
	 * 3 and multi-pag must be positive. For example, rank 4 with multi-pag 1 gives true and rank 3
	 * gives false.
	 */
	public static boolean isPopFee(){
		boolean isFee = true;
		if (isPag(TO_RANK)) {
			if ((GameLogic.getRank()<=0)) {
				isFee = false;
			}
		}
		else {
			
			if ((GameLogic.getRank()<=3)||(GMessage.getMultiPag() <= 0)) {
				isFee = false;
			}
		}
		return isFee;
	}
	 /**
	  * 是否弹出宝箱
	  * @return
	  */
	public static boolean isBoxPopFee(){
		// Same rule as isPopFee, but with a lower threshold of rank above 2. Rank 3 with multi-pag
		// 1 gives true here and false there.
		boolean isFee = true;
		if (isPag(TO_RANK)) {
			if ((GameLogic.getRank()<=0)) {
				isFee = false;
			}
		}
		else {
			
			if ((GameLogic.getRank()<=2)||(GMessage.getMultiPag() <= 0)) {
				isFee = false;
			}
		}
		return isFee;
	}
	public static boolean isA(){
		return isPag(0);
	}
	public static boolean isDefaultPag(){
		return isPag(0);
	}
	public static boolean isAE(){
		return isA() || isPag(4);
	}
	public static boolean isC(){
		return isPag(2);
	}
	public static boolean isD(){
		return isPag(3);
	}
	public static boolean isAddMask(){
		return isD() && GMessage.getSuperBuy() == 0;
	}
	/**
	 * 是否拥有二次弹窗
	 * @return
	 */
	public static boolean isTowMBSDK() {
		return isPag(1)&&GMessage.simId()==0;
	}
	/**
	 * 是否移动
	 * @return
	 */
	public static boolean isCMCCSDK() {
		return GMessage.simId()==0;
	}
	public static boolean isPag(int x) {
		return GMessage.getMultiPag()==x;
	}
	
	public static Receive box(){
		return ChoiceGift();
	}
	public static Receive reviveClose(){
		// Until alien 4 is unlocked, this offers pay id 7; after that, pay id 1.
		return (!GameData.getAlienData(4).isUnlock())?ZhaoHuanX(null):XianShiDaBaoXiang();
	}
	public static Receive passRank(){
		// Until alien 3 is unlocked, this offers pay id 6; after that, the gift choice.
		return (!GameData.getAlienData(3).isUnlock())?ZhaoHuanDiJa(null):ChoiceGift();
	}
	/**
	 * bigOffseY and isPag4 default to 0. In every position helper, an isPag4 of 0 picks the first
	 * layout and any other value picks the second.
	 */
	public static Receive createPopWindows(int resId, final int buyPayId,
			final Runnable success) {
		return createPopWindows(resId, buyPayId, success, 0, 0);
	}
	public static Receive createPopWindows(int resId, final int buyPayId,
			final Runnable success, int bigOffseY) {
		return createPopWindows(resId, buyPayId, success, bigOffseY, 0);
	}
	/**
	 * 礼包弹窗，大图向下偏移66
	 * @param resId
	 * @param buyPayId
	 * @param success
	 * @return
	 */
	public static Receive createPopWindowsGif(int resId, final int buyPayId,
			final Runnable success) {
		return createPopWindows(resId, buyPayId, success, 66, 0);
	}
	/**
	 * 最主要的面板
	 * @param resId
	 * @param buyPayId
	 * @param success
	 * @param bigOffseY
	 * @param isPag4
	 * @return
	 */
	public static Receive createPopWindows(int resId, final int buyPayId,
			final Runnable success, int bigOffseY, int isPag4) {
		final Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(resId));
		
		receive.addActor(actor);
		// The background is shifted by (106, 26), but the receive takes the texture's raw size, so
		// that shift lies outside the bounds.
		actor.moveBy(106, 26);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);
		
		// Order on a paid success: close the panel, grant goods through success(buyPayId), run the
		// caller's callback, then show the buy effect on the max layer. The callback runs after
		// the goods are granted, so it already sees the updated data.
		final Runnable successRunnable=new Runnable() {
			
			@Override
			public void run() {
				receive.sure();
				success(buyPayId);
				if(success != null)success.run();
				GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.max));
			}
		};
		
		// Pressing a buy control calls this sendSuccess, which only starts the payment request.
		// The goods are granted in the inner sendSuccess below, and only after GMessage reports
		// success. The panel is made visible again before the request is sent.
		final NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter(){
			public void sendSuccess() {
				receive.setVisible(true);
				GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter(){
					
					public void sendSuccess() {
						if(isD() && GameSuccess.isLuck == 1)GameSuccess.isLuck = 2;
						successRunnable.run();
					};
					
					public void sendCancel() {
						if(GameSuccess.isLuck == 1)GMessage.sendCancel();
						receive.sure();
						// When multi-pag is 1 and simId is 0, a first cancel sends the same pay id
						// once more. A cancel of that second request only closes the panel.
						if(isTowMBSDK()){
							GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter(){
								
								@Override
								public void sendSuccess() {
									successRunnable.run();
								}
								public void sendCancel() {
									receive.sure();
								}
							});
						}else{
							System.err.println("receive.sure()");
							receive.sure();
						}
						
					}
				});
			}
			public void sendCancel() {
				if(GameSuccess.isLuck == 1)GMessage.sendCancel();
				receive.close();
				closeTip();
			}
		};
		
		ClickListener buyClickListener = new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				// getTapCount() <= 1 ignores the later taps of a quick multi-tap, so one rapid
				// double tap starts at most one request.
				if (getTapCount() <= 1){
					noticeInterface.sendSuccess();
				}
			}
		};
		
		ClickListener closeClieckListener = new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
								
				// The first close, outside multi-pag 0, hides this panel and saves the flag as 1,
				// so the refusal dialog appears at most once across sessions. Its runnable
				// forwards a cancel to the parent notice only if one is set. Every later close
				// cancels directly.
				if(!isA() && GluckPreferences.getIsFirstCancleGif() == 0){
					
					receive.setVisible(false);
					GluckPreferences.saveIsFirstCancleGif(1);
					System.err.println("残忍拒绝");
					cruelRefusedTo(new Runnable() {
						
						@Override
						public void run() {
							if(receive.getParentNotice() != null){
								receive.getParentNotice().sendCancel();
							}
						}
					}, buyPayId, success);
					
				}else{
					if(GameSuccess.isLuck == 1)GMessage.sendCancel();
					noticeInterface.sendCancel();
				}
				
			}
		};
		
		TouchButton immediatelyBuyButton = GameAssist.getBuyButton();
		immediatelyBuyButton.addListener(buyClickListener);
		
		TouchButton buyButton = GameAssist.getBuyButton();
		buyButton.addListener(buyClickListener);
		
		TouchButton buyReceive = GameAssist.getReceiveButton();
		buyReceive.addListener(buyClickListener);
		
		FreeActor bigImage = FreeActor.createTextureActor(region(getBigImage(buyPayId)));
		FreeActor smallImage = FreeActor.createTextureActor(region(getMoneySmallImage(buyPayId)));
		// This alpha holds only if the blur switch below does not reset the colour.
		smallImage.getColor().a=0.5f;
		TextureButton close = GameAssist.getCloseButton();
		close.addListener(closeClieckListener);
		
		FreeGroup buyPanle = FreeGroup.group();
		buyPanle.setSize(848, 480);
		buyPanle.addListener(buyClickListener);
		
		TextureButton sure = GameAssist.getSureButton();
		sure.addListener(buyClickListener);
		
		TouchButton cancel = GameAssist.getCancel();
		cancel.addListener(closeClieckListener);
		
		Spot spot = new Spot(0, 0, 0);
		
		// Layout depends on multi-pag: 0 shows big image, buy and cancel; 1 a full tap panel with
		// close; 3 an optional mask with delayed close; 4 a big image; 5 and others a small image.
		switch(GMessage.getMultiPag()){
		case 0 : // 默认形式
			 spot = getPrice(isPag4);
			bigImage.setPosition(spot.x, spot.y+bigOffseY);
			receive.addActor(bigImage);
			
			spot = getLeftBottom(isPag4);
			buyButton.setPosition(spot.x, spot.y);
			receive.addActor(buyButton);
			
			spot = getRightBottom(isPag4);
			cancel.setPosition(spot.x, spot.y);
			receive.addActor(cancel);
			break;
		case 1 :
			spot = getPostion(isPag4);
			// The full-size panel is placed at minus the panel position, so its origin lines up
			// with the parent's origin. For example, with isPag4 0 the receive sits at (100, 40)
			// and the panel at (-100, -40). A tap anywhere on it counts as buy.
			buyPanle.setPosition(-spot.x, -spot.y);
			receive.addActor(buyPanle);
			
			spot = getLeftTop(isPag4);
			close.setRegion(region(PAK_ASSETS.IMG_CHA));
			close.setPosition(spot.x, spot.y);
			receive.addActor(close);
			
			receive.addActor(smallImage);
			
			spot = getRightTop(isPag4);
			sure.setPosition(spot.x, spot.y);
			receive.addActor(sure);
			
			spot = getRightBottom(isPag4);
			buyReceive.setPosition(spot.x, spot.y);
			receive.addActor(buyReceive);
			break;
			
		case 3 :
			
			// The shadow always gets the buy listener but is added only when isAddMask() holds.
			// The move by (-100, -40) cancels the (100, 40) panel position that getPostion gives
			// when isPag4 is 0.
			GShapeSprite shadow = createMask(0.05f);
			if(isAddMask())receive.addActor(shadow);
			shadow.addListener(buyClickListener);
			
			shadow.setWidth(800);
			shadow.setHeight(480);
			shadow.moveBy(-100, -40);
			
			spot = getLeftTop(isPag4);
			close.setRegion(region(PAK_ASSETS.IMG_CHA));
			close.setPosition(spot.x, spot.y);
			// The close button starts hidden and appears after a 2 second delay.
			close.setVisible(false);
			receive.addActor(close);
			close.addAction(Actions.delay(2,Actions.show()));
			
			spot = getRightTop(isPag4);
			sure.setPosition(spot.x, spot.y);
			
			
			receive.addActor(smallImage);
			
			spot = getRightBottom(isPag4);
			// When getBuy() is 1, the receive button is swapped for a new buy button. That new
			// button needs the listener attached again.
			if(GMessage.getBuy() == 1)
			{
				buyReceive = GameAssist.getBuyButton();
				buyReceive.addListener(buyClickListener);
			}
			receive.addActor(sure);
			buyReceive.setPosition(spot.x, spot.y);
			receive.addActor(buyReceive);
			break;
			
		case 4 :
		case 5:
			 spot = getPrice(isPag4);
			if(GMessage.getMultiPag()==4)
			{
				bigImage.setPosition(spot.x, spot.y+bigOffseY);
				receive.addActor(bigImage);
			}else{
				receive.addActor(smallImage);
				
			}
			
			spot = getRightTop(isPag4);
			close.setPosition(spot.x - 18, spot.y - 17);
			receive.addActor(close);
			
			spot = getRightBottom(isPag4);
			immediatelyBuyButton.setPosition(spot.x, spot.y);
			receive.addActor(immediatelyBuyButton);
			break;
			
		default :
			spot = getRightTop(isPag4);
			close.setPosition(spot.x - 14, spot.y - 12);
			receive.addActor(close);
			
			receive.addActor(smallImage);
			
			spot = getRightBottom(isPag4);
			immediatelyBuyButton.setPosition(spot.x, spot.y);
			receive.addActor(immediatelyBuyButton);
			break;
		}
		
		// 价格显示方式
		if((!isAE())){
		switch(GMessage.getBlur()){
		case 0 :
			smallImage.setColor(Color.WHITE);
			smallImage.setColor(smallImage.getColor().r, smallImage.getColor().g, smallImage.getColor().b, 0.2f);
			smallImage.setPosition(( receive.getWidth()/2+100), getSmallPostion(isPag4).y,Align.center);
			break;
		case 1 :
			smallImage.setColor(Color.YELLOW);
			smallImage.setPosition(( receive.getWidth()/2+100), getSmallPostion(isPag4).y,Align.center);
			break;
		case 2 :
			
			smallImage.setVisible(false);
			GTextActor gTextActor = new GTextActor(GameAssist.getBitmapFont1());
			gTextActor.setColor(Color.WHITE);
			gTextActor.setAlignment(Align.center);
			// buyPayId indexes the price table, so it must lie in 0..19 or the lookup throws. On
			// simId 0, pay id 3 is shown as "0.01" instead of the table value.
			String priceS = ""+price[buyPayId];
			if(buyPayId==3 && isCMCCSDK())priceS="0.01";
			gTextActor.setText("仅需"+priceS+"元");
			gTextActor.setScale(0.6f);
			gTextActor.setSize(100, 18);
			gTextActor.setColor(gTextActor.getColor().r, gTextActor.getColor().g, gTextActor.getColor().b, 0.2f);
			gTextActor.setPosition(( receive.getWidth()/2+40), getSmallPostion(isPag4).y);
			receive.addActor(gTextActor);
			
			break;
			default :
				break;
		}
		}
		
		spot = getPostion(isPag4);
		
		receive.setPosition(spot.x, spot.y);
		
		// Centre origin makes scale and rotate actions pivot around the middle of the panel.
		receive.setOrigin(Align.center);
		
		return receive;
	}
	private static Spot getSmallPostion(int isPag4){
		return isPag4 == 0 ? new Spot(0, 0, 420) : new Spot(0, 0, 400);
	}
	private static Spot getLeftTop(int isPag4){
		return isPag4 == 0 ? new Spot(0, 114, 42) : new Spot(0, 25, 90);
	}
	private static Spot getRightTop(int isPag4){
		return isPag4 == 0 ? new Spot(0, 535, 39) : new Spot(0, 430, 90);
	}
	private static Spot getLeftBottom(int isPag4){
		return isPag4 == 0 ? new Spot(0, 130, 350) : new Spot(0,10, 320);
	}
	private static Spot getRightBottom(int isPag4){
		return isPag4 == 0 ? new Spot(0, 415, 350) : new Spot(0, 300, 320);
	}
	private static Spot getPrice(int isPag4){
		return isPag4 == 0 ? new Spot(0, 105, 189) : new Spot(0, 250, 250);
	}
	private static Spot getPostion(int isPag4){
		return isPag4 == 0 ? new Spot(0, 100, 40) : new Spot(0, 180, 60);
	}
	
	/**
	 * The per-id unlocks come first, then firstBuy moves from 1 to 2 and is saved.
	 * executeGoods(buyPayId) then runs for every id. GifLeft.update is a one-shot hook: it is run
	 * once and then cleared.
	 */
	public static void success(int buyPayId) {
		switch (buyPayId) {
		
		case 3:
			Teaching.buyXS_Gif();
			break;

		case 5:
			GameData.unlockAlien(2);
			break;
			
		case 6:
			// A trial count below 4 is ended before alien 3 is unlocked.
			if(Teaching.getTryOut() < 4){
				Teaching.TryEnd();
			}
			
			GameData.unlockAlien(3);
			break;
			
		case 7:
			GameData.unlockAlien(4);
			break;

		default:
			break;
		}
		
		if(GameData.firstBuy == 1){
			GameData.firstBuy = 2;
			GameData.writeData();
		}
		
		PayItem.executeGoods(buyPayId);
		
		
		if(GifLeft.update != null){
			GifLeft.update.run();
			GifLeft.update = null;
		}
	}
	/**
	 * This path unlocks no aliens. Pay ids 15 to 17 get an explicit Goods bundle in addition to
	 * executeGoods(buyPayId) below.
	 */
	public static void successAgain(int buyPayId) {
		switch (buyPayId) {
		
		case 3:
			Teaching.buyXS_Gif();
			break;
		case 15:
			PayItem.executeGoods(new Goods(10000, 100, 1000, 1));
			break;
		case 16:
			PayItem.executeGoods(new Goods(20000, 150, 2000, 2));
			break;
		case 17:
			PayItem.executeGoods(new Goods(28000, 200, 2800, 3));
			break;

		default:
			break;
		}
		
		if(GameData.firstBuy == 1){
			GameData.firstBuy = 2;
			GameData.writeData();
		}
		
		PayItem.executeGoods(buyPayId);
		
		
		if(GifLeft.update != null){
			GifLeft.update.run();
			GifLeft.update = null;
		}
	}
	/**
	 * Pay ids not listed fall back to 508. Pay id 3 depends on getSmall().
	 */
	private static int getBigImage(int buyPayId) {
		int resId = PAK_ASSETS.IMG_001YUAN;

		switch (buyPayId) {
		case 0 :
		case 7 :
		case 9 :
			resId = PAK_ASSETS.IMG_29YUAN;
			break;
			
		case 1 :
		case 6 :
		case 8 :
		case 10 :
		case 12 :
			resId = PAK_ASSETS.IMG_20YUAN;
			break;
			
		case 2 :
		case 5 :
		case 14 :
			resId = PAK_ASSETS.IMG_10YUAN;
			break;
		case 4 :
			resId = PAK_ASSETS.IMG_3YUAN;
			break;
			
		case 15 :
			resId = PAK_ASSETS.IMG_14YUAN;
			break;
		case 16 :
			resId = PAK_ASSETS.IMG_21YUAN;
			break;
		case 17 :
			resId = PAK_ASSETS.IMG_28YUAN;
			break;
			
		case 3:
			if(GMessage.getSmall() == 0)
				resId = PAK_ASSETS.IMG_1JIAO;
			else
				resId = PAK_ASSETS.IMG_001YUAN;
	
			break;
		default:
			break;
		}
		return resId;
	}
	
	/**
	 * 各种活动形式
	 * @return
	 */
	public static boolean isActivity() {
		return !isA();
	}

	/**
	 * The variant chosen depends on isC, multi-pag 5, or isD with getBuy() 1. Pay ids not listed
	 * fall back to 508.
	 */
	private static int getMoneySmallImage(int buyPayId) {

		int resId = PAK_ASSETS.IMG_001YUAN;
		switch (buyPayId) {
		case 0 :
		case 7 :
		case 9 :
			if((isC() || isPag(5) || (isD() && GMessage.getBuy() == 1)))
				resId = PAK_ASSETS.IMG_5;
			else
				resId = PAK_ASSETS.IMG_05;
			break;
			
		case 1 :
		case 6 :
		case 8 :
		case 10 :
		case 12 :
			if((isC() || isPag(5) || (isD() && GMessage.getBuy() == 1)))
				resId = PAK_ASSETS.IMG_4;
			else
				resId = PAK_ASSETS.IMG_04;
				
			break;
			
		case 2 :
		case 5 :
		case 14 :
			if((isC() || isPag(5) || (isD() && GMessage.getBuy() == 1)))
				resId = PAK_ASSETS.IMG_3;
			else
				resId = PAK_ASSETS.IMG_03;
			break;
		case 4 :
			if((isC() || isPag(5) || (isD() && GMessage.getBuy() == 1)))
				resId = PAK_ASSETS.IMG_2;
			else
				resId = PAK_ASSETS.IMG_02;
			break;
			
		case 15 :
			// Pay ids 15 to 17 ignore isC, unlike the ids above.
			if(!(isPag(5) || (isD() && GMessage.getBuy() == 1)))
				resId = PAK_ASSETS.IMG_0014;
			else
				resId = PAK_ASSETS.IMG_14;
			break;
		case 16 :
			if(!(isPag(5) || (isD() && GMessage.getBuy() == 1)))
				resId = PAK_ASSETS.IMG_021;
			else
				resId = PAK_ASSETS.IMG_21;
			break;
		case 17 :
			if(!(isPag(5) || (isD() && GMessage.getBuy() == 1)))
				resId = PAK_ASSETS.IMG_028;
			else
				resId = PAK_ASSETS.IMG_28;
			break;
		case 3:
			if(GMessage.getSmall() == 0)
				if(!isC() && !(isD() && GMessage.getBuy() == 1))
					resId = PAK_ASSETS.IMG_06;
				else
					resId = PAK_ASSETS.IMG_6;
			else
				if(!isC() && !(isD() && GMessage.getBuy() == 1))
					resId = PAK_ASSETS.IMG_07;
				else
					resId = PAK_ASSETS.IMG_7;
			break;
		default:
			break;
		}
		return resId;
	}
	private static TextureRegion region(int resId) {
		return Tools.getImage(resId);
	}
	private static void closeTip() {
	}
	
	/**
	 * Price strings indexed by pay id. There are 20 entries, so valid ids are 0..19.
	 */
	static String[] price={ "29", "20", "10", "0.1", "8", "10", "20", "29", "20", "29", "20", "6", "20", "6", "10", "14", "21", "28", "8", "15"};
	/**
	 * This marks a pending show for addGiftShwoTime. Change mode switches on once giftShowTime
	 * exceeds the gift id. The gift id from GMessage is returned as is.
	 */
	public static int ChoiceGift2(){
		isRMorJYorZZ = true;
		
		int temp = getGiftID() - giftShowTime;
		if(temp < 0){
			isUseChanggeGiftID = true;
		}
		
		if(isUseChanggeGiftID){
			temp = changeGiftID;
		}
		
		return getGiftID() ;
	}
	private static int changeGiftID = 2;
	public static int changeGiftID1 = 2;
	private static int giftShowTime = 0;
	private static boolean isUseChanggeGiftID = false;
	private static boolean isRMorJYorZZ = false;
	
	public static int roleUIchoieid = 0;
	public static int roleUIchoiceMax = 7;
	/**
	 * Pre-increment and then wrap at roleUIchoiceMax. From a start of 0 the first call shows case
	 * 1, and the cycle runs 1..6 and then 0. firstBuy is set to 1 so that a later success() moves
	 * it to 2 and saves it.
	 */
	public static Receive RoleUIChoiceGift(){
			++roleUIchoieid;
			if(roleUIchoieid >= roleUIchoiceMax)roleUIchoieid = 0;
			GameData.firstBuy = 1;
			Receive receive = null;
			switch (roleUIchoieid) {
			case 0:
				receive = PopUp.createPopWindows(PAK_ASSETS.IMG_CHONGCULIBAO, 0,null,66);
				break;
			case 1:
				receive = PopUp.createPopWindows(PAK_ASSETS.IMG_XIANSHIBAOXIANG, 1,null,66);
				break;
			case 2:
				receive = PopUp.createPopWindows(PAK_ASSETS.IMG_ZHAOHUANDIJIA, 6,null,66);
				break;
			case 3:
				receive = PopUp.createPopWindows(PAK_ASSETS.IMG_ZHAOHUANX, 7,null,66);
				break;
			case 4:
				receive = PopUp.createPopWindows(PAK_ASSETS.IMG_YUZHOUSHUIJING, 8,null,66);
				break;
			case 5:
				receive = PopUp.createPopWindows(PAK_ASSETS.IMG_JINGYING, 16,null,66);
				break;
			case 6:
				receive = PopUp.createPopWindows(PAK_ASSETS.IMG_ZHANSHEN, 17,null,66);
				break;

			default:
				receive = PopUp.ChoiceGift();
				break;
			}
			return receive;
	}
	
	/**
	 * 弹出首充礼包
	 * @return
	 */
	public static Receive ChoiceGift(){
		// The gift-id path is used only when simId is 0. Gift ids 0, 1 and 2 map to pay ids 15, 16
		// and 17. Any other id shows pay id 16 without the 66 offset. Every other simId gets pay
		// id 0.
		Receive receive = null;
		if (isCMCCSDK()) {
			isRMorJYorZZ = true;
			
			int temp = getGiftID() - giftShowTime;
			if(temp < 0){
				isUseChanggeGiftID = true;
			}
			
			if(isUseChanggeGiftID){
				temp = changeGiftID;
			}
			
			switch(getGiftID()){
			case 0:
				receive = PopUp.createPopWindows(PAK_ASSETS.IMG_RUMEN, 15,null,66);
				break;
			case 1:
				receive = PopUp.createPopWindows(PAK_ASSETS.IMG_JINGYING, 16,null,66);
				break;
			case 2:
				receive = PopUp.createPopWindows(PAK_ASSETS.IMG_ZHANSHEN, 17,null,66);
				break;
				default:
					receive = PopUp.createPopWindows(PAK_ASSETS.IMG_JINGYING, 16,null);
					break;
			}
		}else {
			receive = ZhanliChongCiLiBao();
		}
		return receive;
	}
	public static int getGiftID(){
		return GMessage.getGiftID();
	}
	/**
	 * This acts once per show marked by ChoiceGift or ChoiceGift2, then clears the mark. In change
	 * mode changeGiftID counts 2, 1, 0 and wraps back to 2; otherwise giftShowTime grows by one.
	 * This class never sets change mode back to false.
	 */
	public static void addGiftShwoTime(){
		if(isRMorJYorZZ){
			if(isUseChanggeGiftID){
				changeGiftID--;
				if(changeGiftID < 0)changeGiftID = 2;
			}else {
				giftShowTime++;
			}
			isRMorJYorZZ = false;
		}
		
	}
	/**
	 * 购买发送
	 * @param giftId
	 * @param success
	 * @param fail
	 */
	public static void sendLoad(int giftId,Runnable success,Runnable fail) {
		
		// Values 0..2 send pay ids 15..17. Any other value sends nothing, and neither callback
		// runs.
		switch (giftId) {
		case 0:
			send(15, success, fail);
			break;
		case 1:
			send(16, success, fail);
			break;
		case 2:
			send(17, success, fail);
			break;

		default:
			break;
		}
	}
	/**
	 * 尝试发送
	 * @param buyPayId
	 * @param success
	 * @param fail
	 */
	public static void send(final int buyPayId , final Runnable success,final Runnable fail){
		System.err.println("buyPayId=="+buyPayId);
		GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
			
			public void sendSuccess() {
				
				success(buyPayId);
				if(success != null)
					success.run();
				GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
				
			}
			public void sendCancel() {
				
				if(fail != null)
					fail.run();
			}
		});
	}
	/**
	 * 入门礼包
	 * 
	 * @return
	 */
	public static Receive RuMenLiBao(final Runnable success) {
		return createPopWindows(PAK_ASSETS.IMG_RUMEN, 15,success,66);
	}
	
	/**
	 * 精英礼包
	 * 
	 * @return
	 */
	public static Receive JingYingLiBao(final Runnable success) {
		return createPopWindows(PAK_ASSETS.IMG_JINGYING, 16,success,66);
	}
	
	
	/**
	 * 战神礼包
	 * 
	 * @return
	 */
	public static Receive ZhanShenLiBao(final Runnable success) {
		return createPopWindows(PAK_ASSETS.IMG_ZHANSHEN, 17,success,66);
	}
	
	/**
	 * 召唤 DiJa
	 * 
	 * @return
	 */
	public static Receive ZhaoHuanDiJa(final Runnable success) {
		return createPopWindows(PAK_ASSETS.IMG_ZHAOHUANDIJIA, 6,success,66);
	}
	
	/**
	 * 招唤猛毕
	 * 
	 * @return
	 */
	public static Receive ZhaoHuanMengBiYouSi(final Runnable success) {
		return createPopWindows(PAK_ASSETS.IMG_ZHAOHUANMENGBIYOUSI, 5,success,66);
	}
	
	/**
	 * 召唤 X
	 * 
	 * @return
	 */
	public static Receive ZhaoHuanX(final Runnable success) {
		return createPopWindows(PAK_ASSETS.IMG_ZHAOHUANX, 7,success,66);
	}
	
	
	
	public static Receive ChaoRenDaLiBao() {
		return createPopWindows(PAK_ASSETS.IMG_CHAORENLIBAO, 2,null,66);
	}
	
	public static Receive ZhanliChongCiLiBao() {
		return createPopWindows(PAK_ASSETS.IMG_CHONGCULIBAO, 0,null,66);
	}
	
	/**
	 * 限时大宝箱
	 * 
	 * @return
	 */
	public static Receive XianShiDaBaoXiang() {
		return createPopWindows(PAK_ASSETS.IMG_XIANSHIBAOXIANG, 1,null,66);
	}
	/**
	 * 小米限时礼包
	 * 
	 * @return
	 */
	public static Receive XianMiGift() {
		return miHappyGift();
	}
	/**
	 * 金币大宝箱
	 * 
	 * @return
	 */
	public static Receive JinBiDaBaoXiang() {
		return createPopWindowsGif(PAK_ASSETS.IMG_JINBIBAOXIANG, 9,null);
	}
	/**
	 * 新手宝箱
	 * 
	 * @return
	 */
	public static Receive XinShouBaoXiang(Runnable run) {
		return createPopWindowsGif(PAK_ASSETS.IMG_XINSHOU, 3,run);
	}
	
	/**
	 * 水晶大宝箱
	 * 
	 * @return
	 */
	public static Receive ShuijingBaoXiang() {
		return createPopWindowsGif(PAK_ASSETS.IMG_YUZHOUSHUIJING, 8,null);
	}
	
	/**
	 * 钻斯大宝箱
	 * 
	 * @return
	 */
	public static Receive ZuanSiDaBaoXiang() {
		return createPopWindowsGif(PAK_ASSETS.IMG_ZUANSHIBAOXIANG, 12,null);
	}
	
	/**
	 * Alien 3 is unlocked on a single tap, with no payment request.
	 */
	public static Receive TiYanDiJa(final Runnable success) {
		final Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_TIYANDIJIA));
		actor.moveBy(120, 0);
		receive.addActor(actor);
		
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);

		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);
		
		button.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1){
					receive.sure();
					GameData.unlockAlien(3);
					if(success != null)success.run();
					Gdx.app.error("GDX", "ReceiveGroup.TiYanDiJa(...).new ClickListener() {...}.clicked()");
				}
			}
			
		});
		
		receive.setPosition(100, 45);
		receive.setOrigin(Align.center);
		
		return receive;
		
	}
	/**
	 * 通过第几关奖励
	 * @return
	 */
	public static Receive passRank(final int type, final int number) {
		final Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_GUOGUANJIANGLI));
		receive.addActor(actor);
		actor.moveBy(120, 0);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);

		int resId = PAK_ASSETS.IMG_JINBI;
		switch (type) {
		case 2:
			resId = PAK_ASSETS.IMG_SHUIJIN;
			break;
		case 3:
			resId = PAK_ASSETS.IMG_JINYANSHU;
			break;

		default:
			break;
		}
		
		FreeActor typeActor = FreeActor.createTextureActor(region(resId));
		typeActor.setName("typeActor");
		typeActor.setPosition(435, 100);
		receive.addActor(typeActor);
		
		GNumSprite numSprite = GNumSprite.getNumSprite(region(PAK_ASSETS.IMG_NUM1), "x" + number, "x", -1, (byte) 3);
		numSprite.setPosition(490, 181);
		receive.addActor(numSprite);
		switch (type) {
		// Type 3 lowers the count label by 5 pixels.
		case 3:
			numSprite.setPosition(490, 176);
			break;

		default:
			break;
		}

		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);
		
		button.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1){
					receive.sure();
					switch (type) {
					case 0:
						WealthGroup.getWealthGroup().addGoldNum(number);
						break; 
						
					case 2:
						MainUI.getMainUI().lockUI.addConsumeX(number);
						break; 
						
					case 3:
						GameData.getExpBook(type).addNumber(number);
						break; 
						
					default:
						break;
					}
					
					GameData.writeWealth();
				}
			}
		});
		
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		
		return receive;
	}
	
	
	/**
	 * Types 1 to 6 grant the same bundle, and only type 0 sets the flag. Data and wealth are saved
	 * for every type, including unknown ones.
	 */
	public static void miActivityGift(int miActivityGiftType){
		switch(miActivityGiftType){
		case 0:
			PayItem.executeGoods(new Goods(3000, 50, 100, 1));
			GameData.setMi1Giftget(1);
			break;
		case 1:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 2:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 3:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 4:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 5:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 6:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		}
		GameData.writeData();
		GameData.writeWealth();
	}
	public static Receive miHappyGift() {
		final Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_MI2));
		receive.addActor(actor);
		actor.moveBy(50, 50);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);

		TouchButton button = GameAssist.getMi1Button();
		button.setPosition(465, 350);
		receive.addActor(button);
		button.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1){
					receive.sure();
					miActivityGift(0);
				}
			}
		});
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}
	/**
	 * 战场宝箱
	 * @return
	 */
	public static Receive battlefieldBox(final int number) {
		final Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_ZHANCHANGBAOXIANG));
		receive.addActor(actor);
		actor.moveBy(120, 0);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);

		GNumSprite numSprite = GNumSprite.getNumSprite(region(PAK_ASSETS.IMG_NUM1), "x" + number, "x", -1, (byte) 3);
		numSprite.setPosition(248, 137);
		receive.addActor(numSprite);

		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);
		
		button.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1){
					receive.sure();
					GameLogic.extraGold(number);
					
					Gdx.app.error("GDX", "ReceiveGroup.battlefieldBox(...).new ClickListener() {...}.clicked()");
				}
			}
		});
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}
	
	/**
	 * A black rectangle of 848 by 480 with the given alpha, used as a screen mask.
	 */
	public static GShapeSprite createMask(float alpha){
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(new Color(0, 0, 0, alpha));
		return gs;
	}
	/**
	 * 残忍拒绝
	 * @param runnable
	 */
	public static void cruelRefusedTo(final Runnable runnable,final int buyPayId,final Runnable success) {
		final Receive receive = Receive.receive();
		ReceiveGroup activity = new ReceiveGroup() {
			@Override
			public void act(float delta) {
				super.act(delta);
				// X is pinned to Tools.setOffX on every frame.
				setX(Tools.setOffX);
			}
		};
		
		activity.initUI();
		activity.addReceive(receive);
		activity.start();
		
		GameStage.addToLayer(GameLayer.max, activity);
		
		GShapeSprite shadow = createMask(0.8f);
		
		receive.addActor(shadow);

		// The mask is narrowed from 848 to 800 wide after it is created.
		shadow.setWidth(800);
		shadow.setHeight(480);
		
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_CANREN01));
		receive.addActor(actor);
		actor.setPosition(150, 70);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);
		
		TouchButton button1 = new TouchButton(region(PAK_ASSETS.IMG_CANREN03), null);
		button1.setPosition(265, 270);
		button1.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				// The sound plays on every tap, before the multi-tap check.
				MS.playButton();
				if (getTapCount() <= 1){
					receive.sure();
					runnable.run();
				}
			};
		});
		receive.addActor(button1);
		
		TouchButton button2 = new TouchButton(region(PAK_ASSETS.IMG_CANREN02), null);
		button2.setPosition(465, 270);
		
		button2.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				if (getTapCount() <= 1){
					receive.sure();
					GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
						
						public void sendSuccess() {
							
							success(buyPayId);
							if(success != null)
								success.run();
							
							runnable.run();
							GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
						}
						public void sendCancel() {
							runnable.run();
						}
					});
				}
			}
		});
		receive.addActor(button2);
		
		receive.setOrigin(Align.center);
		
	}

	/**
	 * 活动礼包
	 */
	public static Receive activityGift(final Runnable runnable){
		final Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_YUANDANLIBAO));
		receive.addActor(actor);
		
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);

		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);
		
		button.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1){
					receive.sure();
					// A fixed bundle of 1000 consumeX, 3 expBookA and 2000 gold, saved before the
					// callback runs.
					Goods goods = new Goods();
					goods.consumeX=1000;
					goods.expBookA =3;
					goods.gold=2000;
					PayItem.executeGoods(goods);
					GameData.writeWealth();
					if(runnable != null)runnable.run();
				}
			}
		});
		receive.setPosition(100, 45);
		receive.setOrigin(Align.center);
		
		return receive;
	}
}
