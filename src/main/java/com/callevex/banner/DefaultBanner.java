/*
 * Fallback factory; createAds returns a new OfferBanner on every call.
 */
package com.callevex.banner;

/***
 * 默认
 * 
 */
public class DefaultBanner extends BannerFactory {
	@Override
	IBAds createAds() {
		return new OfferBanner();
	}
}
