/*
 * Lets a user tune a stage shake. Two sliders set the amplitude zf and the repeat count cs, and a
 * markup label shows both through showText. In gKeyDown, SPACE runs the shake with the current
 * values and A spawns a hurt particle. The screen also places a SlideProgress and a coloured label
 * for inspection.
 */
package com.norsatia.screen;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.dayimi.AssetManger.GAssetsManager;
import com.dayimi.Particle.GParticleSystem;
import com.dayimi.tools.Tools;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.SlideProgress;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;

public class ShakeScreen extends GScreen {
    BitmapFont font;
    /**
     * zf and cs start at 5 and 3 and are rewritten by the slider listeners, so gKeyDown reads the
     * latest slider values.
     */
    private int zf = 5;
    private int cs = 3;
    /**
     * Template in which showText replaces the ZF and CS markers with the current numbers.
     */
    private final String context;

    public ShakeScreen() {
        context = "振幅:[RED]ZF[]像素\n次数:[RED]CS[]次";
    }

    @Override
    public void loadAssets() {
        GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);
        GAssetsManager.loadSpine("moster_01");
        GAssetsManager.loadSpine("moster_02");
        GAssetsManager.loadSpine("Skill");
        Tools.loadTextureRegion(PAK_ASSETS.IMG_BG1_3);
        Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_ROLE_HURT2);
        Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
        GAssetsManager.loadBitmapFont("font/font1.fnt");
    }

    @Override
    public void init() {
        new GParticleSystem(PAK_ASSETS.DATAPARTICAL_ROLE_HURT2);
        Image image = new Image(Tools.getImage(PAK_ASSETS.IMG_BG1_3));
        GameStage.addActor(image, GameLayer.bottom);
        font = GAssetsManager.getBitmapFont("font/font1.fnt");
        // Markup is switched on in the font's data, so [RED] and [] tags in the template and in
        // the label colour the text instead of being drawn. The setting holds for every use of
        // this font object.
        font.getData().markupEnabled = true;
        final GTextActor textActor = new GTextActor(font);
        textActor.setText(showText(zf, cs));
        textActor.setPosition(200, 200);
        TextureRegionDrawable background = MenuScreen.getRegionDrawable(2, 10, Color.RED);
        TextureRegionDrawable knob = MenuScreen.getRegionDrawable(10, 12, Color.WHITE);
        Slider.SliderStyle sliderStyle = new Slider.SliderStyle(background, knob);

        // Slider arguments are min, max, step and vertical, so zf runs from 1 to 50 and cs from 1
        // to 10 in whole steps, and the int casts in the listeners lose nothing.
        final Slider zfSlider = new Slider(1, 50, 1, false, sliderStyle);
        zfSlider.setValue(zf);
        zfSlider.setPosition(200, 300);

        final Slider csSlider = new Slider(1, 10, 1, false, sliderStyle);
        csSlider.setValue(cs);
        csSlider.setPosition(200, 320);
        // Listeners are attached after setValue, so setting the start values fires no change. Each
        // listener stores its own slider's value and rebuilds the text from both fields.
        csSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                cs = (int) (csSlider.getValue());
                textActor.setText(showText(zf, cs));
            }
        });
        zfSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                zf = (int) (zfSlider.getValue());
                textActor.setText(showText(zf, cs));
            }
        });
        GameStage.addToLayer(GameLayer.top, zfSlider, csSlider, textActor);

        SlideProgress progress = new SlideProgress(Tools.getImage(PAK_ASSETS.IMG_SHEZHI010), Tools.getImage(PAK_ASSETS.IMG_SHEZHI002), Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
        progress.setMax(0, 1, 0.01f);
        progress.debugAll();
        progress.setPosition(250, 100);
        progress.setValue(0.5f);

        Label.LabelStyle style = new Label.LabelStyle(font, Color.WHITE);
        Label label = new Label("雷古曼，把太古教授之前做好的[RED]爆裂飞镖[][WHITE]\n拿出来！", style);
        label.setPosition(400,100);
        // With wrapping off, the explicit newline is the only line break.
        label.setWrap(false);
        label.debug();
        GameStage.addToLayer(GameLayer.top,label);
    }

    private String showText(int zf, int cs) {
        // Each marker is replaced wherever it occurs. For zf 12 and cs 3, ZF becomes 12 and CS
        // becomes 3, and digits can never form a marker for the second replace.
        return context.replace("ZF", String.valueOf(zf)).replace("CS", String.valueOf(cs));
    }

    @Override
    public boolean gKeyDown(int keycode) {
        // A spawns a particle, SPACE shakes the stage with the slider values
        switch (keycode) {
            case Input.Keys.A:
                GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_ROLE_HURT2, GameLayer.sprite.getGroup(), 400, 200, true);
                break;
            case Input.Keys.SPACE:
                // One cycle moves the stage up by zf, back down, down by zf and back up, ending
                // where it began. With zf 5 the offsets run 0, 5, 0, -5, 0; each step takes 0.015
                // s, so cs 3 lasts 0.18 s.
                GameStage.getStage().addAction(Actions.repeat(cs, Actions.sequence(
                        Actions.moveBy(0, zf, .015f, Interpolation.bounceOut),
                        Actions.moveBy(0, -zf, .015f, Interpolation.bounceOut),
                        Actions.moveBy(0, -zf, .015f, Interpolation.bounceOut),
                        Actions.moveBy(0, zf, .015f, Interpolation.bounceOut)
                )));
                break;
            default:
                break;
        }
        // The base handler still sees every key, including A and SPACE.
        return super.gKeyDown(keycode);
    }

    @Override
    public void dispose() {

    }
}
