package com.callevex.banner.network;

/**
 * Ysou banner; this build has no Ysou SDK.
 */
public class MyYsAds extends MissingSdkBanner {
}
