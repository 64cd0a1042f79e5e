package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotO2OFull extends MissingSdkSpot {
	static SpotO2OFull spot = null;

	private SpotO2OFull() {
		// Checks the same SDK class as SpotO2O, so both are effective together.
		super(CUtils.C_BANNER_OTO);
	}

	public static SpotO2OFull getSpots(Activity context) {
		if (spot == null) {
			spot = new SpotO2OFull();
		}
		return spot;
	}
}
