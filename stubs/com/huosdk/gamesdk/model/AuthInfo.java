/* Stand-in for the channel SDK's real-name data of a login (not in this repo). */
package com.huosdk.gamesdk.model;

public class AuthInfo {
	public boolean isAuthentication;
	/** "yyyy-MM-dd" */
	public String birthday;
}
