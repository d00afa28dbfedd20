// Stand-in for the Kwai Turbo SDK: it sends nothing, and keeps the config it is given and each
// event with its argument, in order.
package com.kwai.monitor.log;

import java.util.ArrayList;
import java.util.List;

/**
 * Each event method appends its name, plus a space and its argument when it has one, to events, so
 * onPay(9.5) logs "onPay 9.5"; init appends each config, repeats included.
 */
public class TurboAgent {
	public static final List<TurboConfig> configs = new ArrayList<TurboConfig>();
	public static final List<String> events = new ArrayList<String>();

	public static void init(TurboConfig config) {
		configs.add(config);
	}

	public static void onAppActive() {
		events.add("onAppActive");
	}

	public static void onNextDayStay() {
		events.add("onNextDayStay");
	}

	public static void onWeekStay() {
		events.add("onWeekStay");
	}

	public static void onRegister() {
		events.add("onRegister");
	}

	public static void onFormSubmit() {
		events.add("onFormSubmit");
	}

	public static void onAffairFinish() {
		events.add("onAffairFinish");
	}

	public static void onCreditGrant() {
		events.add("onCreditGrant");
	}

	public static void onGameWatchRewardVideo() {
		events.add("onGameWatchRewardVideo");
	}

	public static void onPageResume() {
		events.add("onPageResume");
	}

	public static void onPagePause() {
		events.add("onPagePause");
	}

	public static void onPay(double amount) {
		events.add("onPay " + amount);
	}

	public static void onGoodsView(double amount) {
		events.add("onGoodsView " + amount);
	}

	public static void onAddShoppingCart(double amount) {
		events.add("onAddShoppingCart " + amount);
	}

	public static void onOrderSubmit(double amount) {
		events.add("onOrderSubmit " + amount);
	}

	public static void onOrderPayed(double amount) {
		events.add("onOrderPayed " + amount);
	}

	public static void onGameConsumption(double amount) {
		events.add("onGameConsumption " + amount);
	}

	public static void onGameCreateRole(String name) {
		events.add("onGameCreateRole " + name);
	}

	public static void onGameUpgradeRole(int level) {
		events.add("onGameUpgradeRole " + level);
	}
}
