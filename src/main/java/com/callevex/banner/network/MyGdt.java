/*
 * Shows a GDT banner in a MyLinearLayout. The AdView is created on first use and kept; every
 * invalidateAd call detaches it, fetches a fresh ad and adds it back with the layout's rule.
 */
package com.callevex.banner.network;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callevex.banner.IBAds;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;

/**
 * 腾讯广点通
 *
 */
public class MyGdt implements IBAds {

    public void invalidateGdt(Context activity, MyLinearLayout adlayout) throws Exception {
        try {
            if (adView == null) {
                // The context must be an Activity for this constructor.
                adView = new AdView((Activity) activity, AdSize.BANNER, MySDK.getGdtAppId(), MySDK
                        .getGdtAId());
            }
            // Removing the view first lets the kept view be added again without becoming a
            // duplicate child of this layout.
            adlayout.removeView(adView);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(adlayout.getRuleType());
            AdRequest adRequest = new AdRequest();
            adRequest.setRefresh(31);
            adView.fetchAd(adRequest);
            adlayout.addView(adView, params);
            adlayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
            // The original exception is only printed; callers receive a new Exception with no
            // message or cause.
            throw new Exception();
        }
    }

    private AdView adView;

    @Override
    public void invalidateAd(Context activity, MyLinearLayout adlayout) throws Exception {
        invalidateGdt(activity, adlayout);

    }
}
