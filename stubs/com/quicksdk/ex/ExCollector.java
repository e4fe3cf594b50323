/* Stand-in for the host framework's ExCollector (not in this repo): it logs the errors that the adapter reports. */
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable error, ExNode node) {
		Log.e("ExCollector", "error at " + node, error);
	}
}
