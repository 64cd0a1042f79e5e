/*
 * Point-channel enum constants, plus mutable static strings that hold channel names and settings
 * keys. AdPlatform.fromKey matches input against these names ignoring case, so the lowercase
 * values here also match uppercase input.
 */
package com.callevex.config;

/***
 * 广告渠道常量
 *
 */
public enum ChannelConstants {
	POINT_CHANNEL_XAPS, POINT_CHANNEL_TM, POINT_CHANNEL_ADER, POINT_CHANNEL_DATOUNIAO,
	POINT_CHANNEL_DIANLE, POINT_CHANNEL_DOU, POINT_CHANNEL_APPJOY, POINT_CHANNEL_DIANJIN, POINT_CHANNEL_MUMAYI, 
	POINT_CHANNEL_TAPJOY, POINT_CHANNEL_MYOFFER, POINT_CHANNEL_ADUU;
	/** adchina */
	public static String adchinaChannel = "adchina";
	/** adchina开屏 */
	public static String adchinaFullChannel = "adchina_full";
	/** adchina插屏 */
	public static String adchinaSpotChannel = "adchina_spot";
	
	/**
	 * Underscores are stripped when the class loads; AdPlatform copies the result as its xaps key.
	 */
	public static String xapsChannel = "wa_ps".replaceAll("_", "");
	
	
	/** 点乐is */
	public static String dianleChannel = "dianle";
	/** 豆is */
	public static String douChannel = "dou";
	public static String tmChannel = "tm";
	/** 我的is */
	public static String myChannel = "my";
	/** 我的开屏 */
	public static String myFullChannel = "my_full";
	
	public static String jyChannel = "jy";
	
	/** dyd is */
	public static String dydChannel = "dyd";
	
	/** juxiao is */
	public static String juxiaoChannel = "juxiao";
	
	/** cs is */
	public static String csChannel = "cs";
	
	/** zm is */
	public static String zmChannel = "zm";
	
	/** cocoa is */
	public static String cocoaChannel = "cocoa";
	
	
	/** cb is */
	public static String cbChannel = "cb";
	public static String sidKey = "sid";
	public static String secKey = "sec";
	
	public static String djBannerKey = "dj_banner";
	public static String djSpotKey = "dj_spot";
	
	public static String otoKey = "oto_key";
	public static String otoChannel = "oto";
	public static String otoFullChannel = "oto_full";
	
	public static String cbIdKey = "cb_id";
	public static String cbSignatureKey = "cb_signature";
	
	
	
	public static String smartChannel = "smart";
	/**
	 * Holds the same value as smartChannel, so it matches the same input as the smart key in
	 * AdPlatform.fromKey.
	 */
	public static String smartAltChannel = "smart";
	public static String smartAidKey = "smart_aid";
	
	public static String googleChannel = "google";
	public static String googleSingleChannel = "google_single";
	
	public static String inmobChannel = "inmob";
	
	public static String gmChannel = "gm";
	
	public static String dj360Channel = "dj360";
	
	public static String ysouChannel = "ysou";
	
	/** baidu is */
	public static String baiduChannel = "baidu";
	
	public static String gdtChannel = "gdt";
	public static String gdtSpotChannel = "gdt_spot";
	public static String gdtAppIdKey = "gdt_appid";

}
