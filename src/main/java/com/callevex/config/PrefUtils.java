/*
 * Reads and writes flags, numbers and strings in the app's private "Album" preferences file. Every
 * setter commits synchronously before it returns. saveMap stores each key with a "_" prefix, and
 * getIdData adds the same prefix when reading, so the two must be used as a pair.
 */
package com.callevex.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevex.log.Logger;

import java.util.Map;

/**
 * 偏好设置文件的读取
 * 
 */
public class PrefUtils {
	public static void setClearAd(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		sp.edit().putBoolean("clear_ad", true).commit();
	}

	public static void setContractPoints(Context context, String platformType) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		// Each platform gets its own flag, for example "contractPoints_gdt".
		String key = "contractPoints_" + platformType;
		sp.edit().putBoolean(key, true).commit();

	}

	public static void saveInt(Context context, String key, int value) {
		context.getSharedPreferences("Album", Context.MODE_PRIVATE)
				.edit().putInt(key, value).commit();
	}

	public static void saveString(Context context, String key, String value) {
		context.getSharedPreferences("Album", Context.MODE_PRIVATE)
				.edit().putString(key, value).commit();
	}
	
	@SuppressWarnings("rawtypes")
	public static void saveMap(Context context, Map map) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		for (Object object : map.entrySet()) {
			@SuppressWarnings("unchecked")
			Map.Entry<String, String> entry = (Map.Entry<String, String>) object;
			// Each entry gets its own commit, and the "_" prefix matches getIdData; for example,
			// the key "sid" is stored as "_sid".
			sp.edit().putString("_" + entry.getKey(), entry.getValue())
					.commit();
		}
	}

	public static String getIdData(Context context, String key,
			String defaultV) {
		// A null context skips the lookup and returns the default unchanged.
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences("Album",
					Context.MODE_PRIVATE);
			String value = sp.getString("_" + key, defaultV);
			// Stored values shorter than three characters are ignored; for example, "ab" returns
			// defaultV instead.
			if (value.length() >= 3) {
				defaultV = value;
			}
		}
		Logger.log("IDData",">>>>>key:"+key +"  value:"+defaultV);
		return defaultV;
	}

	public static boolean isClearAd(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		return sp.getBoolean("clear_ad", false);
	}

	public static boolean isContractPoints(Context context,
			String platformType) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		String key = "contractPoints_" + platformType;
		return sp.getBoolean(key, false);
	}

	public static int getInt(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		// A key that was never saved reads as 0.
		return sp.getInt(key, 0);
	}
	
	public static void setRate(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		sp.edit().putBoolean("rate", true).commit();
	}

	public static String getString(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		// A missing key returns "ads", not null.
		return sp.getString(key, "ads");
	}
	
	public static boolean isRate(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		boolean flag = false;
		// getBoolean throws when "rate" was saved as an int. In that case an int value of 1 counts
		// as rated, and any other value, or a second failure, counts as not rated.
		try {
			flag = sp.getBoolean("rate", false);
		} catch (Exception e) {
			try {
				int i = sp.getInt("rate", 0);
				if (i == 1) {
					flag = true;
				}
			} catch (Exception e2) {
				flag = false;
			}
		}
		return flag;
	}
	
	public static boolean isWechat(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		boolean flag = false;
		try {
			// A "wechat" entry of another type throws, and that is treated as false.
			flag = sp.getBoolean("wechat", false);
		} catch (Exception e) {

		}
		return flag;
	}
	
	public static void setWechat(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Album",
				Context.MODE_PRIVATE);
		sp.edit().putBoolean("wechat", true).commit();
	}

}
