package com.callevex.spot;

import android.app.Activity;

/**
 * An interstitial network.
 */
public interface ISpot {

	/** The network's SDK is in this build and it can show. */
	boolean isEffective();

	/**
	 * Callers check isEffective first. MissingSdkSpot's show does nothing.
	 */
	void show(Activity activity);
}
