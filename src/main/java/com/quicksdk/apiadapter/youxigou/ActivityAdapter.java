/*
 * A single public, non-final static field holding the log tag.
 */
package com.quicksdk.apiadapter.youxigou;

public class ActivityAdapter {
	/** 渠道适配器统一使用的日志标签 */
	public static String logTag = "youxigou";
}
