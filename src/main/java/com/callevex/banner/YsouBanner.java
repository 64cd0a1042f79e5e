package com.callevex.banner;

import com.callevex.banner.network.MyYsAds;

public class YsouBanner extends BannerFactory {
	private MyYsAds adapter;

	public YsouBanner() {
		if (adapter == null) {
			adapter = new MyYsAds();
		}
	}

	/**
	 * Returns the one adapter made in the constructor, not a new one per call.
	 */
	@Override
	IBAds createAds() {
		return adapter;
	}

}
