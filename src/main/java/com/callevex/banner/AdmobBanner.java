package com.callevex.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;

public class AdmobBanner implements IBAds {

	public void loadAdmob(Context activity, MyLinearLayout adlayout) {
		try {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(adlayout.getRuleType());
			// The AdView is built, loaded and given its listener only once per instance; later
			// calls move the same view into the layout.
			if (adView == null) {
				adView = new AdView(activity);
				adView.setAdUnitId(MySDK.getAdmobBannerId());
				adView.setAdSize(AdSize.BANNER);
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
				adView.setAdListener(new AdmobListener(this, adlayout, activity));
			} else if (adView.getParent() != null) {
				((ViewGroup) adView.getParent()).removeView(adView);
			}
			adlayout.addView(adView, params);
			adlayout.invalidate();
		} catch (Exception e) {
			// Any failure is rethrown as it is, though the method declares no throws.
			throw sneakyThrow(e);
		}
	}

	@Override
	public void invalidateAd(Context activity, MyLinearLayout adlayout) {
		loadAdmob(activity, adlayout);
	}

	// 在未声明throws的方法中抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the checked exception escapes; the caller's throw
		// on the result is never reached.
		throw (T) thrown;
	}

	AdView adView;
}
