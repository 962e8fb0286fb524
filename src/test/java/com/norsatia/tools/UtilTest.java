/*
 * Checks that a counting action from Util.changeNumAction resizes a GNumSprite while it runs, then
 * removes itself and leaves the final value's width.
 */
package com.norsatia.tools;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.norsatia.GdxTest;
import com.norsatia.core.exSprite.GNumSprite;

public class UtilTest {
	@BeforeClass
	public static void init() {
		GdxTest.init();
	}

	@Test
	public void countUpEndsOnItsValue() {
		TextureRegion strip = new TextureRegion(new Texture(new Pixmap(110, 10, Pixmap.Format.RGBA8888)));
		GNumSprite num = GNumSprite.getNumSprite(strip, "+0", "+", 0, (byte) 0);
		Action count = Util.changeNumAction(num, 0, 1000, 1, "+");
		num.addAction(count);
		// At 0.5 the count is still running, so this is an intermediate width.
		num.act(0.5f);
		assertEquals(40, num.getWidth(), 0);
		// Another 0.6 runs past the end, so the action finishes and is dropped.
		num.act(0.6f);
		assertEquals(0, num.getActions().size);
		assertEquals(50, num.getWidth(), 0);
	}
}
