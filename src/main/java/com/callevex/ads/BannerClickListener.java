/*
 * Handles taps on banner icons. Each icon's tag holds its index in the shared offer list, and the
 * matching AdItem is sent to MySDK.toAction with its priority as the request type.
 */
package com.callevex.ads;

import android.view.View;

import com.callevex.sdk.MySDK;

import java.util.List;

class BannerClickListener implements View.OnClickListener {

	final AdBannerView banner;
	private final List ads;

	BannerClickListener(AdBannerView banner, List ads) {
		this.banner = banner;
		this.ads = ads;
	}

	public void onClick(View view) {

		AdActionRequest actionRequest = new AdActionRequest();
		int index = (Integer) view.getTag();
		actionRequest.type = ((AdItem) this.ads.get(index)).getPriority();
		actionRequest.item = ((AdItem) this.ads.get(index));

		MySDK.getSDK().toAction(banner.context, actionRequest);

	}
}
