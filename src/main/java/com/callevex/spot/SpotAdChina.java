package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotAdChina extends MissingSdkSpot {
	static SpotAdChina spot = null;

	private SpotAdChina() {
		super(CUtils.C_BANNER_ADCHINA);
	}

	/**
	 * Built once, then reused. The activity argument is not used.
	 */
	public static SpotAdChina getSpots(Activity context) {
		if (spot == null) {
			spot = new SpotAdChina();
		}
		return spot;
	}
}
