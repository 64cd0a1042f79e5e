/*
 * Picks a banner factory for an AdPlatform after CUtils.cClass checks on that platform's classes,
 * stores it in currentBanner and returns that factory's IBAds. A platform whose checks fail falls
 * back, in a fixed order, down to DefaultBanner.
 */
package com.callevex.banner;

import android.content.Context;

import com.callevex.log.Logger;
import com.callevex.config.AdPlatform;
import com.callevex.sdk.CUtils;

public abstract class BannerFactory {

	/**
	 * Overwritten on every createBanner call, so it holds the factory picked last.
	 */
	static BannerFactory currentBanner = null;

	/**
	 * 创建banner，通过CUtils类做判断， 会判断lib库，和class，以及传过是来的参数
	 *
	 * @param ad
	 * @param context
	 */
	public static IBAds createBanner(AdPlatform ad, Context context) {
		Logger.log("MyBanner",
				">>>>>>>>>>>>>>invalidate>>>>" + "  ad:" + ad);
		// A case whose checks fail has no break, so control falls into the next case's checks; for
		// example, bd without its classes tries ysou, juxiao, gdt and cs, then reaches default.
		switch (ad) {
			case admob:
				if (CUtils.cClass(CUtils.C_BANNER_ADMOB)) {
					currentBanner = new AdmobSwitchBanner(context, false);
					break;
				}
			case admob_single:
				// admob_single needs both the admob class and the single-mode library, while the
				// plain admob case checks only the first.
				if (CUtils.cClass(CUtils.C_BANNER_ADMOB) && CUtils.cClass(CUtils.L_BANNER_ADMOB_SINGLE)) {
					currentBanner = new AdmobSwitchBanner(context, true);
					break;
				}
			case adchina:
				if (CUtils.cClass(CUtils.C_BANNER_ADCHINA) && CUtils.cClass(CUtils.L_BANNER_ADCHINA)) {
					currentBanner = new ChinaBanner();
					break;
				}
			case bd:
				if (CUtils.cClass(CUtils.C_BANNER_BD) && CUtils.cClass(CUtils.L_BANNER_BD)) {
					currentBanner = new BdBanner(context);
					break;
				}
			case ysou:
				if (CUtils.cClass(CUtils.C_BANNER_YSOU) && CUtils.cClass(CUtils.L_BANNER_YSOU)) {
					currentBanner = new YsouBanner();
					break;
				}
			case juxiao:
				if (CUtils.cClass(CUtils.C_BANNER_JX360) && CUtils.cClass(CUtils.L_BANNER_JX360)) {
					currentBanner = new JuxiaoBanner();
					break;
				}
			case gdt:
				if (CUtils.cClass(CUtils.C_BANNER_GDT) && CUtils.cClass(CUtils.L_BANNER_GDT)) {
					currentBanner = new GdtBanner();
					break;
				}
			case cs:
				if (CUtils.cClass(CUtils.C_BANNER_CS) && CUtils.cClass(CUtils.L_BANNER_CS)) {
					currentBanner = new CsAdBanner();
					break;
				}
			case myad:
			default:
				currentBanner = new DefaultBanner();
				break;
		}
		return currentBanner.createAds();
	}

	abstract IBAds createAds();
}
