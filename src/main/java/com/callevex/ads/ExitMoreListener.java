/*
 * More button of the exit dialog. It dismisses the dialog, then opens exactly one target chosen in
 * priority order.
 */
package com.callevex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.callevex.mylist.MoreActivity;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

class ExitMoreListener implements View.OnClickListener {

    private final Dialog dialog;

    private final Activity activity;

    ExitMoreListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Google support wins over isOpenPoint. With both set, toPlayAll runs and MoreActivity is
        // never opened. With neither set, the SDK's offer ad starts.
        if (Configure.isSupportGoogle(activity)) {
            MySDK.getSDK().toPlayAll(activity);
        } else if (Configure.isOpenPoint(activity)) {
            activity.startActivity(new Intent(activity, MoreActivity.class));
            // Replaces the default activity transition with the platform fade-in and fade-out.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            MySDK.getSDK().startOfferAd(activity);
        }
    }
}
