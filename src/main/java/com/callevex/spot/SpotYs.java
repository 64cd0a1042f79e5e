package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotYs extends MissingSdkSpot {
	static SpotYs spot = null;

	private SpotYs() {
		super(CUtils.C_BANNER_YSOU);
	}

	public static SpotYs getSpots(Activity context) {
		// Built once, then reused. The activity argument is not used.
		if (spot == null) {
			spot = new SpotYs();
		}
		return spot;
	}
}
