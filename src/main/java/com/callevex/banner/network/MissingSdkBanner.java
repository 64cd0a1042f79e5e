package com.callevex.banner.network;

import android.content.Context;

import com.callevex.banner.IBAds;
import com.callevex.sdk.MyLinearLayout;

/**
 * A banner network whose SDK is not in this build: the layout falls back at once.
 */
abstract class MissingSdkBanner implements IBAds {

	@Override
	public void invalidateAd(Context context, MyLinearLayout layout) {
		// Falls back at once on every call and never throws.
		layout.invalidateCheckAd(context);
	}
}
