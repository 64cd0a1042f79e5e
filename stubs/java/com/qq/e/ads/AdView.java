package com.qq.e.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for GDT's banner: a real view that stays empty, since there are no ads to serve.
 */
public class AdView extends FrameLayout {

	public AdView(Activity activity, AdSize size, String appId, String posId) {
		super(activity);
	}

	public void fetchAd(AdRequest request) {
	}
}
