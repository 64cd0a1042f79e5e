package com.google.android.gms.ads;

import android.content.Context;

import stubs.NoAds;

/**
 * Stand-in for Google Mobile Ads' interstitial: there are no ads to serve, so it never loads and
 * every load reports a failed load.
 */
public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		NoAds.failLater(() -> {
			if (listener != null) {
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
