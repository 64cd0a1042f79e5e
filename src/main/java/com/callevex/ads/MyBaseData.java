package com.callevex.ads;

/**
 * Base of the app's id holder (com.zl.properties.MyData): initLocal() sets the network ids when it
 * is made, and the getters hand them on to AdConfig2. Keys the app does not set keep AdConfig2's
 * defaults.
 */
public abstract class MyBaseData implements AdConfig {

	/**
	 * Field initializers run before the constructor calls initLocal, so initLocal sees AdConfig2's
	 * defaults and overrides only the ids it sets.
	 */
	public String AD_UNIT_ID_BANNER = AdConfig2.bannerAdUnit;
	public String AD_UNIT_ID_SPOT = AdConfig2.interstitialAdUnit;
	public String CB_ID = AdConfig2.chartboostAppId;
	public String CB_SIGNATURE = AdConfig2.chartboostSignature;
	public String APP_SID = AdConfig2.appIdBaidu;
	public String APP_SEC = AdConfig2.baiduAppSecret;
	public String GDT_APPID = AdConfig2.appIdTencent;
	public String GDT_AID = AdConfig2.gdtBannerId;
	public String GDT_AID_SPOT = AdConfig2.gdtSpotId;
	public String JX_BANNER = AdConfig2.juxiaoBannerId;
	public String JX_SPOT = AdConfig2.juxiaoSpotId;

	public MyBaseData() {
		initLocal();
	}

	/**
	 * Runs before a subclass's own field initializers, which would overwrite anything it stores in
	 * fields the subclass declares; it should set the fields of this class.
	 */
	public abstract void initLocal();

	/** AdMob banner unit. */
	public String getBannerAdUnit() {
		return AD_UNIT_ID_BANNER;
	}

	/** AdMob interstitial unit. */
	public String getInterstitialAdUnit() {
		return AD_UNIT_ID_SPOT;
	}

	/** Chartboost app id. */
	public String getChartboostAppId() {
		return CB_ID;
	}

	/** Chartboost app signature. */
	public String getChartboostSignature() {
		return CB_SIGNATURE;
	}

	/** Baidu app sid. */
	public String getAppIdBaidu() {
		return APP_SID;
	}

	/** Baidu app secret. */
	public String getBaiduAppSecret() {
		return APP_SEC;
	}

	/** GDT app id. */
	public String getAppIdTencent() {
		return GDT_APPID;
	}

	/** GDT banner id. */
	public String getGdtBannerId() {
		return GDT_AID;
	}

	/** GDT interstitial id. */
	public String getGdtSpotId() {
		return GDT_AID_SPOT;
	}

	/** Juxiao banner id. */
	public String getJuxiaoBannerId() {
		return JX_BANNER;
	}

	/** Juxiao interstitial id. */
	public String getJuxiaoSpotId() {
		return JX_SPOT;
	}

	/**
	 * Not backed by a field, so initLocal cannot change it; only overriding the getter can.
	 */
	public String getLoginKeyA() {
		return AdConfig2.loginKeyA;
	}

	public String getLoginKeyB() {
		return AdConfig2.loginKeyB;
	}

	public String getChannelCodeA() {
		return AdConfig2.channelCodeA;
	}

	public String getChannelCodeB() {
		return AdConfig2.channelCodeB;
	}

	public String getKeyV() {
		return AdConfig2.keyV;
	}

	public String getKeyH() {
		return AdConfig2.keyH;
	}

	public String getIdK() {
		return AdConfig2.idK;
	}
}
