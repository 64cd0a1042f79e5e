package com.callevex.banner.network;

/**
 * Baidu banner; this build has no Baidu SDK.
 */
public class MyBdMobAds extends MissingSdkBanner {
}
