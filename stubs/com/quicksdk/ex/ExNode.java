/* Stand-in for the host framework's ExNode (not in this repo): the step at which an error happened. */
package com.quicksdk.ex;

public enum ExNode {
	INIT, LOGIN, LOGOUT, EXIT
}
