/*
 * Shows a dialog listing every offer from Configure.getOfferAds inside a FeaturedGamesView.
 * onCreate fills offerAds before attaching AdListAdapter, which reads offerAds, imageLoader and
 * context straight from this dialog.
 */
package com.callevex.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.callevex.config.AppUtils;
import com.callevex.sdk.Configure;

import java.util.ArrayList;
import java.util.List;

public class AdDialog extends Dialog {

	Context context;
	/**
	 * Starts empty, so the adapter sees zero items until onCreate replaces it.
	 */
	List offerAds = new ArrayList();
	ImageLoader imageLoader = new ImageLoader();
	ListView listView;
	AdListAdapter adapter;

	public AdDialog(Context context) {
		super(context, AppUtils.getStyleId(context, "dialog_splash"));
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FeaturedGamesView featuredGamesView = new FeaturedGamesView(
				getContext());
		setContentView(featuredGamesView);
		listView = (ListView) findViewById(featuredGamesView.listId);
		this.offerAds = Configure.getOfferAds(context);
		adapter = new AdListAdapter(this);
		listView.setAdapter(adapter);

	}

}
