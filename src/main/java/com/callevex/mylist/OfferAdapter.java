package com.callevex.mylist;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.ads.AdItem;
import com.callevex.ads.ImageLoader;
import com.callevex.ads.MoreItemView;

import java.util.List;

/**
 * Offer rows: icon, title and slogan; each row is tagged with its AdItem.
 */
public class OfferAdapter extends BaseAdapter {
	private final Activity activity;
	@SuppressWarnings("rawtypes")
	private final List offers;
	private final ImageLoader imageLoader = new ImageLoader();

	@SuppressWarnings("rawtypes")
	public OfferAdapter(Activity activity, List offers) {
		this.activity = activity;
		this.offers = offers;
	}

	@Override
	public int getCount() {
		return offers.size();
	}

	@Override
	public Object getItem(int position) {
		return offers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused only when it is a MoreItemView; otherwise a new row is built.
		MoreItemView row = convertView instanceof MoreItemView ? (MoreItemView) convertView : new MoreItemView(activity);
		AdItem item = (AdItem) offers.get(position);
		// Each bind asks for this item's icon, so a recycled row is pointed at the new URL.
		imageLoader.loadImage(activity, (ImageView) row.findViewById(row.iconViewId), item.iconUrl);
		((TextView) row.findViewById(row.titleId)).setText(item.title);
		((TextView) row.findViewById(row.subtitleId)).setText(item.slogan);
		// MoreActivity reads the tapped item back from this tag.
		row.setTag(item);
		return row;
	}
}
