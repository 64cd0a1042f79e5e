package com.callevex.log;

import android.util.Log;

import com.callevex.sdk.Configure;

/**
 * The SDK's logger: writes to the Android log while logging is on ({@link Configure#log}).
 */
public class Logger {

	public static void log(String tag, String msg) {
		log(tag, msg, null);
	}

	public static void log(String tag, String msg, Throwable e) {
		// With logging off, messages and throwables are dropped; Configure.init turns it on for
		// debuggable builds.
		if (Configure.log) {
			Log.d(tag, msg, e);
		}
	}
}
