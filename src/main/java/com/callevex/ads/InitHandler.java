/*
 * Handler for AdInitializer. On message 1000 it runs ActivateRunnable on the activity's UI thread,
 * unless Configure.isUMConfigOn is true; the guard message 0 does nothing.
 */
package com.callevex.ads;

import android.os.Handler;
import android.os.Message;

import com.callevex.sdk.Configure;

class InitHandler extends Handler {
	final AdInitializer owner;

	InitHandler(AdInitializer owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			if (!Configure.isUMConfigOn(this.owner.activity))
				this.owner.activity
						.runOnUiThread(new ActivateRunnable(this));
			break;
		default:
			break;
		}
	}
}
