/* Stand-in for the channel SDK's LogincallBack (not in this repo): the account of a successful login. */
package com.huosdk.gamesdk.model;

public class LogincallBack {
	public String mem_id;
	public String user_token;
	public AuthInfo authInfo;
}
