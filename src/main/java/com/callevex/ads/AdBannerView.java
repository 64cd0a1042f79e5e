/*
 * Builds a strip of four ad icons for the caller to place on screen. The constructor creates a
 * BannerLayout, sizes it and finds its four ImageViews. For each of up to four offers picked by
 * loadOffers, it loads the icon and tags the view with its list index, so BannerClickListener can
 * map a tap back to the same offer.
 */
package com.callevex.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevex.config.AppUtils;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;

public class AdBannerView {
	
	Context context;
	BannerLayout bannerLayout;
	private int bannerHeight;
	private View view;

	public AdBannerView(Context ctx, AdBannerType adBannerType) {
		context = ctx;
		bannerLayout = new BannerLayout(ctx);
		this.view = bannerLayout;
		
		int defaultHeight = (int)context.getResources().getDimension(AppUtils.getDimenId(context, "banner_height"));
		int h = (int) context.getResources().getDimension(AppUtils.getDimenId(context, "mybanner_height"));
		// The width is six icon heights. MySDK.getBannerParams may adjust these params for the
		// banner type, but bannerHeight below keeps the unadjusted default.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(h * 6, defaultHeight);
		params =MySDK.getBannerParams(adBannerType, params);
		bannerHeight = defaultHeight;
		view.setLayoutParams(params);
		imageViews[0] = (ImageView)this.view.findViewById(bannerLayout.imageId1);
		imageViews[1] = (ImageView)this.view.findViewById(bannerLayout.imageId2);
		imageViews[2] = (ImageView)this.view.findViewById(bannerLayout.imageId3);
		imageViews[3] = (ImageView)this.view.findViewById(bannerLayout.imageId4);
		
		// At most four offers come back, so j stays inside imageViews. That array already exists
		// here because field initializers run before this constructor body.
		List list = loadOffers(context);
		for (int j = 0; j < list.size(); j++) {
			new ImageLoader().loadImage(ctx, imageViews[j],
					((AdItem) list.get(j)).iconUrl);
			this.imageViews[j].setTag(Integer.valueOf(j));
			this.imageViews[j]
					.setOnClickListener(new BannerClickListener(this, list));
		}

	}
	private ImageView[] imageViews = new ImageView[4];
	private List loadOffers(Context ctx) {
		int size = 4;
		List offers = Configure.getOfferAds(ctx);
		// With more than four offers, a window of four consecutive ones is taken. subList needs
		// randomStart + 4 <= size, so 10 offers allow starts 0 to 6. size() is called directly, so
		// the list must not be null.
		if (offers.size() > size) {
			int randomStart = MySDK.random(offers.size() - size + 1);
			offers = offers.subList(randomStart, randomStart
					+ size);
		}

		return offers;
	}


	public View getBannerView() {
		return this.view;
	}
	public int getBannerHeight() {
		return bannerHeight;
	}

}
