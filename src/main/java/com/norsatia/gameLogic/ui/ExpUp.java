/*
 * Shows a level panel for one role, acting as the view half of a presenter pair. initUI stores the
 * role id, gives this view to a BookPersenter and registers that presenter. create builds the
 * panel: level text, an exp bar with its text, and three book slots, each with a count, a tip and
 * a button. Each button passes its slot index and the role id to presenter.use. The
 * Contract.IBookView callbacks rewrite the sprites or open popups. The instance is reused, so
 * create clears the group and its lists before it rebuilds.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.core.util.NinePatchActor;
import com.norsatia.gameLogic.button.SProgressActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.ExpBook;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.mvp.BookPersenter;
import com.norsatia.gameLogic.ui.mvp.Contract;
import com.norsatia.gameLogic.ui.mvp.UIGroup;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class ExpUp extends UIGroup implements Contract.IBookView {
  private static ExpUp expUp;
  private BookPersenter presenter = new BookPersenter();
  private final String LINE = "/";
  private Group panel;
  private SProgressActor progressActor;
  private GNumSprite lvNumSprite, expNumSprite;
  /**
   * The role whose books are shown. initUI sets it, and create passes it to presenter.use and
   * presenter.initBook.
   */
  private int roleId = 0;
  /**
   * Parallel lists indexed by book slot 0 to 2. onShowBook reads both with the same index.
   */
  private Array<GNumSprite> bookNums = new Array<>(3);
  private Array<TextureActor> tips = new Array<>(3);
  /**
   * Runs after every level-up popup. Nothing here clears it, so it fires on each later level-up
   * until it is replaced.
   */
  private Runnable upRunable;

  private ExpUp() {

  }

  public void setUpRunable(Runnable upRunable) {
    this.upRunable = upRunable;
  }

  public static ExpUp getExpUp() {
    if (expUp == null) {
      expUp = new ExpUp();
    }
    return expUp;
  }

  /**
   * Uses the currently selected role from GameData.
   */
  public void initUI() {
    initUI(GameData.getCurrentAlienId());
  }

  public void initUI(int roleId) {
    this.roleId = roleId;
    presenter.init(this);
    addPresenters(presenter);
  }

  @Override
  public void create() {
    clear();
    Util.pageAdd();
    setSize(848,480);

    TextureActor bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
    // Alpha 0.7 lets whatever is behind show through the background.
    bgActor.getColor().a = 0.7f;
    addActor(bgActor);

    panel = new Group();
    panel.setSize(660,430);
    // x 94 is (848 - 660) / 2, so the 660-wide panel is centred horizontally on the 848-wide
    // group.
    panel.setPosition(94,50);
    addActor(panel);

    NinePatchActor ninePatchActor = GameAssist.creatNinePatch(660,430);
    panel.addActor(ninePatchActor);

    TextureActor leftBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN001));
    leftBg.setName("leftBg");
    leftBg.setPosition(35,53);
    panel.addActor(leftBg);

    // animal
    SpineActor role = new SpineActor(A.reloAnimationName(roleId));
    role.setAnimation(0,"animation",true);
    role.setScale(0.8f);
    role.setSize(100,100);
    role.setPosition(175,224);
    // Role id 2 gets its own position; every other id uses (175, 224).
    if (roleId == 2) {
      role.setPosition(160,250);
    }
    panel.addActor(role);

    TextureActor title = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN011));
    title.setName("lvTxt");
    title.setPosition(110,10);
    panel.addActor(title);

    TextureActor lvTxt = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN002));
    lvTxt.setName("lvTxt");
    lvTxt.setPosition(302,55);
    panel.addActor(lvTxt);

    // The text is a level, the separator LINE and AlienData.MAX_LEVEL in one string. upLevel later
    // writes the level in the same form.
    lvNumSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJI009), 47 + LINE + AlienData.MAX_LEVEL, LINE, -2, (byte) 0);
    lvNumSprite.setName("lvNumSprite");
    lvNumSprite.setPosition(380,70);
    panel.addActor(lvNumSprite);

    progressActor = new SProgressActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN003),Tools.getImage(PAK_ASSETS.IMG_JINGYAN004));
    // upExp replaces both this bar and the exp text below. For example, upExp(120, 360) sets the
    // bar to (120, 360) and the text to 120/360.
    progressActor.setValue(50,100);
    progressActor.setPosition(445,70);
    panel.addActor(progressActor);

    expNumSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINGYAN007), 120 + LINE + 360, LINE, -2, (byte) 0);
    expNumSprite.setWidth(expNumSprite.getWidth());
    expNumSprite.setName("expNumSprite");
    expNumSprite.setPosition(516,70);
    panel.addActor(expNumSprite);

    TextureActor bookBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN005));
    bookBg.setName("bookBg");
    bookBg.setPosition(302,96);
    panel.addActor(bookBg);

    // Cleared because create can run again on the shared instance. Without this, the lists would
    // grow past three, and slots 0 to 2 would still point at sprites from the earlier build.
    bookNums.clear();
    tips.clear();
    for (int i = 0; i < 3; i++) {
      final int index = i;
      GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINGYAN006),25,-1, (byte) 0);
      // Rows are 100 apart: counts at y 167, 267 and 367, buttons at y 115, 215 and 315. Each
      // count therefore sits 52 above its button's origin.
      numSprite.setPosition(480,  i*100 + 167);
      numSprite.setName("num"+i);
      numSprite.setWidth(numSprite.getWidth());
      panel.addActor(numSprite);
      bookNums.add(numSprite);

      TextureActor tip = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN010));
      tip.setPosition(70,-8);
      tips.add(tip);
      // Only the third slot's tip gets the shake action, which pivots from its top centre.
      if (i == 2) {
        tip.setOrigin(Align.center | Align.top);
        tip.addAction(GameAssist.shakeAction2());
      }

      TouchButton button = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_JINGYAN008),Tools.getImage(PAK_ASSETS.IMG_JINGYAN009));
      button.setName("button"+i);
      button.setPosition(525, i*100 + 115);
      // The tip is a child of the button, so its (70, -8) position is relative to that button and
      // it moves with it.
      button.addActor(tip);
      panel.addActor(button);
      button.addListener(new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
          MS.playButton();
          // The final copy index gives each button's listener its own slot number.
          presenter.use(roleId,index);
        }
      });
    }

    TextureButton close = GameAssist.getAllClose();
    close.setPosition(602,15);
    panel.addActor(close);
    close.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        if (getTapCount() > 1) {
          return;
        }
        close();
      }
    });

    // Runs last, after bookNums and tips hold all three slots, because onShowBook reads them by
    // index.
    presenter.initBook(roleId);
  }

  @Override
  public void onShowBook(int index,ExpBook expBook) {
    int number = expBook.getNumber();
    GNumSprite numSprite = bookNums.get(index);
    numSprite.setNum(number);
    TextureActor tip = tips.get(index);
    // The tip shows when the slot holds at least one book; slot 2 shows it even at zero.
    tip.setVisible(number > 0 || index == 2);
  }

  @Override
  public void upExp(int currentExp, int nextExp) {
    progressActor.setValue(currentExp,nextExp);
    expNumSprite.setNum(currentExp+LINE+nextExp);
  }

  @Override
  public void upLevel(int level) {
    lvNumSprite.setNum(level + LINE + AlienData.MAX_LEVEL);
  }

  @Override
  public void buyDiamond(int index) {
    // When PopUp.isA() holds, only a text tip appears at (424, 160). Otherwise MS.playMoneyBuzhu
    // plays and PopUp.ZuanSiDaBaoXiang() opens through ReceiveGroup.showGif.
    if(PopUp.isA()) {
      GameAssist.tip("钻石不足",424,160);
    } else {
      MS.playMoneyBuzhu();
      ReceiveGroup.showGif(PopUp.ZuanSiDaBaoXiang());
    }
  }

  @Override
  public void up(int oldLevel, int level, int addHp, int addAttack, int addDefence, int oldFighting, int newFighting) {
    // Fills the shared level-up popup with the before and after values, builds it, adds it to the
    // top layer and then runs upRunable.
    GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
    alienUp.setInfo(oldLevel,level,addHp,addAttack,addDefence,oldFighting,newFighting);
    alienUp.initUI();
    GameStage.addToLayer(GameLayer.top,alienUp);
    if (upRunable != null) {
      upRunable.run();
    }
  }

  @Override
  public void close() {
    // pageRemove runs only while the panel is attached, so a second close after remove has
    // detached it does not call pageRemove again.
    if (getParent() != null) {
      Util.pageRemove();
    }
    remove();
    super.close();
  }

  @Override
  public void visible(boolean isVisible) {

  }

  @Override
  public void show() {

  }

  @Override
  protected void refresh() {

  }
}
