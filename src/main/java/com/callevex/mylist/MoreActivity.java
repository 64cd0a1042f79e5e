package com.callevex.mylist;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.callevex.ads.AdActionRequest;
import com.callevex.ads.AdItem;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.ArrayList;
import java.util.List;

/**
 * More games: the offers in a list; a tap runs the offer's action. The "pushUrl" extra names the
 * offer the user came for, which the list puts first.
 */
public class MoreActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = new ListView(this);
		// A copy, so reordering leaves Configure's list alone.
		List<AdItem> offers = new ArrayList<AdItem>(Configure.getOfferAds(this));
		String pushUrl = getIntent().getStringExtra("pushUrl");
		// Each match moves to the front; the items it passes shift up one and were already
		// checked. A null extra matches nothing.
		for (int i = 0; i < offers.size(); i++) {
			if (offers.get(i).url.equals(pushUrl)) {
				offers.add(0, offers.remove(i));
			}
		}
		listView.setAdapter(new OfferAdapter(this, offers));
		listView.setOnItemClickListener(this);
		setContentView(listView);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AdItem item = (AdItem) view.getTag();
		AdActionRequest request = new AdActionRequest();
		// The item's priority is the action type, one of AdActionRequest's TYPE_ values.
		request.type = item.getPriority();
		request.item = item;
		MySDK.getSDK().toAction(this, request);
	}
}
