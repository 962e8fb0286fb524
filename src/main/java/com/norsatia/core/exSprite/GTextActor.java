/*
 * Lays out and draws its text each frame, scaled by the actor's scale and tinted by its colour
 * times the parent alpha. Vertical alignment is applied by hand after layout.
 */
package com.norsatia.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/** Text in the actor's box (y down: top is the smaller y), wrapped to its width when it has one. */
public class GTextActor extends Actor {
	private final BitmapFont font;
	private final GlyphLayout layout = new GlyphLayout();
	private final Color color = new Color();
	private String text = "";
	private int alignment = Align.topLeft;

	public GTextActor(BitmapFont font) {
		this.font = font;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setAlignment(int align) {
		alignment = align;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		BitmapFont.BitmapFontData data = font.getData();
		float scaleX = data.scaleX, scaleY = data.scaleY;
		// The actor's scale is multiplied in only while drawing and restored afterwards, so the
		// font's own scale is unchanged for its other users.
		data.setScale(scaleX * getScaleX(), scaleY * getScaleY());
		color.set(getColor()).a *= parentAlpha;
		// Wraps only when the actor has a width; at width 0 lines are not broken.
		layout.setText(font, text, color, getWidth(), alignment, getWidth() > 0);
		float y = getY();
		if (Align.isCenterVertical(alignment)) {
			// For example, a height of 100 and a layout height of 40 move the text down 30.
			y += (getHeight() - layout.height) / 2;
		} else if (Align.isBottom(alignment)) {
			y += getHeight() - layout.height;
		}
		font.draw(batch, layout, getX(), y);
		data.setScale(scaleX, scaleY);
	}
}
