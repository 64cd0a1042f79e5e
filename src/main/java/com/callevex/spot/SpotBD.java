package com.callevex.spot;

import android.app.Activity;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.callevex.sdk.CUtils;
import com.callevex.sdk.MySDK;

public class SpotBD implements ISpot {

	static SpotBD spot = null;
	Activity ctx;
	private InterstitialAd interstitialAd;

	private SpotBD(final Activity ctx) {
		this.ctx = ctx;
		if (isEffective()) {
			try {
				InterstitialAd.setAppSec(ctx, MySDK.getApp_Sec());
				InterstitialAd.setAppSid(ctx, MySDK.getApp_Sid());
				interstitialAd = new InterstitialAd(ctx);
				interstitialAd.setListener(new InterstitialAdListener() {

					@Override
					public void onAdReady() {
						interstitialAd.showAd(ctx);
					}

					@Override
					public void onAdPresent() {
					}

					@Override
					public void onAdFailed(String reason) {
						MySDK.getSDK().showPopAdCheck(ctx);
						
					}

					@Override
					public void onAdDismissed() {
					}

					@Override
					public void onAdClick(InterstitialAd ad) {

					}
				});
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static SpotBD getSpots(Activity context) {
		if (spot == null || spot.ctx != context) {
			spot = new SpotBD(context);
		}
		return spot;
	}

	@Override
	public boolean isEffective() {
		return CUtils.cClass(CUtils.C_BANNER_BD);
	}

	@Override
	public void show(Activity ctx) {
		if (isEffective()) {
			if (interstitialAd != null)
				interstitialAd.loadAd();
		}
	}
}
