package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;
import com.callevex.sdk.MySDK;
import com.qq.e.ads.InterstitialAd;
import com.qq.e.ads.InterstitialAdListener;

public class SpotGdt implements ISpot {

	static SpotGdt spot = null;
	Activity ctx;
	private InterstitialAd interstitialAd;

	private SpotGdt(final Activity ctx) {
		this.ctx = ctx;
		if (isEffective()) {
			try {
				interstitialAd = new InterstitialAd(ctx, MySDK.getGdtAppId(), MySDK.getGdtAId_spot());
				interstitialAd.setAdListener(new InterstitialAdListener() {
					/**
					 * 广告请求成功
					 */
					@Override
					public void onAdReceive() {
						interstitialAd.show(ctx);
					}

					/**
					 * 广告请求失败
					 */
					@Override
					public void onFail() {
						MySDK.getSDK().showPopAdCheck(ctx);
					}

					@Override
					public void onBack() {

					}
				});
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static SpotGdt getSpots(Activity context) {
		if (spot == null || spot.ctx != context) {
			spot = new SpotGdt(context);
		}
		return spot;
	}

	@Override
	public boolean isEffective() {
		return CUtils.cClass(CUtils.C_BANNER_GDT);
	}

	@Override
	public void show(Activity ctx) {
		if (isEffective()) {
			if (interstitialAd != null)
				interstitialAd.loadAd();
		}
	}
}
