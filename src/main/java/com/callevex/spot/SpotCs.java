package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotCs extends MissingSdkSpot {
	static SpotCs spot = null;

	private SpotCs() {
		super(CUtils.C_BANNER_CS);
	}

	public static SpotCs getSpots(Activity context) {
		if (spot == null) {
			spot = new SpotCs();
		}
		return spot;
	}

	/**
	 * Drops the singleton, so the next getSpots builds a new one.
	 */
	public void onDestroy() {
		spot = null;
	}
}
