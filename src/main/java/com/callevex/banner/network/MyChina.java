package com.callevex.banner.network;

/**
 * AdChina banner; this build has no AdChina SDK.
 */
public class MyChina extends MissingSdkBanner {
}
