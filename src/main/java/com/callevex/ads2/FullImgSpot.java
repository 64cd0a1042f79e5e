/*
 * One shared spot that counts as effective when Configure returns a non-empty list of full ads. It
 * shows by asking the SDK to open its full-image view with the tag "full".
 */
package com.callevex.ads2;

import android.app.Activity;
import android.content.Context;

import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.spot.ISpot;

public class FullImgSpot implements ISpot{
	Context context;
	
	static FullImgSpot instance = null;
	private FullImgSpot(Context context) {
		this.context = context;
	}
	
	public static FullImgSpot getInstance(Context context) {
		if (instance == null) {
			// Only the context from the first call is stored.
			instance = new FullImgSpot(context);
		}
		return instance;
	}
	
	@Override
	public boolean isEffective() {
		return Configure.getSpotFullAds(context).size() > 0;
	}

	@Override
	public void show(Activity activity) {
		MySDK.getSDK().toSpotFullImg(activity, "full");
	}

}
