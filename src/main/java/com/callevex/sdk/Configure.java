package com.callevex.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.callevex.ads.AdItem;
import com.callevex.ads.AdModel;
import com.callevex.ads.AdSwitch;
import com.callevex.ads.BannerPushModel;
import com.callevex.config.AppConfig;
import com.callevex.config.AppUtils;
import com.callevex.config.ConfigLoader;
import com.callevex.config.ConfigStore;
import com.callevex.config.PrefUtils;
import com.callevex.log.Logger;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's settings: the device and app facts read at start, the manifest's meta-data, and the
 * config server's answer (its params, the ad switches per channel and the offer items).
 */
public class Configure {

	public static boolean log = false;
	public static String networkType = "";
	public static String imei = "";
	public static String phone = "";
	public static String packageName = "";
	public static String versionCode = "";
	public static String versionName = "";
	/** The version that AdModel compares with its auditing versions. */
	public static String appVersion = "";
	/** True when the manifest names an activity to forward to from the loading screen. */
	public static boolean isForward = false;

	static Context context;
	@SuppressWarnings("rawtypes")
	private static Map params = new HashMap();
	@SuppressWarnings("rawtypes")
	private static Map savedSwitches = new HashMap();
	private static final AdModel adModel = new AdModel();
	private static final BannerPushModel pushModel = new BannerPushModel();

	@SuppressWarnings({ "rawtypes", "deprecation" })
	public static void init(Context ctx) {
		// The application context outlives activities; initConfigParams needs it set to save the
		// params.
		context = ctx.getApplicationContext();
		// Logging follows the app's debuggable flag.
		log = (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
		// "none" when offline or when the service is missing.
		networkType = network == null ? "none" : network.getTypeName();
		// Reading phone state can be refused; imei and phone then keep their previous values.
		try {
			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
			imei = orEmpty(tm.getDeviceId());
			phone = orEmpty(tm.getLine1Number());
		} catch (SecurityException e) {
			Logger.log("Configure", "no phone state", e);
		}
		packageName = ctx.getPackageName();
		AppConfig version = ConfigLoader.load(ctx);
		versionCode = version.getVersionCode();
		versionName = version.getVersion();
		appVersion = versionName;
		// Missing meta-data is null, taken as empty: no forwarding.
		isForward = !"".equals(orEmpty(getToActivityName(ctx)));
		// Saved answers are restored first, so switches and items exist before the server answers.
		Map saved = ConfigStore.loadConfig();
		if (saved != null) {
			initConfigParams(saved);
		}
		Map switches = ConfigStore.loadAdSwitches();
		if (switches != null) {
			savedSwitches = switches;
		}
	}

	/**
	 * Takes a new answer of the config server: its params, and the ad switches and offer items of
	 * its ad_json. The ids in it are kept for MySDK's id getters.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void initConfigParams(Map map) {
		// Replaces the params whole; keys missing from the new answer are dropped.
		params = new HashMap(map);
		if (context != null) {
			PrefUtils.saveMap(context, map);
		}
		// getConfigParams ignores its context, so a null context here still works.
		String adJson = getConfigParams(context, "ad_json");
		try {
			// A missing ad_json parses as an empty object.
			JSONObject json = new JSONObject("".equals(adJson) ? "{}" : adJson);
			adModel.parse(json);
			pushModel.parse(json);
		} catch (Exception e) {
			Logger.log("Configure", "bad ad_json", e);
			// Only the ad model is cleared here.
			adModel.clear();
		}
	}

	/** The server's param for the key, "" when it sent none. */
	public static String getConfigParams(Context ctx, String key) {
		Object value = params.get(key);
		return value == null ? "" : value.toString();
	}

	public static String getChannel(Context ctx) {
		return getMetaData(ctx, "UMENG_CHANNEL");
	}

	/** The class name of the activity the loading screen jumps to. */
	public static String getToActivityName(Context ctx) {
		return getMetaData(ctx, "MY_FORWARD_LOCATION");
	}

	private static String getMetaData(Context ctx, String key) {
		try {
			Bundle metaData = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			Object value = metaData == null ? null : metaData.get(key);
			// Null, not "", for a missing key or an unreadable package; callers must allow for it.
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** The offers: items with an icon. */
	@SuppressWarnings("rawtypes")
	public static List getOfferAds(Context ctx) {
		return pushModel.getValidPushAds();
	}

	/** The items that the own spot can show: those with a custom or default image. */
	public static List<AdItem> getSpotAds(Context ctx) {
		List<AdItem> spots = new ArrayList<AdItem>();
		for (AdItem item : allItems()) {
			if (!"".equals(orEmpty(item.customUrl)) || !"".equals(orEmpty(item.defaultUrl))) {
				spots.add(item);
			}
		}
		return spots;
	}

	/** The items that the full-screen spots can show: those with a custom image. */
	public static List<AdItem> getSpotFullAds(Context ctx) {
		List<AdItem> spots = new ArrayList<AdItem>();
		for (AdItem item : allItems()) {
			if (!"".equals(orEmpty(item.customUrl))) {
				spots.add(item);
			}
		}
		return spots;
	}

	@SuppressWarnings("unchecked")
	private static List<AdItem> allItems() {
		List<AdItem> items = pushModel.getPushAds();
		// A model without items gives an empty list, never null.
		return items == null ? new ArrayList<AdItem>() : items;
	}

	/** The apps the own spot can show. */
	public static int getAppCount(Context ctx) {
		return getSpotAds(ctx).size();
	}

	/**
	 * The switches of this app's channel, or of the "other" entry; the saved ones while no
	 * answer has been parsed. Null when there are none.
	 */
	public static AdSwitch getAdSwitch(Context ctx) {
		String channel = getChannel(ctx);
		// Until an answer has been parsed, the switches saved by an earlier start are used.
		return adModel.isEffective() ? adModel.getAdSwitch(channel) : (AdSwitch) savedSwitches.get(channel);
	}

	public static boolean isOpenOffer(Context ctx) {
		AdSwitch adSwitch = getAdSwitch(ctx);
		// No switches means the offer is off.
		return adSwitch != null && adSwitch.offer;
	}

	public static boolean isOpenPoint(Context ctx) {
		AdSwitch adSwitch = getAdSwitch(ctx);
		return adSwitch != null && adSwitch.point;
	}

	/** Google Play is on the device. */
	public static boolean isSupportGoogle(Context ctx) {
		return AppUtils.isPackageInstalled(ctx, "com.android.vending");
	}

	/** Umeng's online param "um_config" takes over the activation dialogs. */
	public static boolean isUMConfigOn(Context ctx) {
		// Only "true", in any case, turns it on; a missing param is off.
		return Boolean.parseBoolean(MobclickAgent.getConfigParams(ctx, "um_config"));
	}

	public static boolean is91(Context ctx) {
		// Constant first, so a missing channel gives false.
		return "91".equals(getChannel(ctx));
	}

	/** The 91 and Hiapk markets close the spots they don't allow. */
	public static boolean isClose91Hiapk(Context ctx) {
		// "hiapk" matches in any case, "91" only exactly.
		return is91(ctx) || "hiapk".equalsIgnoreCase(getChannel(ctx));
	}

	public static boolean isScreenPortrait(Context ctx) {
		return ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	public static int getSwidth(Context ctx) {
		return metrics(ctx).widthPixels;
	}

	public static int getSheight(Context ctx) {
		return metrics(ctx).heightPixels;
	}

	public static float getSdensity(Context ctx) {
		return metrics(ctx).density;
	}

	private static DisplayMetrics metrics(Context ctx) {
		return ctx.getResources().getDisplayMetrics();
	}

	private static String orEmpty(String value) {
		return value == null ? "" : value;
	}
}
