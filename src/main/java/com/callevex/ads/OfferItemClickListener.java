/*
 * Reads the tapped offer from the row view's tag instead of from the adapter by position, so every
 * row the adapter returns must carry its AdItem as its tag. The action is always sent as a link,
 * whatever the item's priority.
 */
package com.callevex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.callevex.sdk.MySDK;

/**
 * List item tap in the exit dialog: opens the tapped offer's link, then closes the dialog.
 */
class OfferItemClickListener implements AdapterView.OnItemClickListener {

    private final Activity activity;

    private final Dialog dialog;

    OfferItemClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        AdItem item = (AdItem) v.getTag();
        AdActionRequest request = new AdActionRequest();
        request.type = AdActionRequest.TYPE_LINK;
        request.item = item;
        MySDK.getSDK().toAction(activity, request);
        dialog.dismiss();
    }
}
