package com.callevex.start;

import com.callevex.config.AppUtils;
import com.callevex.config.ConfigLoader;

/**
 * Offline start: looks for the network every 2 s; once connected it sends the login request,
 * whose outcome jumps; after a few tries offline it jumps anyway.
 */
class RetryJumpTask implements Runnable {
	static final int MAX_TRIES = 3;
	static final long RETRY_DELAY = 2000;

	final LoadingActivity activity;

	RetryJumpTask(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.finished) {
			return;
		}
		// From a count of 0, the checks run at 0 s, 2 s and 4 s. The third offline check reaches
		// MAX_TRIES and jumps.
		activity.waitCount++;
		if (AppUtils.isNetworkConnected(activity)) {
			activity.config = ConfigLoader.load(activity);
			// Once online there are no more retries; the login outcome decides the jump.
			activity.startRequest();
		} else if (activity.waitCount < MAX_TRIES) {
			activity.uiHandler.postDelayed(this, RETRY_DELAY);
		} else {
			activity.scheduleFallbackJump(false);
		}
	}
}
