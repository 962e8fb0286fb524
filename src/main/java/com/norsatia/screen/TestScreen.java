/*
 * Shows the same parallax background as the other test screens, with a Rule overlay at 200,200 in
 * the max layer. Each key press is passed to the rule before the base key handling runs.
 */
package com.norsatia.screen;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.dayimi.AssetManger.GAssetManagerImpl;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.tools.Tools;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.AutoBg;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Rule;

public class TestScreen extends GScreen {
    private final int RX = 200;
    private final int RY = 200;
    AutoBg auto;
    private Array<SpineActor> spines = new Array<SpineActor>(4);
    Rule rule;

    /**
     * Game data is set up by a custom loader that only runs GameData.initGameData and returns
     * true, queued under the key gameData.
     */
    @Override
    public void loadAssets() {
        GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);
        GAssetsManager.loadSpine("moster_01");
        GAssetsManager.loadSpine("moster_02");
        Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
        GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {
            @Override
            public Object load(String fileName, FileHandle file) {
                GameData.initGameData();
                return true;
            }
        };
        GAssetsManager.loadCustomData("gameData", gameData);
    }

    @Override
    public void init() {
        AutoBg.Bg farBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_4));
        farBg.setRate(0.5f);
        AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
        bgGroup.setRate(0);
        AutoBg.Bg midBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_3));
        AutoBg.Bg leftBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_0));
        leftBg.setPosition(95, 380);
        AutoBg.Bg rightBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_1));
        bgGroup.setWidth(midBg.getWidth());
        rightBg.setPosition(745, 384);
        bgGroup.add(midBg, leftBg, rightBg);
        // The far image scrolls at rate 0.5 and the group of middle, left and right pieces at rate
        // 0, sized to the middle image's width.
        AutoBg autoBg = new AutoBg(900, farBg, bgGroup);
        GameStage.addToLayer(GameLayer.bottom, autoBg);
        rule = new Rule();
        rule.setShowPostion(RX, RY);
        GameStage.addToLayer(GameLayer.max, rule);
    }

    @Override
    public boolean gKeyDown(int keycode) {
        // Keys reach the rule first, then the base handler, whose result is returned.
        rule.setKeyDown(keycode);
        return super.gKeyDown(keycode);
    }

    @Override
    public void dispose() {

    }
}
