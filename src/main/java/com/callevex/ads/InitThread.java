/*
 * Worker thread that prepares a Looper and then starts the login task from it.
 */
package com.callevex.ads;

import android.os.Looper;

class InitThread extends Thread {
	final AdInitializer owner;

	InitThread(AdInitializer owner) {
		this.owner = owner;
	}

	public void run() {
		Looper.prepare();
		this.owner.startLoginTask();
	}
}
