package com.callevex.ads;

/**
 * Called when the user confirms the exit in SplashDialog.
 */
public interface ExitCallback {

	/**
	 * Takes no arguments; the implementation holds whatever the exit needs.
	 */
	void onExitEvent();
}
