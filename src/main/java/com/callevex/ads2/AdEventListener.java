/*
 * Relays interstitial events for one AdmobSpot. A closed ad makes the spot request a new ad on the
 * UI thread, and a failed load hands the stored activity to the SDK's pop-ad check.
 */
package com.callevex.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.callevex.sdk.MySDK;

class AdEventListener extends AdListener{
	private final Activity activity;
	final AdmobSpot spot;
	AdEventListener(AdmobSpot spot, Activity activity) {
		this.spot = spot;
		this.activity = activity;
	}
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		activity.runOnUiThread(new ReloadAdRunnable(this));
	}
	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		// Falls back on the activity that loaded this ad.
		MySDK.getSDK().showPopAdCheck(activity);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}
}
