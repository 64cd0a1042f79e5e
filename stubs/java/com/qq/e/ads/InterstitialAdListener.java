package com.qq.e.ads;

/**
 * Stand-in for GDT's interstitial listener.
 */
public interface InterstitialAdListener {
	void onAdReceive();

	void onFail();

	void onBack();
}
