/*
 * AdMob listener that AdmobBanner attaches once to its banner view; when a load fails, it hands
 * the stored context to the stored layout's invalidateCheckAd.
 */
package com.callevex.banner;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.callevex.sdk.MyLinearLayout;

class AdmobListener extends AdListener {
    private final MyLinearLayout layout;
    private final Context context;

    final AdmobBanner owner;

    AdmobListener(AdmobBanner owner, MyLinearLayout layout, Context context) {
        super();
        this.owner = owner;
        this.layout = layout;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Only this callback is overridden, so every other AdListener event keeps its default
        // behaviour.
        layout.invalidateCheckAd(context);
    }
}
