package com.util;

import android.app.Activity;

/**
 * What the native game calls on the Java side, through JniUtil.
 */
public interface JniCall {

	Activity getAct();

	void jniCall(int action);

	/**
	 * JniSdkImpl logs actionCode, type and score, but not para2.
	 */
	void jniCallRank(int actionCode, int type, int score, int para2);

	void jniPay(int actionCode);
}
