package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

/**
 * An interstitial network whose SDK is not in this build: CUtils finds no SDK class, so it is
 * not effective and shows nothing.
 */
abstract class MissingSdkSpot implements ISpot {
	private final String sdkClass;

	MissingSdkSpot(String sdkClass) {
		this.sdkClass = sdkClass;
	}

	@Override
	public boolean isEffective() {
		// Depends only on whether CUtils.cClass finds the class name the subclass passed in.
		return CUtils.cClass(sdkClass);
	}

	/**
	 * Left empty: without the SDK there is nothing to show through.
	 */
	@Override
	public void show(Activity activity) {
	}
}
