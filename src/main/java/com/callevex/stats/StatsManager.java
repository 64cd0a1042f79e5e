package com.callevex.stats;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Session statistics, handed to Umeng.
 */
public class StatsManager {
	private static StatsManager instance;

	private StatsManager() {
	}

	public static StatsManager getInstance() {
		if (instance == null) {
			instance = new StatsManager();
		}
		return instance;
	}

	public void init(Context context, boolean debug) {
		// Only the debug flag is set. The context is not used.
		MobclickAgent.setDebugMode(debug);
	}

	public void onResume(Context context) {
		// Umeng counts sessions from onResume and onPause being called in pairs for each activity.
		MobclickAgent.onResume(context);
	}

	public void onPause(Context context) {
		MobclickAgent.onPause(context);
	}
}
