/*
 * Relays the result of Connect's login after an account switch to QuickSDK's switch-account
 * notifier. Before that, it derives adult status and an age bracket from the returned UserInfo. It
 * stores them in UserAdapter's cached userInfo and in ExtendAdapter.
 */
package com.quicksdk.apiadapter.youxigou;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

class UserSwitchAccountNotifier implements LoginNotifier {
    final UserAdapter userAdapter;

    UserSwitchAccountNotifier(UserAdapter adapter) {
        userAdapter = adapter;
    }

    @Override
    public void onSuccess(UserInfo info) {
        Log.d(userAdapter.logTag, "arg0.getUID()=======" + info.getUID());
        Log.d(userAdapter.logTag, "arg0.getUserName()=======" + info.getUserName());
        Log.d(userAdapter.logTag, "arg0.getRealName()=======" + info.getRealName());
        Log.d(userAdapter.logTag, "arg0.getAge()=======" + info.getAge());
        Log.d(userAdapter.logTag, "arg0.getExtra()=======" + info.getExtra());

        boolean isAdult = false;
        // Adult status holds only when realName is exactly "1"; an empty, null or any other value
        // leaves it false.
        if (!TextUtils.isEmpty(info.getRealName()) && info.getRealName().equals("1")) {
            isAdult = true;
        }

        int age = 0;
        // An age field of exactly "1" maps to 18 and anything else to 0. For example, "1" stores
        // "18" and sets age channel 18, while "25" stores "0" and sets 0.
        if (!TextUtils.isEmpty(info.getAge()) && info.getAge().equals("1")) {
            age = 18;
        }


        // Relies on userAdapter.userInfo being non-null, since switchAccountSuccessed sets it
        // before starting Connect's login. The real name is stored exactly as returned.
        userAdapter.userInfo.setAge(age >= 18 ? "18" : "0");
        userAdapter.userInfo.setRealName(info.getRealName());
        ExtendAdapter.getInstance().setAdultChannel(isAdult);
        ExtendAdapter.getInstance().setAgeChannel(age);

        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            // The returned info is forwarded as received.
            QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(info);
        }
    }

    @Override
    public void onFailed(String message, String trace) {
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            // Uses the same "login failed:" prefix as UserLoginNotifier, and a null trace becomes
            // the text "null".
            QuickSDK.getInstance().getSwitchAccountNotifier().onFailed("登录失败:" + message, String.valueOf(trace));
        }
    }

    @Override
    public void onCancel() {
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        }
    }
}
