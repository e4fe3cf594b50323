/* Stand-in for the channel SDK's OnLogoutListener (not in this repo): how it answers the adapter. */
package com.huosdk.gamesdk.listener;

public interface OnLogoutListener {
	void logoutSuccess(int actionType, String errorCode, String errorDesc);

	void logoutError(int actionType, String errorCode, String errorDesc);
}
