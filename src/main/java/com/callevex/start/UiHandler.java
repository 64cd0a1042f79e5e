package com.callevex.start;

import android.os.Handler;
import android.os.Message;

/**
 * LoadingActivity's handler: takes RequestThread's outcome on the UI thread.
 */
class UiHandler extends Handler {
	static final int LOGIN_OK = 1;
	static final int LOGIN_FAILED = 2;
	/** How long the loading screen stays after the login answer arrived. */
	static final long JUMP_DELAY = 1500;

	final LoadingActivity activity;

	UiHandler(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Runs on the handler's looper. RequestThread only sends the codes.
		if (msg.what == LOGIN_OK) {
			activity.scheduleJump(JUMP_DELAY);
			// Static flag, set in the same message that schedules the jump. The jump runs
			// JUMP_DELAY later.
			LoadingActivity.adPending = true;
		} else if (msg.what == LOGIN_FAILED) {
			// RequestThread's failure passes true. RetryJumpTask's offline end passes false.
			activity.scheduleFallbackJump(true);
		}
	}
}
