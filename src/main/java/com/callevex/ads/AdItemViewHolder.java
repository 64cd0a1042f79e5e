/*
 * Groups the views and link URL of one dialog row; AdListAdapter.getView fills them.
 */
package com.callevex.ads;

import android.widget.ImageView;
import android.widget.TextView;

class AdItemViewHolder {

	final AdListAdapter adapter;
	public ImageView iconView;
	public TextView titleView;
	public TextView descriptionView;
	public String url;

	AdItemViewHolder(AdListAdapter adapter) {
		this.adapter = adapter;
	}
}
