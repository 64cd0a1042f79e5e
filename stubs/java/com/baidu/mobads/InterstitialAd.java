package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

import stubs.NoAds;

/**
 * Stand-in for Baidu's interstitial: there are no ads to serve, so every load fails.
 */
public class InterstitialAd {
	private InterstitialAdListener listener;

	public InterstitialAd(Context context) {
	}

	public static void setAppSid(Context context, String appSid) {
	}

	public static void setAppSec(Context context, String appSec) {
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		NoAds.failLater(() -> {
			if (listener != null) {
				listener.onAdFailed("no ad");
			}
		});
	}

	public void showAd(Activity activity) {
	}
}
