/*
 * Shows the app's own promotional banners. invalidateAd stores the activity and layout and posts a
 * LoadRunnable, so loadOfferAds runs on the UI thread and replaces the layout's views with a flip
 * or animated banner.
 */
package com.callevex.banner;

import android.app.Activity;
import android.content.Context;

import com.callevex.ads.AdBannerView;
import com.callevex.ads.BannerAd;
import com.callevex.ads.FlipAnimation;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;

import java.util.List;

/**
 * 宣传类型的banner
 * 
 * 
 */
public class OfferBanner implements IBAds {

	MyLinearLayout layout;
	Activity activity;

	@Override
	public void invalidateAd(Context activity, MyLinearLayout layout) {
		// The context must be an Activity, for this cast and for runOnUiThread; loadOfferAds reads
		// this field, so it has to be set before posting.
		this.activity = (Activity) activity;
		this.layout = layout;
		postLoad(activity, layout);
	}

	private void postLoad(Context activity, MyLinearLayout layout) {
		((Activity) activity).runOnUiThread(new LoadRunnable(this, layout));
	}

	/**
	 * 加载推广广告，按广告数量选择展示方式
	 * 
	 * @param layout
	 */
	void loadOfferAds(MyLinearLayout layout) {
		this.layout = layout;
		List offers = Configure.getOfferAds(activity);
		if (Configure.isOpenOffer(activity)) {
			// With offers switched on: zero offers hands control back through invalidateCheckAd, 1
			// to 3 offers always flip, and 4 or more flip when MySDK.random(2) returns 0 and
			// animate otherwise. With offers switched off, nothing is shown.
			if (offers.size() == 0) {
				layout.invalidateCheckAd(activity);
			} else if (offers.size() < 4) {
				this.showFlipAd();
			} else if (offers.size() >= 4) {
				int type = MySDK.random(2);
				if (type == 0) {
					showFlipAd();
				} else {
					showAnimatedAd();
				}
			}
		}
	}

	private void showAnimatedAd() {
		AdBannerView adView = new AdBannerView(activity, layout.getBannerType());
		layout.removeAllViews();
		layout.addView(adView.getBannerView());
		FlipAnimation mAnimation = new FlipAnimation(0, adView.getBannerHeight() / 2, true);
		mAnimation.setFillAfter(true);
		adView.getBannerView().startAnimation(mAnimation);
	}

	private void showFlipAd() {
		final BannerAd adView = new BannerAd(activity, layout.getBannerType());
		layout.removeAllViews();
		layout.addView(adView.getView());
		FlipAnimation mAnimation = new FlipAnimation(0, adView.getHeight() / 2, true);
		mAnimation.setFillAfter(true);
		adView.getView().startAnimation(mAnimation);
	}
}
