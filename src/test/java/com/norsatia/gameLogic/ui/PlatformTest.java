/*
 * Checks the store purchase, exit, call and leftover-order paths against the stub Billing, Phone
 * and Platform classes, whose static counters and flags the tests set and read. Saved data is
 * cleared once before loading, and after each test the two GMessage settings and Billing.paid are
 * restored so that no test sees another's values.
 */
package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.dayimi.AssetManger.GAssetsManager;
import com.norsatia.GMain;
import com.norsatia.GdxTest;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.stub.Billing;
import com.norsatia.stub.Phone;
import com.norsatia.stub.Platform;

public class PlatformTest {
	@BeforeClass
	public static void load() {
		GdxTest.init();
		GdxTest.clearPrefs("norsatia");
		GameData.initGameData();
		GdxTest.queueImages();
		while (!GAssetsManager.update()) {
		}
	}

	@After
	public void reset() {
		GMessage.settings.setProperty("multiPag", "4");
		GMessage.settings.setProperty("simId", "1");
		Billing.paid = false;
	}

	/** Taps the buy button of the store's first gold item (pay id 11); returns the requests sent. */
	private int buyGold() {
		StoreUI store = StoreUI.getStoreUI();
		store.initUI(StoreUI.S_GOLD);
		GameStage.addToLayer(GameLayer.ui, store);
		Group gold = (Group) ((Group) store.getChildren().get(1)).getChildren().get(5);
		// The counter's rise across the click is the number of requests this one purchase sent.
		int asked = Billing.requests;
		GdxTest.click(((Group) gold.getChildren().get(0)).getChildren().get(1));
		return Billing.requests - asked;
	}

	@Test
	public void storePurchasePaysOnlyWhenPaid() {
		int gold = GameData.getGold();
		// An unpaid request leaves gold as it was; once paid is set, the same item adds 15000.
		assertEquals(1, buyGold());
		assertEquals(gold, GameData.getGold());
		Billing.paid = true;
		buyGold();
		assertEquals(gold + 15000, GameData.getGold());
	}

	@Test
	public void cancelRetriesOnlyOnTwoStepSdk() {
		GMessage.settings.setProperty("multiPag", "1");
		GMessage.settings.setProperty("simId", "0");
		// With multiPag 1 and simId 0 one purchase sends two requests; with simId 1 it sends one.
		assertEquals(2, buyGold());
		GMessage.settings.setProperty("simId", "1");
		assertEquals(1, buyGold());
	}

	@Test
	public void exitPanelEndsTheGame() {
		SetUp.exitGame();
		ExitPanel panel = ExitPanel.getExitPanel();
		Application app = Gdx.app;
		// Gdx.app is swapped for a Mockito mock so that exit is only recorded and does not end the
		// test run; finally restores the real one even if verify fails.
		Gdx.app = Mockito.mock(Application.class);
		try {
			GdxTest.click(panel.findActor("sure"));
			Mockito.verify(Gdx.app).exit();
		} finally {
			Gdx.app = app;
		}
	}

	@Test
	public void callReachesThePhone() {
		CallPhone call = CallPhone.getCallPhone();
		call.initUI();
		GameStage.addToLayer(GameLayer.top, call);
		int calls = Phone.calls;
		for (Actor a : call.getChildren()) {
			if (a instanceof TextureButton) {
				GdxTest.click(a);
				break;
			}
		}
		assertEquals(calls + 1, Phone.calls);
		assertNull(call.getParent());
	}

	@Test
	public void leftoverOrdersHandOverTheirGoodsAndAreRemoved() {
		Preferences orders = Gdx.app.getPreferences("norsatia-platform");
		int gold = GameData.getGold();
		// "c" holds a non-number; only 4 and 5 are expected to be reported, all three entries are
		// expected to be removed, and the saved gold is expected to rise by 16000.
		orders.putString("a", "4").putString("b", "5").putString("c", "x").flush();
		Platform.reports.clear();
		// The flag is set only around this call so that other tests run with it off.
		GMain.isHuaWei = true;
		new MainScreen().huaweiBudan();
		GMain.isHuaWei = false;
		assertEquals(2, Platform.reports.size);
		assertTrue(Platform.reports.contains("paid 4", false) && Platform.reports.contains("paid 5", false));
		assertTrue(orders.get().isEmpty());
		assertEquals(gold + 16000, Gdx.app.getPreferences("norsatia").getInteger("gold"));
	}
}
