package com.mediav.ads.sdk.adcore;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import stubs.NoAds;

/**
 * Stand-in for Mediav's ad view: a real, empty view; there are no ads to serve, so showing
 * reports a failed fetch to the listener set by then.
 */
public class MediavAdView extends FrameLayout {
	private MediavAdEventListener listener;

	MediavAdView(Context context) {
		super(context);
	}

	public void setAdEventListener(MediavAdEventListener listener) {
		this.listener = listener;
	}

	public void showAds(Activity activity) {
		NoAds.failLater(() -> {
			if (listener != null) {
				listener.onAdviewGotAdFail(MediavAdView.this);
			}
		});
	}
}
