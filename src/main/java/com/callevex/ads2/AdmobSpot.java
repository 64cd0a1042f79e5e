/*
 * Wraps one AdMob interstitial per activity. Building an instance loads an ad when the
 * banner-admob switch is on. show() displays the ad if it is loaded; otherwise it requests again
 * and shows the SDK fallback at once. Each close makes AdEventListener request the next ad.
 */
package com.callevex.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.callevex.sdk.CUtils;
import com.callevex.sdk.MySDK;
import com.callevex.spot.ISpot;

/**
 * Interstitial ad spot backed by AdMob, kept as one shared instance for the activity passed last.
 */
public class AdmobSpot implements ISpot{
	Activity activity;
	InterstitialAd interstitialAd;
	static AdmobSpot instance = null;
	
	private AdmobSpot(Activity activity) {
		this.activity = activity;
		// If the switch is off here, interstitialAd stays null until a later show() finds the
		// switch on.
		if (isEffective()) {
			loadAd(activity);
		}
	}
	
	/**
	 * Lazy singleton with no locking; a call with another activity makes a new instance for it.
	 */
	public static AdmobSpot getInstance(Activity activity) {
		// The activity is compared by identity, so switching screens drops the old interstitial
		// and loads a new one.
		if (instance == null || instance.activity != activity) {
			instance = new AdmobSpot(activity);
		}
		return instance;
	}
	
	private void loadAd(Activity activity) {
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(MySDK.getAdmobSpotId());
		interstitialAd.setAdListener(new AdEventListener(this, activity));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public boolean isEffective() {
		return CUtils.cClass(CUtils.C_BANNER_ADMOB);
	}
	
	@Override
	public void show(Activity activity) {
		if (isEffective()) {
			if (interstitialAd != null) {
				System.out.println(">>>>>>>>admob>>>showPopad>>>>>>>>&&ad.isReady():"+interstitialAd.isLoaded());
				
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}else {
					// The ad is not ready, so a new request serves a later call and the fallback
					// covers this one.
					interstitialAd.loadAd(new AdRequest.Builder().build());
					MySDK.getSDK().showPopAdCheck(activity);
				}
			}else {
				// In this branch interstitialAd is null, so a fresh ad is built and loaded, and
				// nothing is shown on this call.
				if (interstitialAd == null) {
					loadAd(activity);
				}else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
			}
		}
	}

}
