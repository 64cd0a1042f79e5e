/*
 * Click listener that wraps the banner's offer in an AdActionRequest, with the offer's priority as
 * the request type, and passes it to the SDK with the banner's context.
 */
package com.callevex.ads;

import android.view.View;

import com.callevex.sdk.MySDK;

class BannerClickListener2 implements View.OnClickListener{
	final BannerAd owner;
	private final AdItem offer;

	BannerClickListener2(BannerAd owner,
			final AdItem adItem) {
		this.owner = owner;
		offer = adItem;
	}

	@Override
	public void onClick(View v) {
		AdActionRequest req = new AdActionRequest();
		req.type = offer.getPriority();
		req.item = offer;
		MySDK.getSDK().toAction(owner.context, req);

	}
}
