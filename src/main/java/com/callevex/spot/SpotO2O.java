package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotO2O extends MissingSdkSpot {
	static SpotO2O spot = null;

	private SpotO2O() {
		super(CUtils.C_BANNER_OTO);
	}

	/**
	 * Built once, then reused. The activity argument is not used.
	 */
	public static SpotO2O getSpots(Activity context) {
		if (spot == null) {
			spot = new SpotO2O();
		}
		return spot;
	}
}
