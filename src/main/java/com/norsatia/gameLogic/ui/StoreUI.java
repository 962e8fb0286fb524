/*
 * Builds a singleton full-screen store: a backdrop, a panel with three vertical tab buttons, and
 * three content groups that hold purchasable goods built from the info table. A tab click calls
 * select, which checks that tab's button and shows only its content group. Each goods item's buy
 * button either opens the TowSure confirmation or sends the payment request through GMessage
 * directly. On success the goods are granted through PayItem.executeGoods and a success notice is
 * added to the top layer. Both the close button and the back button run the one-shot close
 * callback, balance the pageAdd done in initUI with pageRemove, and remove the store.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.components.WealthGroup;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.PayItem;
import com.norsatia.tools.Util;

/**
 * 商店
 */
public class StoreUI extends Group{
	/**
	 * Tab indices; they double as the ids set on the top buttons and as indexes into gifContents,
	 * so S_GIF shows content group 0.
	 */
	public static final int S_GIF 		= 0;    //礼包
	public static final int S_GOLD 	= 1;    //金币
	public static final int S_DIAMOND 	= 2;    //钻石
	
	/**
	 * Created lazily by getStoreUI and reused, so each call to initUI rebuilds the same instance.
	 */
	private static StoreUI storeUI;
	
	public static final int G_0 = 0;
	public static final int G_1 = 1;
	public static final int G_2 = 2;
	public static final int G_3 = 3;
	public static final int G_4 = 4;
	public static final int G_5 = 5;
	public static final int G_6 = 6;

	private Group panel;
	     
	 //                   0:sprID 1:payId 2:价格 3:xOff 4:yOff
	 private final int[][] info ={{PAK_ASSETS.IMG_SHANGCHEN010,0,29,0,0},{PAK_ASSETS.IMG_SHANGCHEN009,1,20,0,0},{PAK_ASSETS.IMG_SHANGCHEN013,11,6,0,0}
	                             ,{PAK_ASSETS.IMG_SHANGCHEN015,9,29,0,0},{PAK_ASSETS.IMG_SHANGCHEN014,10,20,0,0},{PAK_ASSETS.IMG_SHANGCHEN011,13,6,0,0}
	                             ,{PAK_ASSETS.IMG_SHANGCHEN012,12,20,0,0}};

	 /**
	  * Holds the tab buttons in id order 0..2; select relies on list position i matching content
	  * group i.
	  */
	 private Array<TouchButton> topButtons = new Array<TouchButton>(3);//顶部按钮组

	 /**
	  * One content group per tab; select keeps only one of them visible.
	  */
	 private Array<Group> gifContents = new Array<Group>(3);

	 private StoreUI(){}

	 /**
	  * Optional callback run at most once by close(), which clears it afterwards.
	  */
	 private Runnable close;
	 public void setClose(Runnable close){
	 	this.close = close;
	 }

	 /**
	  * Clears previous children and both arrays so that repeated calls rebuild without duplicates.
	  * The type argument is passed to select: values 0..2 open that tab, while any other value
	  * leaves every button unchecked and every content group hidden. Wealth clicks stay disabled
	  * until one of the close handlers re-enables them.
	  */
	 public void initUI(final int type){
		WealthGroup.getWealthGroup().setCanClick(false);
		ExpUp.getExpUp().close();
		clear();
	 	// Paired with the Util.pageRemove in close().
	 	Util.pageAdd();
	 	topButtons.clear();
	 	gifContents.clear();
		setSize(848,480);

	 	Image image = new Image(Tools.getImage(PAK_ASSETS.IMG_BG));
	 	addActor(image);

		 /** 组 */
		 panel = new Group();
		 panel.setSize(740, 430);
		 panel.setPosition(60, 40);
		 addActor(panel);

		 /** 背景 */
		 Image bg = new Image(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN008));
		 bg.setPosition(0,10);
		 panel.addActor(bg);

		/** 顶部三个按钮 */
		 for (int i = 0; i < 3; i++) {
			 // The normal image for tab i is IMG_SHANGCHEN002+i and its checked image is three ids
			 // further on, so both image sets must be consecutive in PAK_ASSETS.
			 int assetsId = i+PAK_ASSETS.IMG_SHANGCHEN002;
			 TouchButton touchButton = new TouchButton(Tools.getImage(assetsId), Tools.getImage(assetsId), Tools.getImage(assetsId + 3));
			 touchButton.setId(i);
			 touchButton.setName("touchButton" + i);
			 // These are only starting positions; select immediately moves every button to y =
			 // i*111+21.
			 touchButton.setPosition(-37.5f, i * 104 + 60);
			 topButtons.add(touchButton);
			 panel.addActor(touchButton);
			 touchButton.addListener(new ClickListener() {
				 public void clicked(InputEvent e, float x, float y) {
					 // Ignores the repeated clicks of a fast multi-tap.
					 if (getTapCount() <= 1) {
						 MS.playButton();
						 // Reads the id from the actor that owns the listener, so the same code
						 // serves each of the three buttons.
						 TouchButton seftButton = (TouchButton) e.getListenerActor();
						 select(seftButton.getId());
					 }
				 }
			 });
		 }

		 for(int i=0;i<3;i++){
			 Group conntent = new Group();
			 conntent.setSize(695,239);
			 conntent.setPosition(37.5f,107);
			 panel.addActor(conntent);
			 gifContents.add(conntent);
		 }

		 // The placement below assumes exactly seven info rows in this order: rows 0-1 go in tab
		 // 0, rows 2-4 in tab 1 and rows 5-6 in tab 2.
		 Array<GoodsItem> goodsItems = new Array<GoodsItem>(7);
		for (int i = 0; i < info.length; i++) {
			final int[] itemInfo = info[i];
			GoodsItem goodsItem = new GoodsItem(Tools.getImage(itemInfo[0]),itemInfo[1],itemInfo[2],itemInfo[3],itemInfo[4]);
			goodsItems.add(goodsItem);
		}

		Group group0 = gifContents.get(0);
		GoodsItem goodsItem0 = goodsItems.get(0);
		goodsItem0.setPosition(75,-47);
		GoodsItem goodsItem1 = goodsItems.get(1);
		goodsItem1.setPosition(375, -47);
		group0.addActor(goodsItem0);
		group0.addActor(goodsItem1);

		 Group group1 = gifContents.get(1);
		 GoodsItem goodsItem2 = goodsItems.get(2);
		 goodsItem2.setPosition(-10,-50);
		 GoodsItem goodsItem3 = goodsItems.get(3);
		 goodsItem3.setPosition(225,-50);
		 GoodsItem goodsItem4 = goodsItems.get(4);
		 goodsItem4.setPosition(461,-50);
		group1.addActor(goodsItem2);
		group1.addActor(goodsItem3);
		group1.addActor(goodsItem4);

		 Group group2 = gifContents.get(2);
		 GoodsItem goodsItem5 = goodsItems.get(5);
		 goodsItem5.setPosition(75,-50);
		 GoodsItem goodsItem6 = goodsItems.get(6);
		 goodsItem6.setPosition(375, -50);
		group2.addActor(goodsItem5);
		group2.addActor(goodsItem6);

		/** 关闭按钮 */
		 TextureButton close = GameAssist.getAllClose();
		 close.setPosition(720, 35);
		 panel.addActor(close);
		 close.addListener(new ClickListener(){
			 public void clicked(InputEvent event, float x, float y) {
			 	WealthGroup.getWealthGroup().setCanClick(true);
			 	 close();
				 remove();
			 }
		 });

		 // Runs after the content groups are filled so that the visibility it sets applies to
		 // built content.
		 select(type);

		 // A second exit at the bottom-left corner that behaves the same as the panel's close
		 // button.
		 TextureButton backMain = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU042),1.1f);
		 backMain.setPosition(40,22,Align.center);
		 addActor(backMain);

		 backMain.addListener(new ClickListener(){
			 public void clicked(InputEvent event, float x, float y) {
				 WealthGroup.getWealthGroup().setCanClick(true);
				 close();
				 remove();
			 }
		 });

	 }

	/**
	 * Runs the callback and then nulls it, so a later close without a new setClose runs nothing;
	 * pageRemove still runs on every close.
	 */
	private void close(){
		if(close!=null){
			close.run();
		}
		close = null;
		Util.pageRemove();
	}

	/** 点选 */
	private void select(int index) {
		// Every branch computes the same position, x -32.5 and y = i*111+21, so tab 2 ends at y
		// 243. Only the checked state and the content visibility depend on index.
		for (int i = 0; i < 3; i++) {
			TouchButton button = topButtons.get(i);
			int bid = button.getId();
			button.setChecked(bid == index);
			if (bid == index) {
				switch (bid) {
					case S_GOLD:
						button.setPosition(-32.5f, i * 111 + 21);
						break;
					case S_DIAMOND:
						button.setPosition(-32.5f, i * 111 + 21);
						break;
					case S_GIF:
						button.setPosition(-32.5f, i * 111 + 21);
						break;
				}
			}else {
				switch (bid) {
					case S_GOLD:
						if(index==S_GIF){
							button.setPosition(-32.5f,i * 111 + 21);
						}else {
							button.setPosition(-32.5f,i * 111 + 21);
						}
						break;
					case S_DIAMOND:
						button.setPosition(-32.5f,i * 111 + 21);
						break;
					case S_GIF:
						button.setPosition(-32.5f, i * 111 + 21);
						break;
				}
			}
			gifContents.get(i).setVisible(i == index);
		}
	}

	public static StoreUI getStoreUI(){
		if(storeUI==null){
			storeUI = new StoreUI();
		}
		return  storeUI;
	}

	/**
	 * A goods entry: its image with a buy button above it that shows the price from the info row.
	 */
	public class GoodsItem extends Group {
		private int payId;

		public GoodsItem(TextureRegion gifRegion,int payId,int money,float offsetX,float offsetY) {
			this.payId = payId;
			TextureActor showActor = new TextureActor(gifRegion);
			// Sizing to the image lets the buy button be centred from getWidth and getHeight.
			setSize(showActor.getWidth(), showActor.getHeight());
			addActor(showActor);
			GroupButton sure = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN016),1f,false);
			TextureActor rmbIcon = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN018));
			rmbIcon.setPosition(37,10);
			GNumSprite moneyNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN019),money,-1, (byte) 0);
			moneyNum.setPosition(15,14);
			sure.addActor(rmbIcon);
			sure.addActor(moneyNum);
			// Centres the button at width/2+offsetX and 35 above the image's top edge, so an image
			// 200 high puts its centre at y 235.
			sure.setPosition(getWidth()/2+offsetX,getHeight()+20+15, Align.center);
			addActor(sure);
			
			sure.addListener(clickListener);
		}

		/**
		 * As a field initializer this is assigned before the constructor body runs, so it is
		 * already set when the constructor adds it to the buy button.
		 */
		private ClickListener clickListener = new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <=1) {
					MS.playBuyButton();
					// Shared by the first payment attempt and the retry so that both grant goods
					// the same way.
					final Runnable successRunnable = new Runnable() {
						@Override
						public void run() {
							PayItem.executeGoods(payId);
							GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
						}
					};
					NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter(){

						@Override
						public void sendSuccess() {
							successRunnable.run();
						}

						@Override
						public void sendCancel() {
							// When PopUp.isTowMBSDK() is true, a cancel sends one more request for
							// the same payId; a cancel of that retry does nothing, so there is at
							// most one retry.
							if(PopUp.isTowMBSDK()){//取消后再次发起计费
								System.err.println("GMessage.send6666666");
								GMessage.send(payId, new NoticeInterface.NoticeAdapter(){
									@Override
									public void sendSuccess() {
										successRunnable.run();
									}

									@Override
									public void sendCancel() {

									}
								});
							}
						}
					};
					// The confirmation dialog later sends the request with this same
					// noticeInterface, so success and cancel are handled the same way on both
					// paths.
					if(PopUp.isDefaultPag()){//弹出确认界面,否则直接发起计费
						TowSure towSure = TowSure.getTowSure();
						towSure.initUI(payId, noticeInterface);
						// Placed on the top layer so the dialog covers the store.
						GameStage.addToLayer(GameLayer.top, towSure);
					}else{
						System.err.println("GMessage.send5555555");
						GMessage.send(payId, noticeInterface);
					}
				}
			}
		};

	}
	
}
