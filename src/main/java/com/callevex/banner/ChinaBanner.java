/*
 * Factory whose createAds returns a new MyChina on every call.
 */
package com.callevex.banner;

import com.callevex.banner.network.MyChina;

public class ChinaBanner extends BannerFactory {

	@Override
	IBAds createAds() {
		return new MyChina();
	}

}
