/* Stand-in for the host framework's ExitNotifier (not in this repo): how the game hears the outcome. */
package com.quicksdk.notifier;

public interface ExitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
