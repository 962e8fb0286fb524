/*
 * Plays the boss-entrance Spine animation together with a sliding, fading boss-name image for a
 * given monster. Any Spine event pauses the animation and hands control to GameLogic.showBoss.
 * setPause then resumes it, and when the animation completes the group removes itself.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.ObjectMap;
import com.dayimi.tools.Tools;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.scene.GameLogic;

public class ComeBoss extends Group {

    private SpineActor spineActor;

    private ObjectMap<Integer, Integer> id2Name;//monster id to boss name image


    public ComeBoss() {
        setSize(848, 480);
        // Only the nine monster ids put here have a name image, and initUI expects monsterId to be
        // one of them.
        id2Name = new ObjectMap<Integer, Integer>(9);
        id2Name.put(1, 328);
        id2Name.put(9, 329);
        id2Name.put(10, 330);

        id2Name.put(5, 331);
        id2Name.put(8, 332);
        id2Name.put(3, 333);

        id2Name.put(11, 334);
        id2Name.put(12, 335);
        id2Name.put(13, 336);
    }


    public void initUI(int monsterId) {
        clear();
        spineActor = new SpineActor("BossChuchang");
        spineActor.setPosition(424, 240);
        spineActor.setAnimation(0, "animation", false);
        spineActor.addStateListener(listener);
        spineActor.setScale(1.5f);
        addActor(spineActor);

        int id = id2Name.get(monsterId);

        // Dividing the animation end by the time scale gives real seconds; for example, an end of
        // 2 at scale 2 gives 1. The fade takes a quarter of this time and the slide a third of it.
        float endTime = spineActor.getAnimationState().getCurrent(0).getAnimationEnd() / spineActor.getTimeScale();

        TextureActor name = new TextureActor(Tools.getImage(id));
        // With a 60-pixel image, h is 100, so the name starts at y 380 and the slide moves it 150
        // right and 30 down.
        float h = name.getHeight() * 5 / 3;
        name.setPosition(0, 480 - h);
        float x = -150;
        float y = 30;
        name.setRotation(-8);
        name.getColor().a = 0.3f;
        name.addAction(Actions.parallel(
                Actions.alpha(1, endTime / 4),
                Actions.moveBy(-x, -y, endTime / 3)
        ));
        addActor(name);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Tools.setOffX overrides the group's x every frame.
        setX(Tools.setOffX);
    }

    private AnimationState.AnimationStateAdapter listener = new AnimationState.AnimationStateAdapter() {
        @Override
        public void event(AnimationState.TrackEntry entry, Event event) {
            spineActor.setPause(true);//停住
            GameLogic.showBoss();
        }

        @Override
        public void complete(AnimationState.TrackEntry entry) {
            remove();
        }
    };

    public void setPause() {
        spineActor.setPause(false);
    }

}
