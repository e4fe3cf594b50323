/*
 * Relays the result of Connect's login, started by UserAdapter.loginSuccessed, to QuickSDK's login
 * notifier, logging the returned user fields first.
 */
package com.quicksdk.apiadapter.youxigou;

import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

class UserLoginNotifier implements LoginNotifier {
    final UserAdapter userAdapter;

    UserLoginNotifier(UserAdapter adapter) {
        userAdapter = adapter;
    }

    @Override
    public void onSuccess(UserInfo info) {
        // info must not be null, because each getter is called on it for logging.
        Log.d(userAdapter.logTag, "arg0.getUID()=======" + info.getUID());
        Log.d(userAdapter.logTag, "arg0.getUserName()=======" + info.getUserName());
        Log.d(userAdapter.logTag, "arg0.getRealName()=======" + info.getRealName());
        Log.d(userAdapter.logTag, "arg0.getAge()=======" + info.getAge());
        Log.d(userAdapter.logTag, "arg0.getExtra()=======" + info.getExtra());

        // The UserInfo returned by Connect is forwarded here, not the copy cached in UserAdapter.
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onSuccess(info);
        }
    }

    @Override
    public void onFailed(String message, String trace) {
        // The message gets a fixed "login failed:" prefix, and a null message is appended as the
        // text null.
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            // A null trace is passed on as "null".
            QuickSDK.getInstance().getLoginNotifier().onFailed("登录失败:" + message, String.valueOf(trace));
        }
    }

    @Override
    public void onCancel() {
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }
}
