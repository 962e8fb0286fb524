/*
 * Shows a row of four activity icons, each with a number sprite, and keeps those numbers in step
 * with GameData's activity data. A single lazily created instance is used; init builds the
 * children, fills the numbers once and registers a handler for event 5 that refreshes them again.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEvent;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.ActivityData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.pak.PAK_ASSETS;

public class ActivityFrame extends Group {

    /**
     * One number sprite per icon, in the same order as the icons, so index i shows activity i.
     */
    private Array<GNumSprite> nums;

    private static ActivityFrame activityFrame;

    private ActivityFrame() {
        nums = new Array<GNumSprite>(4);
        // Width is four 70-pixel slots, matching the icon spacing used in init.
        setSize(70 * 4, 44);
    }

    public void init() {
        // Clearing both the children and nums lets init run again without leaving stale sprites
        // behind.
        clear();
        nums.clear();
        for (int i = 0; i < 4; i++) {
            TextureActor actor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ACTIVITY001 + i));
            actor.setPosition(i * 70, 0);
            addActor(actor);

            GNumSprite activtiyNun = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), 0, "+", -3, (byte) 3);
            activtiyNun.setPosition(i * 70 + 55, 20);
            nums.add(activtiyNun);
            addActor(activtiyNun);
        }

        refreshNum();

        GEvent gameEvent = GEvent.event(5);
        gameEvent.setExecute(new GEvent.Execute<DefaultData>() {
            @Override
            public void execute(DefaultData eventData) {
                refreshNum();
            }
        });
        GEvents.addEvent(gameEvent);
    }

    private void refreshNum() {
        ActivityData activityData = GameData.getActivityData();
        for (int i = 0; i < nums.size; i++) {
            nums.get(i).setNum(activityData.getActivity(i));
        }
    }

    public static ActivityFrame getActivityFrame() {
        if (activityFrame == null) {
            activityFrame = new ActivityFrame();
        }
        return activityFrame;
    }


}
