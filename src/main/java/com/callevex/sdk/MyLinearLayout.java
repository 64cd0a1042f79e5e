package com.callevex.sdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callevex.banner.BannerFactory;
import com.callevex.config.AdPlatform;
import com.callevex.log.Logger;

import java.util.EnumSet;
import java.util.Set;

/**
 * The banner's place on screen: loads the banner of the configured network, and the own offer
 * banner when that network fails.
 */
public class MyLinearLayout extends RelativeLayout {

	private AdBannerType bannerType = AdBannerType.CENTER_BOTTOM;
	/** The networks tried in this layout, so a failed one is never loaded again. */
	private final Set<AdPlatform> tried = EnumSet.noneOf(AdPlatform.class);

	public MyLinearLayout(Context context) {
		super(context);
	}

	/** Keeps the type and loads the banner of the network that the config's "banner" param names. */
	public void setAdBannerType(AdBannerType type) {
		bannerType = type;
		setLayoutParams(MySDK.getBannerParams(type, new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
		// fromKey ignores case and gives myad for an unknown or null key, so a missing "banner"
		// param loads the own banner.
		load(getContext(), AdPlatform.fromKey(Configure.getConfigParams(getContext(), "banner")));
	}

	public AdBannerType getBannerType() {
		return bannerType;
	}

	/**
	 * The same RelativeLayout rule that getBannerParams adds for this type.
	 */
	public int getRuleType() {
		return bannerType.rule;
	}

	/** The shown network failed: the own offer banner takes its place, once. */
	public void invalidateCheckAd(Context context) {
		load(context, AdPlatform.myad);
	}

	private void load(Context context, AdPlatform platform) {
		// Each network is tried at most once per layout. This also ends the fallback: if the own
		// banner throws, invalidateCheckAd asks for myad again and returns here.
		if (!tried.add(platform)) {
			return;
		}
		try {
			BannerFactory.createBanner(platform, context).invalidateAd(context, this);
		} catch (Exception e) {
			Logger.log("MyLinearLayout", "banner " + platform + " failed", e);
			// A network that throws is replaced by the own banner, as when it reports a failure.
			invalidateCheckAd(context);
		}
	}
}
