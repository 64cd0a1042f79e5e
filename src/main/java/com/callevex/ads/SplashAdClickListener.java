/*
 * Handles a tap on the SplashTimerDialog ad image. It wraps the bound AdItem in an AdActionRequest
 * typed by the item's priority and hands it to the SDK with the dialog's context. The tap does not
 * close the dialog.
 */
package com.callevex.ads;

import android.view.View;

import com.callevex.sdk.MySDK;

class SplashAdClickListener implements View.OnClickListener {
        private final AdItem adItem;

        final SplashTimerDialog dialog;

        SplashAdClickListener(SplashTimerDialog dialog, AdItem item) {
            this.dialog = dialog;

            this.adItem = item;

        }

        @Override
        public void onClick(View v) {
            AdActionRequest request = new AdActionRequest();
            request.type = adItem.getPriority();
            request.item = adItem;
            MySDK.getSDK().toAction(dialog.context, request);
        }
    }
