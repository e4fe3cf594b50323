/*
 * Checks UserAdapter's user calls: login, logout, current user, role submission and account
 * switching, with the player set through HuoSdkManager.enterAccount. HuoSdkManager, ExtendAdapter
 * and the adapters are singletons whose state survives between tests run in any order. Each test
 * therefore sets the account or age it reads, and init runs before every test so the channel is
 * set up first.
 */
package com.quicksdk.apiadapter.youxigou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.model.RoleInfo;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest {
	private final Game game = new Game();
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final UserAdapter userAdapter = UserAdapter.getInstance();
	private final HuoSdkManager channel = HuoSdkManager.getInstance();

	/**
	 * HuoSdkManager's showLogin and logout call listeners that stay null until added, so these
	 * tests expect init to have added them.
	 */
	@Before
	public void initChannel() {
		SdkAdapter.getInstance().init(activity);
	}

	private GameRoleInfo role(String level) {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("r7");
		role.setGameRoleName("Knight");
		role.setGameRoleLevel(level);
		role.setVipLevel("3");
		role.setServerID("s1");
		role.setServerName("East");
		return role;
	}

	@Test
	public void loginReachesTheGame() {
		// A birthday exactly 20 years back marks the account authenticated, so adult is expected
		// to be true and age 20.
		channel.enterAccount("m1001", "tk42", LocalDate.now().minusYears(20).toString());
		userAdapter.login(activity);
		assertEquals("success m1001", game.login.last);
		assertTrue(ExtendAdapter.getInstance().adultChannel);
		assertEquals(20, ExtendAdapter.getInstance().ageChannel);
	}

	@Test
	public void loginFailuresAndCancel() {
		channel.enterAccount(null, null, null);
		userAdapter.login(activity);
		assertEquals("failed no account entered | ", game.login.last);

		// The channel login succeeds, but Connect refuses the empty token; the adapter's message
		// carries the prefix 登录失败: along with Connect's trace.
		channel.enterAccount("m1001", "", null);
		userAdapter.login(activity);
		assertEquals("failed 登录失败:token refused | user m1001 has no token", game.login.last);

		userAdapter.loginCanceled();
		assertEquals("cancel", game.login.last);
	}

	@Test
	public void unauthenticatedLoginKeepsTheAge() {
		// Presetting 33 shows that an unauthenticated login sets adult to false but leaves the age
		// as it was.
		ExtendAdapter.getInstance().setAgeChannel(33);
		channel.enterAccount("m1002", "tk43", null);
		userAdapter.login(activity);
		assertEquals("success m1002", game.login.last);
		assertFalse(ExtendAdapter.getInstance().adultChannel);
		assertEquals(33, ExtendAdapter.getInstance().ageChannel);
	}

	@Test
	public void currentUserFromLoginToLogout() {
		channel.enterAccount("m1001", "tk42", null);
		userAdapter.login(activity);
		UserInfo user = userAdapter.getUserInfo(activity);
		assertEquals("m1001", user.getUID());
		assertEquals("m1001", user.getUserName());
		assertEquals("tk42", user.getToken());

		userAdapter.logout(activity);
		assertEquals("success", game.logout.last);
		assertNull(userAdapter.getUserInfo(activity));
	}

	@Test
	public void logoutWithNobodyLoggedInFails() {
		// The first logout clears any login left by an earlier test, so the second finds nobody
		// and gets logoutError.
		userAdapter.logout(activity);
		userAdapter.logout(activity);
		assertEquals("failed nobody is logged in | ", game.logout.last);
	}

	@Test
	public void roleGoesToTheChannel() {
		GameRoleInfo role = role("12");
		userAdapter.setGameRoleInfo(activity, role, true);
		// The same object is kept, not a copy.
		assertSame(role, CheckGameRoleInfo.gameRoleInfo);
		RoleInfo sent = channel.role;
		// A new role (isCreateRole true) is sent as event 2, and "12" and "3" arrive as the ints
		// 12 and 3.
		assertEquals(2, sent.getEvent());
		assertEquals("r7", sent.getRole_id());
		assertEquals(12, sent.getRole_level());
		assertEquals("Knight", sent.getRole_name());
		assertEquals(3, sent.getRole_vip());
		assertEquals("s1", sent.getServer_id());
		assertEquals("East", sent.getServer_name());
	}

	@Test
	public void roleEventAndLevelRules() {
		userAdapter.setGameRoleInfo(activity, role("12"), false);
		assertEquals(3, channel.role.getEvent());
		// A level that is not a whole number escapes as NumberFormatException.
		assertThrows(NumberFormatException.class, () -> userAdapter.setGameRoleInfo(activity, role("12a"), false));
	}

	@Test
	public void switchAccount() {
		userAdapter.switchAccountSuccessed(activity, "s1", "s1", "tk9");
		assertEquals("success s1", game.switchAccount.last);
		// A switch on its own reports age "0", not adult, and age 0.
		assertEquals("0", userAdapter.getUserInfo(activity).getAge());
		assertFalse(ExtendAdapter.getInstance().adultChannel);
		assertEquals(0, ExtendAdapter.getInstance().ageChannel);

		userAdapter.switchAccountFailed("busy");
		assertEquals("failed busy | ", game.switchAccount.last);
		userAdapter.switchAccountCanceled();
		assertEquals("cancel", game.switchAccount.last);
	}

	@Test
	public void switchAccountWithRealNameAndAgeOneIsAdult() {
		userAdapter.switchAccountSuccessed(activity, "s1", "s1", "tk9");
		// The host's server answers with real name and age "1".
		UserInfo answer = new UserInfo();
		answer.setRealName("1");
		answer.setAge("1");
		// Feeding the switch notifier realName "1" and age "1" is expected to store age "18" and
		// mark the player adult with age 18.
		new UserSwitchAccountNotifier(userAdapter).onSuccess(answer);
		assertEquals("18", userAdapter.getUserInfo(activity).getAge());
		assertEquals("1", userAdapter.getUserInfo(activity).getRealName());
		assertTrue(ExtendAdapter.getInstance().adultChannel);
		assertEquals(18, ExtendAdapter.getInstance().ageChannel);
	}
}
