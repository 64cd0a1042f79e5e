package com.callevex.config;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.callevex.log.Logger;

public class ConfigLoader {

	/**
	 * Reads the version name and code from the installed package; both are empty when the
	 * package can't be read.
	 */
	@SuppressWarnings("deprecation")
	public static AppConfig load(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// The int code becomes decimal text, e.g. 12 gives "12"; versionName is null when the
			// manifest sets none.
			return new AppConfig(info.versionName, String.valueOf(info.versionCode));
		} catch (Exception e) {
			Logger.log("ConfigLoader", e.getMessage(), e);
			return new AppConfig("", "");
		}
	}
}
