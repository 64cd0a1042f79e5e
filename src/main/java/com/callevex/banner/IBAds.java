package com.callevex.banner;

import android.content.Context;

import com.callevex.sdk.MyLinearLayout;

/**
 * A banner network: puts its banner into the layout, or hands the layout on to invalidateCheckAd.
 */
public interface IBAds {

	/**
	 * Without a banner to show, an implementation calls layout.invalidateCheckAd so the layout
	 * falls back.
	 */
	void invalidateAd(Context context, MyLinearLayout layout) throws Exception;
}
