/*
 * Adapts the owning AdDialog's offerAds list to its ListView, building one MoreItemView row per
 * offer and wiring a click listener onto it.
 */
package com.callevex.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AdListAdapter extends BaseAdapter {

	final AdDialog dialog;

	public AdListAdapter(AdDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public int getCount() {
		return dialog.offerAds.size();
	}

	@Override
	public Object getItem(int i) {
		return dialog.offerAds.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The row position doubles as the item id, so row 3 has id 3.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		// A new row is built on every call and the recycled view argument is not reused, so no
		// state from an earlier row can carry over into this one.
		MoreItemView adItemView = new MoreItemView(dialog.getContext());
		AdItemViewHolder holder = new AdItemViewHolder(this);
		holder.iconView = (ImageView) adItemView
				.findViewById(adItemView.iconViewId);
		holder.titleView = (TextView) adItemView
				.findViewById(adItemView.titleId);
		holder.descriptionView = (TextView) adItemView
				.findViewById(adItemView.subtitleId);

		AdItem adItem = (AdItem) dialog.offerAds.get(i);
		// A null entry keeps the placeholder text and gets no click listener.
		if (adItem != null) {
			holder.titleView.setText(adItem.title);
			holder.url = adItem.url;
			dialog.imageLoader.loadImage(dialog.context, holder.iconView,
					adItem.iconUrl);
			holder.descriptionView.setText(adItem.slogan);
			adItemView.setOnClickListener(new AdItemClickListener(this, adItem));
		}

		return adItemView;
	}

}
