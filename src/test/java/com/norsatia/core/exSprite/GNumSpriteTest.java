/*
 * Checks how a number sprite cuts a strip into equal cells and lays out the text "x12". The
 * 110-wide strip gives 11 cells of 10 each, with "x" in the last cell and the digits placed by
 * value.
 */
package com.norsatia.core.exSprite;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norsatia.GdxTest;

public class GNumSpriteTest {
	@BeforeClass
	public static void setUp() {
		GdxTest.init();
	}

	@Test
	public void digitsAndSymbolFromEqualCells() {
		TextureRegion strip = new TextureRegion(new Texture(new Pixmap(110, 20, Pixmap.Format.RGBA8888)));
		GNumSprite sprite = GNumSprite.getNumSprite(strip, "x12", "x", -2, (byte) 4);
		// Three cells of 10 with two gaps of -2 give 30 - 4 = 26.
		assertEquals(3 * 10 - 2 * 2, sprite.getWidth(), 0);
		assertEquals(20, sprite.getHeight(), 0);
		sprite.setPosition(100, 50);

		Batch batch = mock(Batch.class);
		sprite.draw(batch, 1);
		ArgumentCaptor<TextureRegion> cells = ArgumentCaptor.forClass(TextureRegion.class);
		ArgumentCaptor<Float> xs = ArgumentCaptor.forClass(Float.class);
		verify(batch, times(3)).draw(cells.capture(), xs.capture(), anyFloat(), anyFloat(), anyFloat());
		float[] u = { 10 / 11f, 1 / 11f, 2 / 11f };
		for (int i = 0; i < 3; i++) {
			assertEquals(u[i], cells.getAllValues().get(i).getU(), 1e-4f);
			// With these arguments the text is drawn from x minus half the width, 100 - 13 = 87.
			// Each later cell starts 10 - 2 = 8 further on, giving 87, 95 and 103.
			assertEquals(100 - 13 + i * 8, xs.getAllValues().get(i), 1e-4f);
		}

		sprite.setNum(7);
		assertEquals(10, sprite.getWidth(), 0);
	}
}
