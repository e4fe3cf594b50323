/* Stand-in for the channel SDK's SubmitRoleInfoCallBack (not in this repo): how it answers the adapter. */
package com.huosdk.gamesdk.listener;

public interface SubmitRoleInfoCallBack {
	void submitSuccess();

	void submitFail(String message);
}
