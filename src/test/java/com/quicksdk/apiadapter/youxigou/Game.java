/*
 * Each Game construction overwrites all five QuickSDK notifiers, so the newest Game (one per test
 * instance) receives every callback until a test sets its own notifier. Tests read a notifier's
 * last field to see which outcome arrived; null means none arrived.
 */
package com.quicksdk.apiadapter.youxigou;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

/**
 * The game's part for the example and the tests: one notifier of each kind, registered on QuickSDK,
 * each printing what it receives and keeping the last of it.
 */
class Game {
	final Notifier init = new Notifier("init");
	final Notifier login = new Notifier("login");
	final Notifier logout = new Notifier("logout");
	final Notifier switchAccount = new Notifier("switch account");
	final Notifier exit = new Notifier("exit");

	Game() {
		QuickSDK.getInstance().setInitNotifier(init);
		QuickSDK.getInstance().setLoginNotifier(login);
		QuickSDK.getInstance().setLogoutNotifier(logout);
		QuickSDK.getInstance().setSwitchAccountNotifier(switchAccount);
		QuickSDK.getInstance().setExitNotifier(exit);
	}

	/**
	 * One class serves all five interfaces because they share the onSuccess() and onFailed
	 * signatures, so each needs only one body.
	 */
	static class Notifier implements InitNotifier, LoginNotifier, LogoutNotifier, SwitchAccountNotifier, ExitNotifier {
		final String name;
		String last;

		Notifier(String name) {
			this.name = name;
		}

		private void receive(String event) {
			last = event;
			System.out.println(name + ": " + event);
		}

		@Override
		public void onSuccess() {
			receive("success");
		}

		@Override
		public void onSuccess(UserInfo userInfo) {
			receive("success " + userInfo.getUID());
		}

		@Override
		public void onFailed(String message, String trace) {
			// A null trace would print as "null", so an expected "failed busy | " shows that the
			// adapter passed an empty trace.
			receive("failed " + message + " | " + trace);
		}

		@Override
		public void onCancel() {
			receive("cancel");
		}
	}
}
