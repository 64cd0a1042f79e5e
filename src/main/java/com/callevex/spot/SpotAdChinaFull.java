package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotAdChinaFull extends MissingSdkSpot {
	static SpotAdChinaFull spot = null;

	private SpotAdChinaFull() {
		// Checks the same SDK class as SpotAdChina, so both are effective together.
		super(CUtils.C_BANNER_ADCHINA);
	}

	public static SpotAdChinaFull getSpots(Activity context) {
		if (spot == null) {
			spot = new SpotAdChinaFull();
		}
		return spot;
	}
}
