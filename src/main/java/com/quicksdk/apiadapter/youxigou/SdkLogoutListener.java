/*
 * Forwards the channel SDK's logout outcome to UserAdapter. actionType and errorCode are only
 * logged and never choose a path.
 */
package com.quicksdk.apiadapter.youxigou;

import android.util.Log;

import com.huosdk.gamesdk.listener.OnLogoutListener;

class SdkLogoutListener implements OnLogoutListener {
    final SdkAdapter sdkAdapter;

    SdkLogoutListener(SdkAdapter adapter) {
        sdkAdapter = adapter;
    }

    @Override
    public void logoutSuccess(int actionType, String errorCode, String errorDesc) {
        // Clears the cached UserInfo before notifying QuickSDK.
        UserAdapter.getInstance().logoutSuccessed();
    }

    @Override
    public void logoutError(int actionType, String errorCode, String errorDesc) {
        Log.e(SdkAdapter.logTag, "登出失败，类型type=" + actionType + " code=" + errorCode + " msg=" + errorDesc);
        UserAdapter.getInstance().logoutFailed(errorDesc);
    }
}
