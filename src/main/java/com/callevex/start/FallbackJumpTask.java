package com.callevex.start;

/**
 * The same jump, posted when the login request did not bring one.
 */
class FallbackJumpTask extends JumpTask {

	/**
	 * Adds nothing to JumpTask; run is inherited unchanged.
	 */
	FallbackJumpTask(LoadingActivity activity) {
		super(activity);
	}
}
