package com.callevex.ads;

import android.os.Handler;
import android.os.Message;

/**
 * PushAdManager's rotation: message 1 shows the next title and comes again after delayMillis,
 * message 2 stops it.
 */
class MessageHandler extends Handler {
	final PushAdManager manager;

	MessageHandler(PushAdManager manager) {
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			manager.showPushAd();
			// Each message 1 reposts itself; a second message 1 starts a second chain, and one
			// message 2 clears both.
			sendEmptyMessageDelayed(1, manager.delayMillis);
		} else if (msg.what == 2) {
			removeMessages(1);
		}
	}
}
