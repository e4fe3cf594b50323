/*
 * Receives the channel SDK's init result and hands it to the SdkAdapter given at construction,
 * which then notifies QuickSDK.
 */
package com.quicksdk.apiadapter.youxigou;

import android.util.Log;

import com.huosdk.gamesdk.listener.OnInitSdkListener;

class SdkInitListener implements OnInitSdkListener {
    final SdkAdapter sdkAdapter;

    SdkInitListener(SdkAdapter adapter) {
        sdkAdapter = adapter;
    }

    @Override
    public void initSuccess(String errorCode, String errorDesc) {
        this.sdkAdapter.initSuccessed();
    }

    @Override
    public void initError(String errorCode, String errorDesc) {
        Log.e(SdkAdapter.logTag, "initSdk=" + errorDesc);
        Log.e("MainActivity", "初始化失败了");
        this.sdkAdapter.initFailed(errorDesc);
    }
}
