package com.callevex.spot;

import android.app.Activity;

import com.mediav.ads.sdk.adcore.MediavAdEventListener;
import com.mediav.ads.sdk.adcore.MediavAdView;
import com.mediav.ads.sdk.adcore.MediavSimpleAds;
import com.callevex.sdk.CUtils;
import com.callevex.sdk.MySDK;

public class SpotJuxiao implements ISpot {

	Activity activity;
	private MediavAdView adView=null;

	static SpotJuxiao instance = null;

	private SpotJuxiao(final Activity activity) {
		this.activity = activity;
		if (isEffective()) {
			try {
				adView = MediavSimpleAds.initSimpleInterstitial(activity, MySDK.getJX_spot(), false);
				adView.setAdEventListener(new MediavAdEventListener() {

					@Override
					public void onAdviewGotAdSucceed(MediavAdView mediavAdView) {
					}

					@Override
					public void onAdviewGotAdFail(MediavAdView mediavAdView) {
					     MySDK.getSDK().showPopAdCheck(activity);
					}

					@Override
					public void onAdviewIntoLandpage(MediavAdView mediavAdView) {
					}

					@Override
					public void onAdviewDismissedLandpage(
							MediavAdView mediavAdView) {
					}

					@Override
					public void onAdviewClicked(MediavAdView mediavAdView) {
					}

					@Override
					public void onAdviewClosed(MediavAdView mediavAdView) {
					}

					@Override
					public void onAdviewDestroyed(MediavAdView mediavAdView) {
					}
				});
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static SpotJuxiao getSpots(Activity activity) {
		if (instance == null || instance.activity != activity) {
			instance = new SpotJuxiao(activity);
		}
		return instance;
	}

	@Override
	public boolean isEffective() {
		return CUtils.cClass(CUtils.C_BANNER_JX360);
	}

	@Override
	public void show(Activity activity) {

		if (isEffective()) {
			if (adView != null)
				adView.showAds(activity);
		}

	}

}
