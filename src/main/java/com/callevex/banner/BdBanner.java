/*
 * Builds one MyBdMobAds in its constructor and returns that same instance from every createAds
 * call.
 */
package com.callevex.banner;

import android.content.Context;

import com.callevex.banner.network.MyBdMobAds;

public class BdBanner extends BannerFactory {
	private IBAds adapter;

	public BdBanner(Context activity) {
		if (adapter == null) {
			adapter = new MyBdMobAds();
		}
	}

	@Override
	IBAds createAds() {
		return adapter;
	}

}
