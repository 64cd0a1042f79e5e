package com.util;

import android.app.Activity;

import com.callevex.log.Logger;

/**
 * The listener the game activity hands to JniUtil; calls that the activity does not take are
 * logged.
 */
public class JniSdkImpl implements JniCall {
	private final Activity activity;

	public JniSdkImpl(Activity activity) {
		this.activity = activity;
	}

	@Override
	public Activity getAct() {
		return activity;
	}

	@Override
	public void jniCall(int action) {
		// Only logs. No action is carried out here.
		Logger.log("Cocos2dJNI", "jniCall action:" + action);
	}

	@Override
	public void jniCallRank(int actionCode, int type, int score, int para2) {
		// para2 is left out of the log line.
		Logger.log("Cocos2dJNI", "jniCallRank actionCode:" + actionCode + " type:" + type + " score:" + score);
	}

	@Override
	public void jniPay(int actionCode) {
		Logger.log("Cocos2dJNI", "jniPay actionCode:" + actionCode);
	}
}
