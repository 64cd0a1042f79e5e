/*
 * Holds ad and login configuration strings as public static fields with built-in defaults, and
 * lets a provider object, created once by reflection in getInstance, override them. Each getter
 * that consults the provider copies the provider's value into the matching static field before
 * returning it, so later direct reads of that field see the overridden value. Callers must go
 * through getInstance before the getters for the provider to be loaded. resetProvider drops both
 * the instance and the provider, so the next getInstance repeats the lookup.
 */
package com.callevex.ads;

import com.callevex.log.Logger;

public class AdConfig2 {
	private static AdConfig2 instance = null;
	/**
	 * Static and shared by every caller. It stays null when the reflective lookup fails, and then
	 * every getter returns the static default.
	 */
	static AdConfig provider = null;

	/**
	 * Fields with no getter here, such as this one, keep their default unless other code assigns
	 * them, because no provider value is ever copied into them.
	 */
	public static String appKey1 = "YOUR_APP_KEY_1";
	public static String appKey2 = "YOUR_APP_KEY_2";

	public static String channelCodeA = "YOUR_CHANNEL_CODE";
	public static String channelCodeB = "YOUR_CHANNEL_CODE";

	public static String loginKeyA = "YOUR_LOGIN_KEY_A";
	public static String loginKeyB = "YOUR_LOGIN_KEY_B";

	public static String baiduAppSecret = "YOUR_PRODUCT_SECRET";
	public static String chartboostSignature = "YOUR_SIGN_SECRET";

	public static String adKeyA = "YOUR_AD_KEY_A";
	public static String portCode = "YOUR_PORT_CODE";

	/**
	 * admob
	 */
	public static String interstitialAdUnit = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	public static String bannerAdUnit = "YOUR_ADMOB_BANNER_UNIT_ID";

	public static String keyM = "YOUR_KEY_M";
	public static String keyN = "YOUR_KEY_N";

	public static String keyO = "YOUR_KEY_O";
	public static String keyP = "YOUR_KEY_P";

	public static String keyQ = "YOUR_KEY_Q";
	public static String keyR = "YOUR_KEY_R";
	public static String keyS = "YOUR_KEY_S";

	public static String uuidKey = "YOUR_UUID_KEY";
	public static String keyU = "YOUR_KEY_U";

	public static String keyV = "YOUR_KEY_V";

	public static String appIdTencent = "YOUR_TENCENT_APP_ID";

	public static String appIdBaidu = "YOUR_BAIDU_APP_ID";

	public static String chartboostAppId = "YOUR_OTHER_APP_ID";

	public static String keyZ = "YOUR_KEY_Z";
	public static String keyA2 = "YOUR_KEY_A2";

	/**
	 * A plain int with no provider getter, so it only changes when the field is written directly.
	 */
	public static int versionNumber = 3930;

	public static String keyC = "YOUR_KEY_C";

	public static String keyD = "YOUR_KEY_D";

	public static String keyE = "YOUR_KEY_E";

	public static String juxiaoBannerId = "YOUR_KEY_F";

	public static String juxiaoSpotId = "YOUR_KEY_G";

	public static String keyH = "YOUR_KEY_H";

	public static String gdtBannerId = "YOUR_ID_I";

	public static String gdtSpotId = "YOUR_ID_J";

	public static String idK = "YOUR_ID_K";

	private AdConfig2() {
	}

	/**
	 * The provider lookup runs only on the call that creates the instance, so a failed lookup is
	 * not retried until resetProvider clears the instance.
	 */
	public static AdConfig2 getInstance() {
		if (instance == null) {
			instance = new AdConfig2();
			try {

				// Each of the three checked reflection failures is logged under the same tag and
				// swallowed, leaving provider null instead of failing getInstance.
				provider = (AdConfig) Class.forName(
						"com.zl.properties.MyData").newInstance();
			} catch (InstantiationException e) {
				Logger.log("Security", e.getMessage(), e);
			} catch (IllegalAccessException e) {
				Logger.log("Security", e.getMessage(), e);

			} catch (ClassNotFoundException e) {
				Logger.log("Security", e.getMessage(), e);
			}
		}
		return instance;
	}

	/**
	 * This is the pattern for every getter below. When a provider exists, its value replaces the
	 * static field, even if that value is null. The field is returned either way.
	 */
	public String getAppIdBaidu() {
		if (provider != null) {
			appIdBaidu = provider.getAppIdBaidu();

		}
		return appIdBaidu;
	}

	public String getChartboostAppId() {
		if (provider != null) {
			chartboostAppId = provider.getChartboostAppId();

		}
		return chartboostAppId;
	}

	public String getAppIdTencent() {
		if (provider != null) {
			appIdTencent = provider.getAppIdTencent();

		}
		return appIdTencent;
	}

	public String getLoginKeyA() {
		if (provider != null) {
			loginKeyA = provider.getLoginKeyA();
		}
		return loginKeyA;
	}

	public String getLoginKeyB() {
		if (provider != null) {
			loginKeyB = provider.getLoginKeyB();
		}
		return loginKeyB;
	}

	public String getBaiduAppSecret() {
		if (provider != null) {
			baiduAppSecret = provider.getBaiduAppSecret();
		}
		return baiduAppSecret;
	}

	public String getChartboostSignature() {
		if (provider != null) {
			chartboostSignature = provider.getChartboostSignature();
		}
		return chartboostSignature;
	}

	public String getChannelCodeA() {
		if (provider != null) {
			channelCodeA = provider.getChannelCodeA();
		}
		return channelCodeA;
	}

	public String getChannelCodeB() {
		if (provider != null) {
			channelCodeB = provider.getChannelCodeB();
		}
		return channelCodeB;
	}

	public String getBannerAdUnit() {
		if (provider != null) {
			bannerAdUnit = provider.getBannerAdUnit();
		}
		return bannerAdUnit;
	}

	public String getInterstitialAdUnit() {
		if (provider != null) {
			interstitialAdUnit = provider.getInterstitialAdUnit();
		}
		return interstitialAdUnit;
	}

	public String getKeyV() {
		if (provider != null) {
			keyV = provider.getKeyV();
		}
		return keyV;
	}

	public String getJuxiaoBannerId() {
		if (provider != null) {
			juxiaoBannerId = provider.getJuxiaoBannerId();
		}
		return juxiaoBannerId;
	}

	public String getJuxiaoSpotId() {
		if (provider != null) {
			juxiaoSpotId = provider.getJuxiaoSpotId();
		}
		return juxiaoSpotId;
	}

	public String getKeyH() {
		if (provider != null) {
			keyH = provider.getKeyH();
		}
		return keyH;
	}

	public String getGdtBannerId() {
		if (provider != null) {
			gdtBannerId = provider.getGdtBannerId();
		}
		return gdtBannerId;

	}

	public String getGdtSpotId() {
		if (provider != null) {
			gdtSpotId = provider.getGdtSpotId();
		}
		return gdtSpotId;
	}

	public String getIdK() {
		if (provider != null) {
			idK = provider.getIdK();
		}
		return idK;
	}

	/**
	 * The next getInstance builds a fresh instance and reloads the provider. Fields already
	 * overwritten by getters keep their copied values.
	 */
	public void resetProvider() {
		provider = null;
		instance = null;
	}
}
