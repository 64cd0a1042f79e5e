package com.callevex.banner.network;

/**
 * Chance banner; this build has no Chance SDK.
 */
public class MyCsAds extends MissingSdkBanner {
}
