package org.cocos2dx.lib;

import android.os.Process;

/**
 * Stand-in for cocos2d-x's Cocos2dxHelper.
 */
public class Cocos2dxHelper {

	/** Ends the app's process, as Android apps do. */
	public static void terminateProcess() {
		Process.killProcess(Process.myPid());
	}
}
