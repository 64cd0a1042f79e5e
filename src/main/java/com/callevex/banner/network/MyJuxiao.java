/*
 * Shows a MediavSimpleAds banner. Each invalidateAd call builds a new banner view in the given
 * layout, shows it, and registers a listener whose only active callback, on a failed load, hands
 * control back to the layout's invalidateCheckAd.
 */
package com.callevex.banner.network;

import android.app.Activity;
import android.content.Context;

import com.mediav.ads.sdk.adcore.MediavAdEventListener;
import com.mediav.ads.sdk.adcore.MediavAdView;
import com.mediav.ads.sdk.adcore.MediavSimpleAds;
import com.callevex.banner.IBAds;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;

/**
 * 聚效
 * 
 */
public class MyJuxiao implements IBAds {

	@Override
	public void invalidateAd(Context activity, MyLinearLayout adlayout) {
		invalidateJuxiao(activity, adlayout);
	}

	public void invalidateJuxiao(final Context activity, final MyLinearLayout adlayout) {
		try {
			// initialize the AdView class
			adView = MediavSimpleAds.initSimpleBanner(adlayout, (Activity) activity, MySDK.getJX_banner(), false);
			// The context must be an Activity here and in the call above; the listener is
			// registered only after showAds is called.
			adView.showAds((Activity) activity);
			adView.setAdEventListener(new MediavAdEventListener() {
				@Override
				public void onAdviewIntoLandpage(MediavAdView mediavAdView) {
				}

				@Override
				public void onAdviewGotAdSucceed(MediavAdView mediavAdView) {
				}

				@Override
				public void onAdviewGotAdFail(MediavAdView mediavAdView) {
					adlayout.invalidateCheckAd(activity);
				}

				@Override
				public void onAdviewDismissedLandpage(MediavAdView mediavAdView) {
				}

				@Override
				public void onAdviewDestroyed(MediavAdView mediavAdView) {
				}

				@Override
				public void onAdviewClosed(MediavAdView mediavAdView) {
				}

				@Override
				public void onAdviewClicked(MediavAdView mediavAdView) {
				}
			});
			adlayout.invalidate();
		} catch (Exception e) {
			// Any failure is replaced by a new bare Exception, so callers lose the original cause.
			throw sneakyThrow(new Exception());
		}
	}

	// 在未声明throws的方法中抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics are erased, so this cast checks nothing and the checked Throwable passes up
		// unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	private MediavAdView adView = null;
}
