package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

/**
 * Stand-in for Umeng's analytics agent, with no Umeng server.
 * Online params: a run stores them as strings in the app's preferences file "umeng_online_params"
 * (key: the param's name), for example with
 * context.getSharedPreferences("umeng_online_params", 0).edit().putString("b_alpha", "0.5").commit().
 * Sessions are counted in the preferences file "umeng_sessions" ("count", and "millis" spent).
 */
public class MobclickAgent {
	private static boolean debug;
	private static long resumedAt;

	public static void setDebugMode(boolean debugMode) {
		debug = debugMode;
	}

	/** The online param stored for the key, "" when there is none. */
	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("umeng_online_params", 0).getString(key, "");
	}

	public static void onResume(Context context) {
		resumedAt = SystemClock.elapsedRealtime();
	}

	public static void onPause(Context context) {
		SharedPreferences sessions = context.getSharedPreferences("umeng_sessions", 0);
		long millis = sessions.getLong("millis", 0) + SystemClock.elapsedRealtime() - resumedAt;
		int count = sessions.getInt("count", 0) + 1;
		sessions.edit().putInt("count", count).putLong("millis", millis).commit();
		if (debug) {
			Log.d("MobclickAgent", "session " + count + ", " + millis + " ms in all");
		}
	}

	/**
	 * Empty here; Umeng's agent saves pending session data.
	 */
	public static void onKillProcess(Context context) {
	}
}
