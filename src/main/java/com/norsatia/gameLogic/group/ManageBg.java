package com.norsatia.gameLogic.group;

import com.dayimi.tools.Tools;

public final class ManageBg {

    /**
     * Remembers the last loaded background so unloadBg frees the same images.
     */
    private static int bgId;

    public static AutoBg getBg(int bgId, float mapWidth) {
        AutoBg autoBgActor;
        // Any id other than 2 or 3 uses the first background, and unloadBg falls back the same
        // way.
        switch (bgId) {
            case 2:
                autoBgActor = bg2(mapWidth);
                break;
            case 3:
                autoBgActor = bg3(mapWidth);
                break;
            default:
                autoBgActor = bg1(mapWidth);
                break;
        }
        ManageBg.bgId = bgId;
        return autoBgActor;
    }

    /**
     * Call before the next getBg, which overwrites bgId and drops the record of what was loaded.
     */
    public static void unloadBg() {
        // Each case must list exactly the image ids that the matching bgN method loads.
        switch (bgId) {
            case 2:
                Tools.unloadTextureRegion(588);
                Tools.unloadTextureRegion(589);
                Tools.unloadTextureRegion(590);
                break;
            case 3:
                Tools.unloadTextureRegion(593);
                Tools.unloadTextureRegion(594);
                break;
            default:
                Tools.unloadTextureRegion(587);
                Tools.unloadTextureRegion(586);
                Tools.unloadTextureRegion(585);
                Tools.unloadTextureRegion(584);
                break;
        }
    }

    private static AutoBg bg1(float mapWidth) {
        AutoBg.Bg before = new AutoBg.Bg(Tools.getImage(587));
        before.setRate(0.5f);

        AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
        bgGroup.setRate(0.0f);

        AutoBg.Bg gBg = new AutoBg.Bg(Tools.getImage(586));

        AutoBg.Bg ag0 = new AutoBg.Bg(Tools.getImage(584));
        ag0.setPosition(25, 361);

        AutoBg.Bg ag1 = new AutoBg.Bg(Tools.getImage(585));
        ag1.setPosition(650, 361);

        // Group width comes from the base image; the other images sit at fixed offsets on it.
        bgGroup.setWidth(gBg.getWidth());
        bgGroup.add(gBg, ag0, ag1);

        AutoBg autoBg = new AutoBg(mapWidth, before, bgGroup);
        return autoBg;
    }

    private static AutoBg bg2(float mapWidth) {
        AutoBg.Bg before = new AutoBg.Bg(Tools.getImage(590));
        before.setRate(0.5f);

        AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
        bgGroup.setRate(0.0f);

        AutoBg.Bg gBg = new AutoBg.Bg(Tools.getImage(589));
        AutoBg.Bg ag1 = new AutoBg.Bg(Tools.getImage(588));
        ag1.setPosition(0, 380);

        bgGroup.setWidth(gBg.getWidth());
        bgGroup.add(gBg, ag1);

        AutoBg autoBg = new AutoBg(mapWidth, before, bgGroup);
        return autoBg;
    }

    private static AutoBg bg3(float mapWidth) {
        AutoBg.Bg before = new AutoBg.Bg(Tools.getImage(594));
        before.setRate(0.5f);

        AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
        bgGroup.setRate(0.0f);

        AutoBg.Bg gBg = new AutoBg.Bg(Tools.getImage(593));
        bgGroup.setWidth(gBg.getWidth());
        bgGroup.add(gBg);

        AutoBg autoBg = new AutoBg(mapWidth, before, bgGroup);
        return autoBg;
    }
}
