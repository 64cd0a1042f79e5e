/*
 * Runnable run on the UI thread that asks the SDK singleton to activate ads for the initializer's
 * activity.
 */
package com.callevex.ads;

import com.callevex.sdk.MySDK;

class ActivateRunnable implements Runnable {
	final InitHandler handler;

	ActivateRunnable(InitHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		MySDK.getSDK().activitAd(
				this.handler.owner.activity, "myserver");
	}
}
