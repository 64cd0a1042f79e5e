/*
 * Parses one JSON object into three banner URLs and a list of AdItem push entries, then hands out
 * views of them. parse must run first: before it, getPushAds returns null and isEffective returns
 * false. A JSONException while reading the push array clears the parsed flag but keeps any items
 * added before the failure.
 */
package com.callevex.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.callevex.log.Logger;

/**
 * 横、竖屏横幅、插屏推送数据
 *
 */
public class BannerPushModel {
	
	private boolean parsed;
	private String adUrl;
	private String adUrl2;
	private String adUrl3;
	
	//pushAds including push and ads item <AdItem.class>
	private List pushAds = null;
	
	public void parse(JSONObject jo){
		// The flag is set before any reading, so only a later exception can turn it back to false.
		parsed = true;
		this.adUrl = AdJsonParser.getString(jo, "adUrl");
		this.adUrl2 = AdJsonParser.getString(jo, "adUrl2");
		this.adUrl3 = AdJsonParser.getString(jo, "adUrl3");
		this.pushAds = new ArrayList();
		try {
			// A missing or non-array "push" key throws here, leaving the list empty and parsed
			// false.
			JSONArray ads = jo.getJSONArray("push");
			for(int i=0;i<ads.length();i++){
				JSONObject o = ads.getJSONObject(i);
				pushAds.add(AdJsonParser.parseAdInfo(o));
			}
		} catch (JSONException e) {
			parsed = false;
			Logger.log("", ">>>>>>>>>>>>BannerPushModel init", e);
		}
	}

	public boolean isEffective(){
		Logger.log("", ">>>>>>>>>>>>>>>isEffective BannerPushModel:"+parsed);
		return parsed;
	}
	
	/**
	 * 返回横幅广告连接聚合
	 * @return
	 */
	public List getBannerAds(){
		// Always three entries in the fixed order adUrl, adUrl2, adUrl3, with no filtering of
		// their values.
		List l = new ArrayList();
		l.add(adUrl);
		l.add(adUrl2);
		l.add(adUrl3);
		return l;
	}
	
	/**
	 * 返回聚合所有推送
	 * @return 
	 */
	public List getPushAds(){
		return pushAds;
	}
	
	public List getValidPushAds(){
		List ads = new ArrayList();
		if(pushAds!=null){
			for(AdItem ad:(List<AdItem>)pushAds){
				// Only the exact empty string is skipped, so an item whose iconUrl is null is
				// kept.
				if(!"".equals(ad.iconUrl)){
					ads.add(ad);
				}
			}
		}
		return ads;
	}
	
	public String getAdUrl(){
		return this.adUrl;
	}
	
	public String getAdUrl2(){
		return this.adUrl2;
	}
	
	/**
	 * 返回第一个非空推送链接
	 * @return 推送链接
	 */
	public String getFirstPushUrl(){
		if(pushAds!=null){
			for(int i=0;i<pushAds.size();i++){
				// Skips null and empty pushUrl values; the method returns the empty string when no
				// item qualifies.
				if(((AdItem)pushAds.get(i)).pushUrl!=null&&!"".equals(((AdItem)pushAds.get(i)).pushUrl))
					return ((AdItem)pushAds.get(i)).pushUrl;
			}
		}
		return "";
	}
	
	public String toString(){
		return "getPushAds:"+this.getPushAds()+"   getBannerAds:"+this.getBannerAds();
	}
}
