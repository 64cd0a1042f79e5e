package com.callevex.spot;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.callevex.sdk.CUtils;
import com.callevex.sdk.MySDK;

public class SpotCB implements ISpot {

	private static Chartboost chartboost;
	static SpotCB spot = null;
	Activity ctx;

	private SpotCB(Activity ctx) {
		this.ctx = ctx;
		if (isEffective()) {
			create();
		}
	}

	private void create() {
		chartboost = Chartboost.sharedChartboost();
		String appId = MySDK.getCB_Id();
		String appSignature = MySDK.getCB_Signature();
		chartboost.onCreate(ctx, appId, appSignature, new ChartboostDelegate() {
			@Override
			public void didFailToLoadUrl(String url) {
			}

			@Override
			public boolean shouldRequestMoreApps() {
				return true;
			}

			@Override
			public boolean shouldRequestInterstitialsInFirstSession() {
				return true;
			}

			@Override
			public boolean shouldRequestInterstitial(String location) {
				System.out.println(">>>>>>>>>>>>>>>>>>>>cb>>>shouldRequestInterstitial  arg0:" + location);

				return true;
			}

			@Override
			public boolean shouldDisplayMoreApps() {
				System.out.println(">>>>>>>>>>>>>>>>>>>>cb>>>shouldDisplayMoreApps");

				return true;
			}

			@Override
			public boolean shouldDisplayLoadingViewForMoreApps() {
				System.out.println(">>>>>>>>>>>>>>>>>>>>cb>>>shouldDisplayLoadingViewForMoreApps");

				return true;
			}

			@Override
			public boolean shouldDisplayInterstitial(String location) {
				System.out.println(">>>>>>>>>>>>>>>>>>>>cb>>>shouldDisplayInterstitial  arg0:" + location);

				return true;
			}

			@Override
			public void didShowMoreApps() {
				System.out.println(">>>>>>>>>>>>>>>>>>>>cb>>>didShowMoreApps");
			}

			@Override
			public void didShowInterstitial(String location) {
				System.out.println(">>>>>>>>>>>>>>>>>>>>cb>>>show>>arg:" + location);
			}

			@Override
			public void didFailToLoadMoreApps() {

			}

			@Override
			public void didFailToLoadInterstitial(String location) {
				MySDK.getSDK().showPopAdCheck(ctx);
			}

			@Override
			public void didDismissMoreApps() {
			}

			@Override
			public void didDismissInterstitial(String location) {
				System.out.println(">>>>>>>>>>>>>>>>>>>>cb>>>didDismissInterstitial  arg0:+arg0");
				// Cache the next interstitial

	            chartboost.cacheInterstitial(location);
			}

			@Override
			public void didCloseMoreApps() {

			}

			@Override
			public void didCloseInterstitial(String location) {
				System.out.println(">>>>>>>>>>>>>>>>>>>>cb>>>didCloseInterstitial  arg0:" + location);
			}

			@Override
			public void didClickMoreApps() {

			}

			@Override
			public void didClickInterstitial(String location) {
				System.out.println(">>>>>>>>>>>>>>>>>>>>cb>>>didClickInterstitial  arg0:" + location);

			}

			@Override
			public void didCacheMoreApps() {

			}

			@Override
			public void didCacheInterstitial(String location) {
				System.out.println(">>>>>>>>>>>>>>>>>>>>cb>>>didCacheInterstitial  arg0:" + location);

			}
		});
		chartboost.startSession();

	}

	public void onStart() {
		if (chartboost != null) {
			chartboost.onStart(ctx);
		}
	}

	public void onStop() {
		if (chartboost != null) {
			chartboost.onStop(ctx);
		}
	}

	public boolean onBack() {
		if (chartboost != null && chartboost.onBackPressed()) {
			return true;
		}
		return false;
	}

	public void onDestroy() {
		if (chartboost != null) {
			chartboost.onDestroy(ctx);
			chartboost = null;
		}
		System.out.println(">>>>>>>>>>destory spot cb");
		spot = null;
	}

	public static SpotCB getSpots(Activity context) {
		if (spot == null) {
			spot = new SpotCB(context);
		}
		return spot;
	}

	@Override
	public boolean isEffective() {
		return CUtils.cClass(CUtils.C_SPOT_CB);
	}

	@Override
	public void show(Activity ctx) {
		if (isEffective()) {
			System.out.println(">>>>>>>>>>>>>cb>>>showPopad>>>>>>>>>>>>>>>>>");
			if (chartboost != null) {
				chartboost.showInterstitial();
				String toastStr = "Loading Interstitial";
		        if (chartboost.hasCachedInterstitial()) {
		            toastStr = "Loading Interstitial From Cache";
		        }
				
				System.out.println(toastStr);
			}
			else {
				create();
				chartboost.showInterstitial();
			}
		}
	}
}
