/*
 * Runs one short player session through KsMonitorManager on a Robolectric-built activity, then
 * dumps what the TurboAgent stub recorded: each config passed to init and each event string in
 * call order. Nothing is asserted, so the printed output is the only result.
 */
package com.sdk;

import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Plays the game's part for one player's session and prints what the Kwai stand-in received.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KsMonitorExample {
	@Test
	public void session() {
		// The activity is installed before any event because KsMonitorManagerTest expects events
		// sent without an activity to be dropped.
		KsMonitorManager.setActivity(Robolectric.buildActivity(Cocos2dxActivity.class).setup().get());
		KsMonitorManager.delayInit();
		KsMonitorManager.onAppActive();
		KsMonitorManager.onGameCreateRole("hero");
		KsMonitorManager.onGameUpgradeRole(2);
		KsMonitorManager.onGoodsView(6);
		KsMonitorManager.onPay(6);
		for (TurboConfig config : TurboAgent.configs) {
			System.out.println("config " + config.appId + " " + config.appName + " "
					+ config.appChannel + " debug " + config.enableDebug);
		}
		// These calls run on the test's main thread, so the test expects each event to be recorded
		// at once rather than queued.
		for (String event : TurboAgent.events) {
			System.out.println(event);
		}
	}
}
