/*
 * Factory whose createAds returns a new MyJuxiao on every call.
 */
package com.callevex.banner;

import com.callevex.banner.network.MyJuxiao;

public class JuxiaoBanner extends BannerFactory {

	@Override
	IBAds createAds() {
		return new MyJuxiao();
	}

}
