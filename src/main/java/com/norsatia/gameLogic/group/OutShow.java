/*
 * Plays one of five named Spine intro animations over a full-screen background image, then runs an
 * optional callback and removes itself.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.dayimi.tools.Tools;
import com.esotericsoftware.spine.AnimationState;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.pak.PAK_ASSETS;

public class OutShow extends Group {

    private Runnable runnable;
    private SpineActor spineActor;
    /**
     * initUI's id indexes this array, so it must be 0 to 4.
     */
    private String[] animationName = {"ACTyh", "ACTsl", "ACTmbys", "ACTdj", "ACTaks"};

    protected TextureActor bgActor;

    /**
     * Set this before the animation finishes, because it is read only in the complete handler.
     */
    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public void initUI(int id) {
        clear();
        setSize(848, 480);
        bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
        addActor(bgActor);
        spineActor = new SpineActor("ACTChuChang");
        spineActor.setPosition(424, 240);
        spineActor.addStateListener(listener);
        spineActor.setAnimation(0, animationName[id], false);
        addActor(spineActor);
    }

    private AnimationState.AnimationStateAdapter listener = new AnimationState.AnimationStateAdapter() {

        @Override
        public void complete(AnimationState.TrackEntry entry) {
            // The callback runs before removal, so it still sees this group attached to its
            // parent.
            if (runnable != null) {
                runnable.run();
            }
            remove();
        }

    };

}
