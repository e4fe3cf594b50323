/* Stand-in for the host framework's Connect (not in this repo): the host's server check of a channel login.
 * A user with no token is refused; any other is accepted as it was given. */
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class Connect {
	private static final Connect INSTANCE = new Connect();

	public static Connect getInstance() {
		return INSTANCE;
	}

	public void login(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
		if (TextUtils.isEmpty(userInfo.getToken())) {
			notifier.onFailed("token refused", "user " + userInfo.getUID() + " has no token");
		} else {
			notifier.onSuccess(userInfo);
		}
	}
}
