package com.chartboost.sdk;

import android.app.Activity;

import stubs.NoAds;

/**
 * Stand-in for Chartboost's SDK: there are no interstitials to serve, so nothing is cached or
 * on screen, and every load reports a failed load to the delegate.
 */
public class Chartboost {
	static final String DEFAULT_LOCATION = "Default";
	private static Chartboost shared;
	private ChartboostDelegate delegate;

	public static Chartboost sharedChartboost() {
		if (shared == null) {
			shared = new Chartboost();
		}
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		this.delegate = delegate;
	}

	public void startSession() {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
		delegate = null;
	}

	/** No interstitial is ever on screen to take the back key. */
	public boolean onBackPressed() {
		return false;
	}

	/**
	 * Only fetches, and the fetch always fails here; Chartboost's showInterstitial also shows the
	 * ad once loaded.
	 */
	public void showInterstitial() {
		cacheInterstitial(DEFAULT_LOCATION);
	}

	public boolean hasCachedInterstitial() {
		return false;
	}

	public void cacheInterstitial(final String location) {
		NoAds.failLater(() -> {
			if (delegate != null) {
				delegate.didFailToLoadInterstitial(location);
			}
		});
	}
}
