/*
 * Parses a server JSON configuration into per-channel ad switch sets plus audit settings, and
 * answers lookups by channel with a fallback to the entry keyed other. parse replaces the map each
 * time, saves it through ConfigStore and marks the model effective, unless the cover item array
 * fails to read. clear empties the map and marks the model not effective.
 */
package com.callevex.ads;

import com.callevex.config.ConfigStore;
import com.callevex.log.Logger;
import com.callevex.sdk.Configure;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdModel {

	String auditChannels ="";
	boolean auditing;

	int[] pointList = { 2, 3, 4, 5, 6 };
	int[] pointListB = { 9, 10, 11, 14, 15, 16, 17 };
	private Map adSwitches = new HashMap();
	private int point;
	private int activityIndex;

	/**
	 * Each flag comes from the item when it has the key, otherwise from the top-level base_switch
	 * object, so an item overrides only the flags it sets.
	 */
	private AdSwitch parseAdSwitch(JSONObject pJSON, JSONObject json) {
		AdSwitch ads = new AdSwitch(this);
		if (AdJsonParser.hasKey(json, "ad_point"))
			ads.point = AdJsonParser.getBoolean(json, "ad_point");
		else
			ads.point = AdJsonParser.getNestedBoolean(pJSON, "base_switch",
					"ad_point");
		if (AdJsonParser.hasKey(json, "ad_upgrade"))
			ads.upgrade = AdJsonParser.getBoolean(json, "ad_upgrade");
		else
			ads.upgrade = AdJsonParser
					.getNestedBoolean(pJSON, "base_switch", "ad_upgrade");
		if (AdJsonParser.hasKey(json, "ad_icon"))
			ads.icon = AdJsonParser.getBoolean(json, "ad_icon");
		else
			ads.icon = AdJsonParser.getNestedBoolean(pJSON, "base_switch",
					"ad_icon");
		// 退出
		if (AdJsonParser.hasKey(json, "ad_exit"))
			ads.exit = AdJsonParser.getBoolean(json, "ad_exit");
		else
			ads.exit = AdJsonParser.getNestedBoolean(pJSON, "base_switch",
					"ad_exit");
		// push
		if (AdJsonParser.hasKey(json, "ad_push"))
			ads.push = AdJsonParser.getBoolean(json, "ad_push");
		else
			ads.push = AdJsonParser.getNestedBoolean(pJSON, "base_switch",
					"ad_push");
		if (AdJsonParser.hasKey(json, "ad_index"))
			ads.index = AdJsonParser.getBoolean(json, "ad_index");
		else
			ads.index = AdJsonParser.getNestedBoolean(pJSON, "base_switch",
					"ad_index");
		// 推荐
		if (AdJsonParser.hasKey(json, "ad_offer"))
			ads.offer = AdJsonParser.getBoolean(json, "ad_offer");
		else
			ads.offer = AdJsonParser.getNestedBoolean(pJSON, "base_switch",
					"ad_offer");
		ads.channel = AdJsonParser.getString(json, "channel");

		Logger.log("", ">>>>>>>>>>>>>>>>>>toADSwitch ad:" + ads);
		return ads;
	}

	/**
	 * Unknown keys get the other entry, and null comes back if that entry is absent too.
	 */
	public AdSwitch getAdSwitch(String key) {
		AdSwitch ads = (AdSwitch) adSwitches.get(key);
		if (ads == null) {
			ads = (AdSwitch) adSwitches.get("other");
		}
		return ads;
	}

	private boolean effective;

	/**
	 * effective is set before parsing, so only a JSONException from the cover items turns it off.
	 * point, activitIndex and the audit fields are read first and keep their values even then.
	 */
	public void parse(JSONObject json) {
		effective = true;
		this.adSwitches = new HashMap();
		point = AdJsonParser.getInt(json, "point");
		activityIndex = AdJsonParser.getInt(json, "activitIndex");
		auditingVersion = AdJsonParser.getString(json, "auditingVersion");
		// A comma list such as 1.0,1.1 yields two entries, each matched exactly against
		// Configure.appVersion.
		auditingVersions =auditingVersion.split(",");
		auditChannels =AdJsonParser.getString(json, "auditChannels");
		auditing = AdJsonParser.getBoolean(json, "auditing");
		Logger.log("ADMODEL", ">>>>>>>>>>>>>>>>>>auditing:"+auditing+"  auditChannels:"+auditChannels+"  point:"+point+"  activitIndex:"+activityIndex);
		try {
			JSONArray jarr = json.getJSONArray("cover_items");
			Logger.log("ADMODEL", ">>>>>>>>>>>>>>>>>>jarr:" + jarr);
			for (int i = 0; i < jarr.length(); i++) {
				JSONObject val = jarr.getJSONObject(i);
				AdSwitch as = this.parseAdSwitch(json, val);
				String[] keys = as.channel.split(",");
				// For a single channel such as a1, the parsed switch is stored as is. For a1,b2,
				// each key gets its own copy of the seven flags under its own channel name.
				if (keys != null && keys.length == 1) {
					this.adSwitches.put(as.channel, as);
				} else {
					for (String key : keys) {
						AdSwitch ads = new AdSwitch(this);
						ads.channel = key;
						ads.exit = as.exit;
						ads.icon = as.icon;
						ads.index = as.index;
						ads.offer = as.offer;
						ads.point = as.point;
						ads.push = as.push;
						ads.upgrade = as.upgrade;
						this.adSwitches.put(key, ads);
					}
				}
			}
			// Saved only after every item has parsed. A failure part-way leaves the earlier items
			// in the map but skips saving.
			ConfigStore.saveAdSwitches(adSwitches);
			Logger.log("ADMODEL", ">>>>>>>>>>ADSwitch>>>>>>>>channels ads:"
					+ adSwitches);

		} catch (JSONException e) {
			effective = false;
			Logger.log("ADMODEL", e.getMessage(), e);
		}
	}

	public boolean isEffective() {
		Logger.log("", ">>>>>>>>>>>>>>>isEffective ADModel:" + effective);

		return effective;
	}

	public void clear() {
		effective = false;
		this.adSwitches.clear();
	}

	private String auditingVersion;
	private String[] auditingVersions;

	/**
	 * True only when a listed version equals Configure.appVersion. Before any parse the list is
	 * null and the result is false.
	 */
	public boolean isAuditingVersion() {
		boolean result = false;
		
		try {
			if (auditingVersions != null) {
				for (int i = 0; i < auditingVersions.length; i++) {

					if (auditingVersions[i].equals(Configure.appVersion)) {
						result = true;
						break;
					}
				}
			}

		} catch (Exception e) {

		}
		return result;
	}

	public int getPoint() {
		return point;
	}

	public int getActivityIndex() {
		return activityIndex;
	}

	@Override
	public String toString() {
		return super.toString() + "  ads:" + adSwitches.toString();
	}

}
