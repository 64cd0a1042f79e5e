/*
 * Posted to the UI thread after an ad closes, it requests a new ad on the interstitial of the
 * listener's spot.
 */
package com.callevex.ads2;

import com.google.android.gms.ads.AdRequest;

class ReloadAdRunnable implements Runnable{
	final AdEventListener listener;

	ReloadAdRunnable(AdEventListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.spot.interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
