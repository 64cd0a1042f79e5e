package com.callevex.ads;

import android.view.View;

/**
 * A tap on the push title opens more games.
 */
class MoreClickListener implements View.OnClickListener {
	final PushAdManager manager;
	final AdItem item;

	MoreClickListener(PushAdManager manager, AdItem item) {
		this.manager = manager;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Opens the full list with the manager's context, whatever item this row showed.
		manager.openMoreActivity(manager.context);
	}
}
