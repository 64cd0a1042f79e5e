/*
 * Factory whose createAds returns a new MyCsAds on every call.
 */
package com.callevex.banner;

import com.callevex.banner.network.MyCsAds;

public class CsAdBanner extends BannerFactory {

	@Override
	IBAds createAds() {
		return new MyCsAds();
	}

}
