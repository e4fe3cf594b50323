/* Stand-in for the host framework's LogoutNotifier (not in this repo): how the game hears the outcome. */
package com.quicksdk.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
