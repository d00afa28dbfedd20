/*
 * Checks KsMonitorManager against the Turbo stub. The manager should build one config from the
 * activity and its placeholder values. It should forward each event with its argument in call
 * order and drop events when no activity is set. An event raised on another thread should wait
 * until the main looper runs. Before each test, setUp installs a fresh activity and empties the
 * stub's event list, so each test sees only its own events.
 */
package com.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KsMonitorManagerTest {
	private Cocos2dxActivity activity;

	/**
	 * Fixes the activity's package name, so any code that reads getPackageName from it gets this
	 * value rather than the one Robolectric assigns.
	 */
	public static class KsBuild extends Cocos2dxActivity {
		public String getPackageName() {
			return "com.ksjygames.jyddz";
		}
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(KsBuild.class).setup().get();
		KsMonitorManager.setActivity(activity);
		// Only events is cleared. TurboAgent.configs keeps whatever earlier init calls added.
		TurboAgent.events.clear();
	}

	@Test
	public void delayInitConfiguresTheSdkOnce() {
		KsMonitorManager.delayInit();
		// Calling init after delayInit checks that a second initialisation adds no second config;
		// the size check below expects exactly one.
		KsMonitorManager.init();
		assertEquals(1, TurboAgent.configs.size());
		TurboConfig config = TurboAgent.configs.get(0);
		assertSame(activity, config.context);
		assertEquals("YOUR_KS_APP_ID_KS", config.appId);
		assertEquals("YOUR_KS_APP_NAME_KS", config.appName);
		assertEquals("YOUR_KS_APP_CHANNEL", config.appChannel);
		assertFalse(config.enableDebug);
	}

	@Test
	public void eachEventReachesTheSdk() {
		KsMonitorManager.onAppActive();
		KsMonitorManager.onNextDayStay();
		KsMonitorManager.onWeekStay();
		KsMonitorManager.onRegister();
		KsMonitorManager.onFormSubmit();
		KsMonitorManager.onAffairFinish();
		KsMonitorManager.onCreditGrant();
		// The double amounts come back in the stub's string form. For example, onGoodsView(2) is
		// recorded as "onGoodsView 2.0" and onPay(1.5) as "onPay 1.5". The int level 7 stays "7".
		KsMonitorManager.onPay(1.5);
		KsMonitorManager.onGoodsView(2);
		KsMonitorManager.onAddShoppingCart(3);
		KsMonitorManager.onOrderSubmit(4);
		KsMonitorManager.onOrderPayed(5);
		KsMonitorManager.onGameCreateRole("hero");
		KsMonitorManager.onGameUpgradeRole(7);
		KsMonitorManager.onGameWatchRewardVideo();
		KsMonitorManager.onGameConsumption(8);
		KsMonitorManager.onPageResume();
		KsMonitorManager.onPagePause();
		assertEquals(Arrays.asList("onAppActive", "onNextDayStay", "onWeekStay", "onRegister",
				"onFormSubmit", "onAffairFinish", "onCreditGrant", "onPay 1.5", "onGoodsView 2.0",
				"onAddShoppingCart 3.0", "onOrderSubmit 4.0", "onOrderPayed 5.0",
				"onGameCreateRole hero", "onGameUpgradeRole 7", "onGameWatchRewardVideo",
				"onGameConsumption 8.0", "onPageResume", "onPagePause"), TurboAgent.events);
	}

	@Test
	public void eventWithoutActivityIsDropped() {
		KsMonitorManager.setActivity(null);
		KsMonitorManager.onPay(6);
		// Idling runs any task already posted to the main looper. An empty list afterwards shows
		// the event was dropped, not just left queued.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TurboAgent.events.isEmpty());
	}

	@Test
	public void eventFromAnotherThreadWaitsForTheUiThread() throws InterruptedException {
		Thread script = new Thread(new Runnable() {
			public void run() {
				KsMonitorManager.onPay(6);
			}
		});
		script.start();
		// join ensures onPay has returned on the other thread before the first check.
		script.join();
		// Still empty, because the call was posted to the main looper rather than run on the
		// calling thread.
		assertTrue(TurboAgent.events.isEmpty());
		// Running the queued task now delivers the event once, with 6 recorded as "6.0".
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("onPay 6.0"), TurboAgent.events);
	}
}
