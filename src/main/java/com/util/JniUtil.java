/*
 * Bridges an Android activity and native game code. init stores one JniUtil instance and the
 * JniCall listener, then sends the activity's package name and channel to native code. The
 * instance methods log their arguments and forward them to that listener. onPause and onResume
 * report lifecycle changes to native code as state codes. init must run first, because every
 * forwarding method and getOpen rely on the static fields it sets.
 */
package com.util;

import com.callevex.log.Logger;
import com.callevex.sdk.Configure;

public class JniUtil {
	/**
	 * State codes passed to callActState: 10 for pause, 20 for resume.
	 */
	final static int STATE_PAUSE = 10;
	final static int STATE_RESUME = 20;
	static JniUtil util;
	static JniCall call;
	/**
	 * The listener is stored before call.getAct() is used, so a null listener throws before
	 * callGameInit is reached.
	 */
	public static void init(JniCall listener){
		util = new JniUtil();
		call = listener;
		String pkg = call.getAct().getPackageName();
		String channel = Configure.getChannel(call.getAct());
		callGameInit(pkg, channel);
	}
	public static void callJni(String data){
		System.out.println(">>>>>>>>>>>data:" + data);
	}
	public static void onPause() {
		callActState(STATE_PAUSE);
	}
	
	public static void onResume() {
		callActState(STATE_RESUME);
	}
	public void jniCall(int action){
		System.out.println(">>>>>>jniCall>>>>action:" + action);
		call.jniCall(action);
	}
	public void jniCallRank(int actionCode, int score, int score1, int score2){
		System.out.println(">>>>>>jniCallRank>>>>score:" + score + "  score1:" + score1+ "  score2:" + score2);
		call.jniCallRank(actionCode, score, score1, score2);
	}

	public void callPay(int actionCode){
		System.out.println(">>>>>>callPay>>>>actionCode:" + actionCode);
		call.jniPay(actionCode);
	}
	/**
	 * Returns null until init has run.
	 */
	public static Object getOpen(){
		Logger.log("Cocos2dJNI", "----------JniUtil");
		return util;
	}
	public static native void callGameStart();
	public static native void callActState(int state);
	public static native void callCJson(int actionCode, int score);
	private static native void callC(int actionCode);
	private static native void callGameInit(String pkg, String channel);
}
