/* Stand-in for the channel SDK's LoginErrorMsg (not in this repo): why a login failed. */
package com.huosdk.gamesdk.model;

public class LoginErrorMsg {
	public int code;
	public String msg;

	public LoginErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
