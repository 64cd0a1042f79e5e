/*
 * Turns a tap on a dialog row into an AdActionRequest carrying that row's AdItem, with its
 * priority as the request type, and hands it to MySDK.toAction using the dialog's context.
 */
package com.callevex.ads;

import android.view.View;

import com.callevex.sdk.MySDK;

class AdItemClickListener implements View.OnClickListener {

	final AdListAdapter adapter;
	private final AdItem ad;

	AdItemClickListener(AdListAdapter adapter, AdItem item) {
		this.adapter = adapter;
		this.ad = item;
	}

	@Override
	public void onClick(View view) {

		AdActionRequest actionRequest = new AdActionRequest();
		actionRequest.type = ad.getPriority();
		actionRequest.item = ad;

		MySDK.getSDK().toAction(adapter.dialog.context, actionRequest);

	}
}
