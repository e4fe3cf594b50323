/*
 * Receives the channel SDK's role-submission result and discards it. Both callbacks are empty, so
 * neither success nor failure is reported.
 */
package com.quicksdk.apiadapter.youxigou;

import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;

class UserRoleCallback implements SubmitRoleInfoCallBack {
    final UserAdapter userAdapter;

    UserRoleCallback(UserAdapter adapter) {
        userAdapter = adapter;
    }

    @Override
    public void submitSuccess() {

    }

    @Override
    public void submitFail(String s) {

    }
}
