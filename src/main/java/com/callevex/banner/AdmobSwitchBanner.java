/*
 * Factory built by BannerFactory with singleMode false for admob and true for admob_single; each
 * createAds call returns a new AdmobBanner.
 */
package com.callevex.banner;

import android.content.Context;

public class AdmobSwitchBanner extends BannerFactory {
	Context context;
	boolean singleMode = false;

	public AdmobSwitchBanner(Context context, boolean singleMode) {
		this.context = context;
		this.singleMode = singleMode;
	}

	/**
	 * 创建admob banner，两种模式返回相同的实现
	 * 
	 * @return
	 */
	IBAds createAds() {
		if (singleMode) {
			return new AdmobBanner();
		} else {
			return new AdmobBanner();
		}
	}
}
