/*
 * Builds the layered scrolling background for a level and later unloads the textures it used.
 * getBg picks a builder by id and records that id in a static field, so unloadBg frees the images
 * of the most recently built background. Calling unloadBg before any getBg uses the default
 * branch. Each builder pairs a front image at rate 0.5 with a group at rate 0 whose width is that
 * of its base image.
 */
package com.norsatia.gameLogic.group;

import com.dayimi.tools.Tools;
import com.norsatia.pak.PAK_ASSETS;

public final class ManageBg {

    /**
     * Last id passed to getBg; it decides which texture set unloadBg releases.
     */
    private static int bgId;

    public static AutoBg getBg(int bgId, float mapWidth) {
        AutoBg autoBgActor;
        switch (bgId) {
            case 2:
                autoBgActor = bg2(mapWidth);
                break;
            case 3:
                autoBgActor = bg3(mapWidth);
                break;
            // Id 1, and any id other than 2 or 3, falls back to the first background.
            default:
                autoBgActor = bg1(mapWidth);
                break;
        }
        ManageBg.bgId = bgId;
        return autoBgActor;
    }

    /**
     * Each branch releases exactly the images the matching builder loads: four for the default,
     * three for 2 and two for 3.
     */
    public static void unloadBg() {
        switch (bgId) {
            case 2:
                Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG2_1);
                Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG2_3);
                Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG2_4);
                break;
            case 3:
                Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG3_3);
                Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG3_4);
                break;
            default:
                Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG1_4);
                Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG1_3);
                Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG1_1);
                Tools.unloadTextureRegion(PAK_ASSETS.IMG_BG1_0);
                break;
        }
    }

    private static AutoBg bg1(float mapWidth) {
        AutoBg.Bg before = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_4));
        before.setRate(0.5f);

        AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
        bgGroup.setRate(0.0f);

        AutoBg.Bg gBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_3));

        AutoBg.Bg ag0 = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_0));
        // These images are placed inside the group, at 25 and 650 across and 361 up from its
        // origin.
        ag0.setPosition(25, 361);

        AutoBg.Bg ag1 = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_1));
        ag1.setPosition(650, 361);

        // Group width comes from the base image, so the group is as wide as its main picture.
        bgGroup.setWidth(gBg.getWidth());
        bgGroup.add(gBg, ag0, ag1);

        return new AutoBg(mapWidth, before, bgGroup);
    }

    private static AutoBg bg2(float mapWidth) {
        AutoBg.Bg before = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_4));
        before.setRate(0.5f);

        AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
        bgGroup.setRate(0.0f);

        AutoBg.Bg gBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_3));
        AutoBg.Bg ag1 = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG2_1));
        ag1.setPosition(0, 380);

        bgGroup.setWidth(gBg.getWidth());
        bgGroup.add(gBg, ag1);

        return new AutoBg(mapWidth, before, bgGroup);
    }

    private static AutoBg bg3(float mapWidth) {
        AutoBg.Bg before = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG3_4));
        before.setRate(0.5f);

        AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
        bgGroup.setRate(0.0f);

        AutoBg.Bg gBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG3_3));
        bgGroup.setWidth(gBg.getWidth());
        bgGroup.add(gBg);

        return new AutoBg(mapWidth, before, bgGroup);
    }
}
