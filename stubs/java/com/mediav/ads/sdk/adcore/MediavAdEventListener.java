package com.mediav.ads.sdk.adcore;

/**
 * Stand-in for Mediav's ad events.
 */
public interface MediavAdEventListener {
	void onAdviewGotAdSucceed(MediavAdView view);

	void onAdviewGotAdFail(MediavAdView view);

	void onAdviewIntoLandpage(MediavAdView view);

	void onAdviewDismissedLandpage(MediavAdView view);

	void onAdviewClicked(MediavAdView view);

	void onAdviewClosed(MediavAdView view);

	void onAdviewDestroyed(MediavAdView view);
}
