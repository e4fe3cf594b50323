/*
 * Implements the framework's user operations on top of HuoSdkManager and keeps the current account
 * as shared state. login and logout only start the channel flows. Their results come back through
 * the listeners registered in SdkAdapter.init, which call the success and failure methods here. On
 * a successful channel login or account switch, the account is cached in userInfo and passed to
 * Connect's login, whose result is relayed by UserLoginNotifier or UserSwitchAccountNotifier. Role
 * info is converted to a RoleInfo and submitted to the channel SDK.
 */
package com.quicksdk.apiadapter.youxigou;

import android.app.Activity;
import android.util.Log;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.model.RoleInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {
	/**
	 * Set by loginSuccessed and switchAccountSuccessed and reset to null by logoutSuccessed.
	 * UserSwitchAccountNotifier also writes age and real name into it.
	 */
	UserInfo userInfo = null;
	String logTag = ActivityAdapter.logTag;
	/**
	 * 静态内部类，实现单例
	 *
	 */
	private static class AdapterHolder {
		private static final UserAdapter INSTANCE = new UserAdapter();
	}

	/**
	 * 获取当前登录的账户信息，若未调用loginSuccessed则返回null
	 *
	 * @return 账户信息
	 */
	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	/**
	 * 获取UserAdapter单一实例
	 *
	 * @return UserAdapter实例
	 */
	public static UserAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	/**
	 * Set true by loginSuccessed and switchAccountSuccessed.
	 */
	boolean loggedIn;

	@Override
	public void login(Activity activity) {
		Log.d(logTag, "login");
		try {
			// Starts the channel login; the result arrives later through SdkLoginListener. The
			// catch covers only exceptions thrown by this call.
			HuoSdkManager.getInstance().showLogin(true);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	@Override
	public void logout(Activity activity) {
			Log.d(logTag, "logout");
		try {
		    // Errors thrown here are reported directly. Results the channel SDK delivers go to the
		    // registered SdkLogoutListener.
		    HuoSdkManager.getInstance().logout();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	//退出登录回调
	public void logoutSuccessed() {
			Log.d(logTag, "logout successed");
			userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	// 退出失败
	public void logoutFailed(Throwable e) {
		Log.e(logTag, "logout failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			// e.getMessage() may be null and is passed on unchanged.
			QuickSDK.getInstance().getLogoutNotifier().onFailed(e.getMessage(), "");
		}
	}

	// 退出失败
	public void logoutFailed(String errMsg) {
			Log.e(logTag, "logout failed content：" + errMsg);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(errMsg == null ? "" : errMsg, "");
		}
	}

	// 登录失败
	public void loginFailed(String errMsg) {
			Log.e(logTag, "login failed content：" + errMsg);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(errMsg == null ? "" : errMsg,"");
		}
	}

	// 登录失败
	public void loginFailed(Throwable e) {
		Log.e(logTag, "login failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), "");
		}
	}

	// 登录取消
	public void loginCanceled() {
			Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	// 登录成功
	public void loginSuccessed(Activity activity, String username, String userId, String token) {
		// userInfo is filled before Connect's result is known, so getUserInfo returns it while
		// that login is pending and also after it fails. username goes to the UID and userId to
		// the user name.
		loggedIn = true;
			Log.d(logTag, "login successed");
			userInfo = new UserInfo();
			userInfo.setUID(username);
			userInfo.setUserName(userId);
			userInfo.setToken(token);
			Connect.getInstance().login(activity, userInfo, new UserLoginNotifier(this));
	}




/* Explain: 使用setRole()提交游戏角色信息
 *  Return:
 */
@Override
public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole) {

		// Level and VIP are parsed with Integer.valueOf, so a null or non-numeric string throws
		// NumberFormatException out of this method, because nothing here catches it.
		Log.d(logTag, "setGameRoleInfo");
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.setRole_id(gameRoleInfo.getGameRoleID());
		roleInfo.setRole_level(Integer.valueOf(gameRoleInfo.getGameRoleLevel()));
		// Concatenating with an empty string turns a null name into the text "null".
		roleInfo.setRole_name("" + gameRoleInfo.getGameRoleName());
		roleInfo.setRole_vip(Integer.valueOf(gameRoleInfo.getVipLevel()));
		roleInfo.setServer_id(gameRoleInfo.getServerID());
		roleInfo.setServer_name(gameRoleInfo.getServerName());
		// The event code is 2 for a newly created role and 3 otherwise.
		if (isCreateRole) {
			roleInfo.setEvent(2);
		} else {
			roleInfo.setEvent(3);
		}
		// UserRoleCallback ignores the submit result, so the caller never learns whether the
		// submission succeeded.
		HuoSdkManager.getInstance().setRole(roleInfo, new UserRoleCallback(this));
	}

	// 切换账号成功
	public void switchAccountSuccessed(Activity activity, String username, String userId, String token) {
		// Mirrors loginSuccessed, but routes Connect's result to UserSwitchAccountNotifier, which
		// later writes age and real name into this new userInfo.
		loggedIn = true;
			Log.d(logTag, "switchAccount successed");
			userInfo = new UserInfo();
			userInfo.setUID(username);
			userInfo.setUserName(userId);
			userInfo.setToken(token);
			Connect.getInstance().login(activity, userInfo, new UserSwitchAccountNotifier(this));
	}

	// 切换账号失败
	public void switchAccountFailed(String errMsg) {
			Log.e(logTag, "switchAccount failed content：" + errMsg);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(errMsg == null ? "" : errMsg, "");
		}
	}

	// 切换账号取消
	public void switchAccountCanceled() {
			Log.d(logTag, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}


}
