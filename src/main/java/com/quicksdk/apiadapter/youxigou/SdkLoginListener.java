/*
 * Turns the channel SDK's login outcome into UserAdapter calls. It first records real-name status
 * and, for authenticated accounts, an age derived from the birthday in ExtendAdapter.
 */
package com.quicksdk.apiadapter.youxigou;

import android.app.Activity;
import android.util.Log;

import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;

class SdkLoginListener implements OnLoginListener {
    final SdkAdapter sdkAdapter;
    private final Activity activity;

    SdkLoginListener(SdkAdapter adapter, Activity activity) {
        sdkAdapter = adapter;
        this.activity = activity;
    }

    @Override
    public void loginSuccess(LogincallBack logincallBack) {
        Log.e("TAG", "logincallBack.authInfo:" + logincallBack.authInfo);

        ExtendAdapter.getInstance().setAdultChannel(logincallBack.authInfo.isAuthentication);
        // setAgeChannel is called only for authenticated accounts. For the rest this call leaves
        // the age channel untouched.
        if (logincallBack.authInfo.isAuthentication) {
            ExtendAdapter.getInstance().setAgeChannel(SdkAdapter.getAge(logincallBack.authInfo.birthday));
        }

        // mem_id is passed as both username and userId, so the cached UserInfo ends up with the
        // same value as its UID and its user name.
        UserAdapter.getInstance().loginSuccessed(activity, logincallBack.mem_id, logincallBack.mem_id,
                logincallBack.user_token);
    }

    @Override
    public void loginError(LoginErrorMsg loginErrorMsg) {
        Log.e(SdkAdapter.logTag, "登录失败 code=" + loginErrorMsg.code + " msg=" + loginErrorMsg.msg);
        UserAdapter.getInstance().loginFailed(loginErrorMsg.msg);
    }
}
