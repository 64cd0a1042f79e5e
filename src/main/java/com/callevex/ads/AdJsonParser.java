package com.callevex.ads;

import org.json.JSONObject;

/**
 * Reads config JSON leniently: a missing key or object gives false, 0 or "" instead of throwing.
 */
public class AdJsonParser {

	public static boolean hasKey(JSONObject json, String key) {
		return json != null && json.has(key);
	}

	public static boolean getBoolean(JSONObject json, String key) {
		return json != null && json.optBoolean(key, false);
	}

	public static boolean getNestedBoolean(JSONObject json, String objKey, String key) {
		// A missing or non-object objKey gives false, just like a missing key.
		return json != null && getBoolean(json.optJSONObject(objKey), key);
	}

	public static String getString(JSONObject json, String key) {
		return json == null ? "" : json.optString(key, "");
	}

	public static int getInt(JSONObject json, String key) {
		return json == null ? 0 : json.optInt(key, 0);
	}

	/**
	 * A null or empty object gives an item of empty strings and priority 0, so no field is ever
	 * null.
	 */
	public static AdItem parseAdInfo(JSONObject json) {
		AdItem item = new AdItem();
		item.title = getString(json, "title");
		item.slogan = getString(json, "slogan");
		item.iconUrl = getString(json, "iconUrl");
		item.url = getString(json, "url");
		item.pushUrl = getString(json, "pushUrl");
		item.priority = getInt(json, "priority");
		item.defaultUrl = getString(json, "defaultUrl");
		item.customUrl = getString(json, "customUrl");
		return item;
	}
}
