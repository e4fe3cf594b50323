/*
 * Drives one session through the adapter singletons under Robolectric: init, an account entered on
 * HuoSdkManager, login, role submission, logout and exit. Along the way it prints the channel
 * facts, each notifier outcome, the age flags and the current user. Game must be constructed
 * before init so that its printing notifiers are registered on QuickSDK. enterAccount must come
 * before login because showLogin answers with whatever account was entered last.
 */
package com.quicksdk.apiadapter.youxigou;

import android.app.Activity;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.model.RoleInfo;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host's part once, with the player and role given as -D properties (see README.md).
 * Not a test: surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterExample {

	@Test
	public void run() {
		// Sends android.util.Log output, such as errors passed to ExCollector, to the console.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new Game();
		SdkAdapter sdkAdapter = SdkAdapter.getInstance();
		UserAdapter userAdapter = UserAdapter.getInstance();
		System.out.println("channel version " + sdkAdapter.getChannelSdkVersion() + ", sub-version "
				+ sdkAdapter.getSdkSubVersion() + ", exit dialog " + sdkAdapter.isShowExitDialog());

		sdkAdapter.init(activity);
		// An absent -D property gives null here: no mem_id makes login fail with "no account
		// entered", and no birthday means the account is not real-name authenticated.
		HuoSdkManager.getInstance().enterAccount(System.getProperty("mem_id"), System.getProperty("token"),
				System.getProperty("birthday"));
		userAdapter.login(activity);
		System.out.println("adult " + ExtendAdapter.getInstance().adultChannel + ", age " + ExtendAdapter.getInstance().ageChannel);
		printUser(userAdapter.getUserInfo(activity));

		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID(System.getProperty("role_id"));
		role.setGameRoleName(System.getProperty("role_name"));
		role.setGameRoleLevel(System.getProperty("role_level"));
		role.setVipLevel(System.getProperty("vip_level"));
		role.setServerID(System.getProperty("server_id"));
		role.setServerName(System.getProperty("server_name"));
		// Level and VIP level are parsed to ints on the way to RoleInfo, so a level such as "12a"
		// throws NumberFormatException out of setGameRoleInfo.
		try {
			userAdapter.setGameRoleInfo(activity, role, true);
			RoleInfo sent = HuoSdkManager.getInstance().role;
			System.out.println("channel role: event " + sent.getEvent() + ", id " + sent.getRole_id() + ", level "
					+ sent.getRole_level() + ", name " + sent.getRole_name() + ", VIP " + sent.getRole_vip()
					+ ", server " + sent.getServer_id() + " " + sent.getServer_name());
		} catch (NumberFormatException e) {
			System.out.println("role not sent, level and VIP level must be whole numbers: " + e.getMessage());
		}

		userAdapter.logout(activity);
		// After logout, getUserInfo is expected to return null, which prints as "user: none".
		printUser(userAdapter.getUserInfo(activity));
		sdkAdapter.exit(activity);
	}

	private static void printUser(UserInfo user) {
		System.out.println(user == null ? "user: none"
				: "user: UID " + user.getUID() + ", name " + user.getUserName() + ", token " + user.getToken());
	}
}
