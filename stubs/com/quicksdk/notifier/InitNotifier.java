/* Stand-in for the host framework's InitNotifier (not in this repo): how the game hears the outcome. */
package com.quicksdk.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
