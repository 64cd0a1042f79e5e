/*
 * No button of the exit dialog. It always dismisses the dialog, and it does more only when Google
 * support is configured; otherwise the tap just closes the dialog.
 */
package com.callevex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.callevex.config.PrefUtils;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;

class ExitRateListener implements View.OnClickListener {

    private final Dialog dialog;

    private final Activity activity;

    private final List offerAds;

    ExitRateListener(Dialog dialog, Activity activity, List offerAds) {
        this.dialog = dialog;
        this.activity = activity;
        this.offerAds = offerAds;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (Configure.isSupportGoogle(activity)) {
            // If there are offers, the last one is opened as a link; with three offers that is the
            // item at index 2. If there are none, a pop ad is shown when PrefUtils.isRate is true,
            // and the rate prompt otherwise.
            if (offerAds.size() != 0) {
                AdActionRequest request = new AdActionRequest();
                request.type = AdActionRequest.TYPE_LINK;
                request.item = (AdItem) offerAds.get(offerAds.size() - 1);
                MySDK.getSDK().toAction(activity, request);
            } else {
                if (PrefUtils.isRate(activity)) {
                    // 插屏
                    MySDK.getSDK().showPopAd(activity, true, false);

                } else {

                    // 没有google好评的广告，弹出推荐文案
                    MySDK.getSDK().toRate(activity, true);

                }
            }
        }
    }
}
