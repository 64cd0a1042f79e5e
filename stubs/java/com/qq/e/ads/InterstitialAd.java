package com.qq.e.ads;

import android.app.Activity;

import stubs.NoAds;

/**
 * Stand-in for GDT's interstitial: there are no ads to serve, so every load fails.
 */
public class InterstitialAd {
	private InterstitialAdListener listener;

	public InterstitialAd(Activity activity, String appId, String posId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		NoAds.failLater(() -> {
			if (listener != null) {
				listener.onFail();
			}
		});
	}

	public void show(Activity activity) {
	}
}
