/* Stand-in for the channel's login SDK (not in this repo), a sign-in service that is not rebuilt. It shows no
 * dialog: showLogin answers with the account that enterAccount, a member of this stand-in only, was given. */
package com.huosdk.gamesdk;

import android.app.Activity;

import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.AuthInfo;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.RoleInfo;

public class HuoSdkManager {
	private static final HuoSdkManager INSTANCE = new HuoSdkManager();
	private OnLoginListener loginListener;
	private OnLogoutListener logoutListener;
	private LogincallBack enteredAccount;
	private LogincallBack loggedInAccount;
	/** The float button's position and the role last received, where the example and tests read them. */
	public int floatX, floatY;
	public RoleInfo role;

	public static HuoSdkManager getInstance() {
		return INSTANCE;
	}

	public void applyPermissionWithInitSdk(Activity activity, OnInitSdkListener listener) {
		if (activity == null) {
			listener.initError("1", "no activity");
		} else {
			listener.initSuccess("0", "init success");
		}
	}

	public void addLoginListener(OnLoginListener listener) {
		loginListener = listener;
	}

	public void addLogoutListener(OnLogoutListener listener) {
		logoutListener = listener;
	}

	public void setFloatInitXY(int x, int y) {
		floatX = x;
		floatY = y;
	}

	/** What the player types into the login dialog; a birthday given means real-name authenticated. */
	public void enterAccount(String memId, String userToken, String birthday) {
		enteredAccount = new LogincallBack();
		enteredAccount.mem_id = memId;
		enteredAccount.user_token = userToken;
		enteredAccount.authInfo = new AuthInfo();
		enteredAccount.authInfo.isAuthentication = birthday != null;
		enteredAccount.authInfo.birthday = birthday;
	}

	public void showLogin(boolean show) {
		if (enteredAccount == null || enteredAccount.mem_id == null || enteredAccount.mem_id.isEmpty()) {
			loginListener.loginError(new LoginErrorMsg(1, "no account entered"));
			return;
		}
		loggedInAccount = enteredAccount;
		loginListener.loginSuccess(enteredAccount);
	}

	public void logout() {
		if (loggedInAccount == null) {
			logoutListener.logoutError(1, "1", "nobody is logged in");
			return;
		}
		loggedInAccount = null;
		logoutListener.logoutSuccess(1, "0", "logged out");
	}

	public void setRole(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
		role = roleInfo;
		callBack.submitSuccess();
	}
}
