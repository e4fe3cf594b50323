package com.quicksdk.apiadapter.youxigou;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Keeps the role that the game submitted last.
 */
public class CheckGameRoleInfo {
	static GameRoleInfo gameRoleInfo;

	public static void setGameRoleInfo(GameRoleInfo roleInfo) {
		gameRoleInfo = roleInfo;
	}
}
