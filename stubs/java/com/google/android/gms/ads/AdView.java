package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import stubs.NoAds;

/**
 * Stand-in for Google Mobile Ads' banner: a real, empty view. There are no ads to serve, so
 * every load reports a failed load to the listener set by then.
 */
public class AdView extends FrameLayout {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here, while Google's AdView throws on loadAd unless unit id and size are set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		NoAds.failLater(() -> {
			if (listener != null) {
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}
}
