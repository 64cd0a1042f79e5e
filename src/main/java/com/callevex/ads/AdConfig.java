package com.callevex.ads;

/**
 * The keys and ids that AdConfig2 takes from its provider, com.zl.properties.MyData.
 */
public interface AdConfig {

	String getAppIdBaidu();

	String getAppIdOther();

	String getAppIdTencent();

	String getLoginKeyA();

	String getLoginKeyB();

	String getProductSecret();

	String getSignSecret();

	String getChannelCodeA();

	String getChannelCodeB();

	String getBannerAdUnit();

	String getInterstitialAdUnit();

	String getKeyV();

	String getKeyF();

	String getKeyG();

	String getKeyH();

	String getIdI();

	String getIdJ();

	String getIdK();
}
