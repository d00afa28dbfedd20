/*
 * A static bridge that forwards app and game events to the Kwai TurboAgent SDK, running each SDK
 * call on the Cocos2dx activity's UI thread. setActivity must be called first, because init and
 * delayInit use the stored activity without a null check. init sets up the SDK once, choosing the
 * app id and name from the package name. The event methods drop their event while no activity is
 * set; they do not check whether init has run.
 */
package com.sdk;

import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;

import org.cocos2dx.lib.Cocos2dxActivity;

public class KsMonitorManager {

	/**
	 * Shared by every method: it supplies the package name, the SDK's builder context and the UI
	 * thread that calls are posted to.
	 */
	private static Cocos2dxActivity _activity = null;
	/**
	 * Once set, later init calls, including those queued by delayInit, return before touching the
	 * SDK again.
	 */
	private static boolean _init = false;

	public static void init() {
		if (_init) {
			return;
		}
		// The Kwai app id and name depend on the distribution package
		String strPkg = _activity.getPackageName().toUpperCase();
		// Fallback values, used when the package matches neither of the two names below.
		String appId = "YOUR_KS_APP_ID_DEFAULT";
		String appname = "YOUR_KS_APP_NAME_DEFAULT";
		// The name was uppercased first, so the match ignores case: "com.ksjygames.jyddz" becomes
		// "COM.KSJYGAMES.JYDDZ" and takes this branch.
		if (strPkg.equals("COM.KSJYGAMES.JYDDZ")) {
			appId = "YOUR_KS_APP_ID_KS";
			appname = "YOUR_KS_APP_NAME_KS";
		} else if (strPkg.equals("COM.TTJYGAMES.JYDDZ")) {
			appId = "YOUR_KS_APP_ID_TT";
			appname = "YOUR_KS_APP_NAME_TT";
		}
		// Set before TurboAgent.init is called, so a second init call returns early even while
		// this one is still running.
		_init = true;
		TurboAgent.init(TurboConfig.TurboConfigBuilder.create(_activity).setAppId(appId)
				.setAppName(appname).setAppChannel("YOUR_KS_APP_CHANNEL")
				.setEnableDebug(false).build());
	}

	public static void setActivity(Cocos2dxActivity act) {
		_activity = act;
	}

	/**
	 * Posts init to the UI thread and returns at once, so the SDK is not set up yet when this
	 * method returns.
	 */
	public static void delayInit() {
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				init();
			}
		});
	}

	/**
	 * Like every event method below, it returns silently when no activity is set, and otherwise
	 * queues the SDK call on the UI thread, so the event is recorded after this method returns.
	 */
	public static void onAppActive() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onAppActive();
			}
		});
	}

	public static void onNextDayStay() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onNextDayStay();
			}
		});
	}

	public static void onWeekStay() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onWeekStay();
			}
		});
	}

	public static void onRegister() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onRegister();
			}
		});
	}

	public static void onFormSubmit() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onFormSubmit();
			}
		});
	}

	public static void onAffairFinish() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onAffairFinish();
			}
		});
	}

	public static void onCreditGrant() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onCreditGrant();
			}
		});
	}

	/**
	 * amount is captured by the Runnable, so the value passed here is the one sent when the UI
	 * thread runs it.
	 */
	public static void onPay(double amount) {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onPay(amount);
			}
		});
	}

	public static void onGoodsView(double amount) {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onGoodsView(amount);
			}
		});
	}

	public static void onAddShoppingCart(double amount) {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onAddShoppingCart(amount);
			}
		});
	}

	public static void onOrderSubmit(double amount) {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onOrderSubmit(amount);
			}
		});
	}

	public static void onOrderPayed(double amount) {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onOrderPayed(amount);
			}
		});
	}

	public static void onGameCreateRole(String nickName) {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onGameCreateRole(nickName);
			}
		});
	}

	public static void onGameUpgradeRole(int level) {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onGameUpgradeRole(level);
			}
		});
	}

	public static void onGameWatchRewardVideo() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onGameWatchRewardVideo();
			}
		});
	}

	public static void onGameConsumption(double money) {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onGameConsumption(money);
			}
		});
	}

	public static void onPageResume() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onPageResume();
			}
		});
	}

	public static void onPagePause() {
		if (_activity == null)
			return;
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				TurboAgent.onPagePause();
			}
		});
	}

	/**
	 * Always returns true, whether or not an activity is set or init has run.
	 */
	public static boolean isValid() {
		return true;
	}
};
