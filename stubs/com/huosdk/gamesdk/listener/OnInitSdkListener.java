/* Stand-in for the channel SDK's OnInitSdkListener (not in this repo): how it answers the adapter. */
package com.huosdk.gamesdk.listener;

public interface OnInitSdkListener {
	void initSuccess(String errorCode, String errorDesc);

	void initError(String errorCode, String errorDesc);
}
