/*
 * Factory whose createAds returns a new MyGdt on every call.
 */
package com.callevex.banner;

import com.callevex.banner.network.MyGdt;

public class GdtBanner extends BannerFactory {

	@Override
	IBAds createAds() {
		return new MyGdt();
	}

}
