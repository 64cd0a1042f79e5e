package com.mediav.ads.sdk.adcore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for Mediav's factory of banner and interstitial views.
 */
public class MediavSimpleAds {

	/** A banner view, placed in the container. */
	public static MediavAdView initSimpleBanner(ViewGroup container, Activity activity, String adSpaceId, boolean test) {
		MediavAdView view = new MediavAdView(activity);
		container.addView(view);
		return view;
	}

	public static MediavAdView initSimpleInterstitial(Activity activity, String adSpaceId, boolean test) {
		return new MediavAdView(activity);
	}
}
