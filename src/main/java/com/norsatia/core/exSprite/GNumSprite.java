/*
 * Draws a number or short string by picking cells from a horizontal strip image. The constructor
 * slices the strip into equal-width regions once. setNum stores the text and sizes the actor to
 * fit it, and draw shifts the origin by the anchor mode before drawing one cell per character.
 */
package com.norsatia.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A strip holds 10 + symbols.length() equal cells: "0123456789" then the symbols in order.
 * mode anchors (x, y) on a 3x3 grid: 0 top-left, 1 top-centre, 2 top-right, 3 middle-left,
 * 4 centre, ... 8 bottom-right.
 */
public class GNumSprite extends Actor {
	private final String chars;
	private final TextureRegion[] cells;
	private final float cellWidth;
	private final int spacing;
	private final byte mode;
	private String text;

	private GNumSprite(TextureRegion strip, String symbols, int spacing, byte mode) {
		chars = "0123456789" + symbols;
		cells = new TextureRegion[chars.length()];
		// The cells share the strip's texture and split its u range evenly; each keeps the strip's
		// own v range.
		float du = (strip.getU2() - strip.getU()) / cells.length;
		for (int i = 0; i < cells.length; i++) {
			float u = strip.getU() + i * du;
			cells[i] = new TextureRegion(strip.getTexture(), u, strip.getV(), u + du, strip.getV2());
		}
		// For example, a 120 px strip with no symbols gives 10 cells of 12 px each.
		cellWidth = (float) strip.getRegionWidth() / cells.length;
		this.spacing = spacing;
		this.mode = mode;
		setHeight(strip.getRegionHeight());
	}

	public static GNumSprite getNumSprite(TextureRegion digits, int num, int spacing, byte mode) {
		return getNumSprite(digits, String.valueOf(num), "", spacing, mode);
	}

	public static GNumSprite getNumSprite(TextureRegion digits, int num, String symbols, int spacing, byte mode) {
		return getNumSprite(digits, String.valueOf(num), symbols, spacing, mode);
	}

	public static GNumSprite getNumSprite(TextureRegion digits, String text, String symbols, int spacing, byte mode) {
		GNumSprite sprite = new GNumSprite(digits, symbols, spacing, mode);
		sprite.setNum(text);
		return sprite;
	}

	public void setNum(int num) {
		setNum(String.valueOf(num));
	}

	public void setNum(String text) {
		this.text = text;
		// Spacing goes only between cells: "305" with 12 px cells and spacing 2 is 3 × 14 − 2 = 40
		// wide, and empty text is 0 wide.
		setWidth(text.isEmpty() ? 0 : text.length() * (cellWidth + spacing) - spacing);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// mode % 3 picks the column and mode / 3 the row, each step shifting by half the size:
		// mode 4 shifts by (w/2, h/2) and mode 8 by (w, h).
		float x = getX() - mode % 3 * getWidth() / 2;
		float y = getY() - mode / 3 * getHeight() / 2;
		for (int i = 0; i < text.length(); i++) {
			int cell = chars.indexOf(text.charAt(i));
			// A character that is not in the strip is skipped but still keeps its slot.
			if (cell >= 0) {
				batch.draw(cells[cell], x + i * (cellWidth + spacing), y, cellWidth, getHeight());
			}
		}
	}
}
