package com.callevex.ads;

/**
 * The keys and ids that AdConfig2 takes from its provider, com.zl.properties.MyData.
 */
public interface AdConfig {

	/**
	 * Each getter is read through AdConfig2; MyBaseData answers the keys an app cannot set with
	 * AdConfig2's own values.
	 */
	String getAppIdBaidu();

	String getChartboostAppId();

	String getAppIdTencent();

	String getLoginKeyA();

	String getLoginKeyB();

	String getBaiduAppSecret();

	String getChartboostSignature();

	String getChannelCodeA();

	String getChannelCodeB();

	String getBannerAdUnit();

	String getInterstitialAdUnit();

	String getKeyV();

	String getJuxiaoBannerId();

	String getJuxiaoSpotId();

	String getKeyH();

	String getGdtBannerId();

	String getGdtSpotId();

	String getIdK();
}
