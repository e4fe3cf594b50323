/*
 * Bridges the framework's ISdkAdapter lifecycle to the channel SDK's HuoSdkManager for init and
 * exit, and reports each outcome to the notifiers held by QuickSDK. init starts the channel SDK
 * with an SdkInitListener, whose callbacks route back into initSuccessed or initFailed. It also
 * registers the login and logout listeners that drive UserAdapter. exit reports success at once
 * and calls no channel API. Thrown failures on either path go to ExCollector, and each notifier is
 * called only when QuickSDK currently has one set.
 */
package com.quicksdk.apiadapter.youxigou;

import android.app.Activity;
import android.util.Log;

import com.huosdk.gamesdk.HuoSdkManager;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SdkAdapter implements ISdkAdapter {

	/**
	 * Starts false, and isShowExitDialog returns its current value.
	 */
	private boolean showExitDialog = false;
	static String logTag = ActivityAdapter.logTag;


	/**
	 * Returns whole years between a yyyy-MM-dd birthday and now, minus one when this year's
	 * birthday has not come yet. For example, if the birthday falls later in the current month, a
	 * birth year of Y and a current year of Y+30 give 30 - 1 = 29.
	 */
	public static int getAge(String birthday) {
		int age = 0;
		try {
			SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd");
			Date birthDate = simp.parse(birthday);

			Calendar cal = Calendar.getInstance();
			if (cal.getTime().before(birthDate)) {
				throw new IllegalArgumentException(
						"The birthDay is before Now.It's unbelievable!");
			}

			// The current fields must be read before setTime reuses cal for the birth date.
			int yearNow = cal.get(Calendar.YEAR);
			int monthNow = cal.get(Calendar.MONTH);
			int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
			cal.setTime(birthDate);

			int yearBirth = cal.get(Calendar.YEAR);
			int monthBirth = cal.get(Calendar.MONTH);
			int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

			age = yearNow - yearBirth;

			// Calendar.MONTH is zero-based for both values, so a direct comparison holds. The
			// count drops by one for an earlier month, or for the same month with an earlier day.
			if (monthNow <= monthBirth) {
				if (monthNow == monthBirth) {
					if (dayOfMonthNow < dayOfMonthBirth) {
						age--;
					}
				} else {
					age--;
				}
			}
		} catch (Exception e) {
			// 无法解析或生日晚于当前时间时年龄按0处理
			age = 0;
		}
		return age;
	}

	/**
	 * 静态内部类，实现单例
	 *
	 */
	private static class AdapterHolder {
		/**
		 * Holder idiom: the instance is created on the first getInstance call, and class
		 * initialization makes sure it is created once.
		 */
		private static final SdkAdapter INSTANCE = new SdkAdapter();
	}

	/**
	 * 获取SdkAdapter单一实例
	 *
	 * @return SdkAdapter实例
	 */
	public static SdkAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	@Override
	public String getChannelSdkVersion() {
		return "9.0";
	}

	@Override
	public String getSdkSubVersion(){
		return "9";
	}


	@Override
	public void checkUpdate(Activity activity) {
	}

	@Override
	public boolean isShowExitDialog() {
		return showExitDialog;
	}

	@Override
	public void init(Activity activity) {
		Log.d(logTag, "init");
		// Only exceptions thrown synchronously by these calls reach the catch. A failure the
		// channel SDK reports itself arrives through SdkInitListener.initError instead.
		try {
			//获取权限
			HuoSdkManager.getInstance().applyPermissionWithInitSdk(activity, new SdkInitListener(this));
			//游戏sdk登陆
			HuoSdkManager.getInstance().addLoginListener(new SdkLoginListener(this,activity));
			//游戏sdk登出
			HuoSdkManager.getInstance().addLogoutListener(new SdkLogoutListener(this));
			//悬浮按钮初始位置x~y值
			HuoSdkManager.getInstance().setFloatInitXY(200,700);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}


	/*sdk初始化成功*/
	public void initSuccessed() {
		Log.d(logTag, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	/**
	 * e.getMessage() is passed as is, so the notifier may receive null here. The String overload
	 * maps null to an empty string instead.
	 */
	public void initFailed(Throwable e) {
		Log.e(logTag, "init failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
		}
	}


	public void initFailed(String errMsg) {
		Log.e(logTag, "init failed:" + errMsg);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(errMsg == null ? "" : errMsg, "");
		}
	}

	@Override
	public void exit(Activity activity) {
		Log.d(logTag, "exit");
		// Success is reported straight away, and the channel SDK is not asked to confirm the exit.
		try {
			exitSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}


	public void exitSuccessed() {
		Log.d(logTag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	public void exitFailed(Throwable e) {
		Log.e(logTag, "exit failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
		}
	}

	public void exitFailed(String errMsg) {
		Log.e(logTag, "exit failed :" + errMsg);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(errMsg == null ? "" : errMsg, "");
		}
	}


	/**
	 * Renders the full stack trace into one string so it is logged as a single error entry between
	 * begin and end markers. ex must not be null, because printStackTrace is called on it.
	 */
	public static void printThrowableInfo(Throwable ex) {
		Log.e(logTag, "====printThrowableInfo begin====");
		StringWriter errCatcher = new StringWriter();
		PrintWriter pw = new PrintWriter(errCatcher);
		ex.printStackTrace(pw);
		Log.e(logTag, errCatcher.toString());
		Log.e(logTag, "====printThrowableInfo end====");
	}
}
