/* Stand-in for the host framework's ISdkAdapter (not in this repo): what the host calls on a channel adapter. */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	String getChannelSdkVersion();

	String getSdkSubVersion();

	void checkUpdate(Activity activity);

	boolean isShowExitDialog();

	void init(Activity activity);

	void exit(Activity activity);
}
