/*
 * One shared spot that counts as effective when Configure reports at least one app. It shows by
 * asking the SDK to open its spot view.
 */
package com.callevex.ads2;

import android.app.Activity;
import android.content.Context;

import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.spot.ISpot;

public class AppSpot implements ISpot{
	static AppSpot instance = null;
	Context context;
	
	private AppSpot(Context context) {
		this.context = context;
	}
	
	public static AppSpot getInstance(Context context) {
		if (instance == null) {
			// The first context passed is kept, and contexts passed in later calls are ignored.
			instance = new AppSpot(context);
		}
		return instance;
	}

	@Override
	public boolean isEffective() {
		return Configure.getAppCount(context) > 0;
	}
	@Override
	public void show(Activity activity) {
		// An activity hosted in a parent passes the parent, so the view opens from the top-level
		// activity.
		if (activity.getParent() != null) {
			MySDK.getSDK().toSpot(activity.getParent(), true);
		}else {
			MySDK.getSDK().toSpot(activity, true);
		}
	}
}
