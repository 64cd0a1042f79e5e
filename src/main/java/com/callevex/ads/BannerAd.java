/*
 * Builds a banner view that shows one randomly chosen offer from Configure.getOfferAds, with its
 * icon, title and slogan. The view is laid out by MySDK.getBannerParams for the requested banner
 * type. Tapping the banner hands the chosen offer to BannerClickListener2.
 */
package com.callevex.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.config.AppUtils;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;

public class BannerAd implements TransformListener{

	Context context;
	GameBannerView bannerView;
	private int height;
	private View view;
	
	public BannerAd(Context c, AdBannerType type) {
		this.context = c;
		bannerView = new GameBannerView(c);
		view = bannerView;

		height = (int) (context.getResources().getDimension(AppUtils
				.getDimenId(context, "banner_height")));

		float myBannerHeight = context.getResources().getDimension(
				AppUtils.getDimenId(context, "mybanner_height"));

		// Width is six times the mybanner_height dimension, truncated to int first, and height is
		// the banner_height dimension. For example, 50 and 48 give a 300 by 48 banner.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) myBannerHeight * 6, height);

		view.setLayoutParams(MySDK.getBannerParams(type, lp));
		ImageView icon = (ImageView) view.findViewById(bannerView.iconId);
		TextView title = (TextView) view.findViewById(bannerView.titleId);
		TextView slogan = (TextView) view.findViewById(bannerView.sloganId);
		List<AdItem> items = loadOffers(c);
		// The offer list must be non-empty for get to find an item at the random index.
		int indexRand = MySDK.random(items.size());

		final AdItem adItem = items.get(indexRand);

		new ImageLoader().loadImage(c, icon, adItem.iconUrl);
		title.setText(adItem.title);
		slogan.setText(adItem.slogan);
		view.setOnClickListener(new BannerClickListener2(this, adItem));
	}
	
	private List<AdItem> loadOffers(Context c) {
		return Configure.getOfferAds(c);
	}
	
	public View getView() {
		return view;
	}
	/**
	 * TransformListener callback, which has no effect here.
	 */
	@Override
	public void onInterpolate(float interpolatedTime) {
		
	}

	public int getHeight() {
		
		return height;
	}



}
