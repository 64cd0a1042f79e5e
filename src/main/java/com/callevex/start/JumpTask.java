package com.callevex.start;

import android.content.Intent;

/**
 * Leaves the loading screen for the activity the manifest names, unless it has finished.
 */
class JumpTask implements Runnable {
	final LoadingActivity activity;

	JumpTask(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The activity may have finished while this task waited; starting the target then would
		// open it a second time.
		if (activity.finished) {
			return;
		}
		Intent intent = new Intent();
		activity.setTargetClassName(intent);
		activity.startActivity(intent);
		// Finished, so back does not return to the loading screen.
		activity.finish();
	}
}
