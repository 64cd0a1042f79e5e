package com.callevex.config;

/**
 * The app's version, as the login request sends it.
 */
public class AppConfig {

	private final String version;
	private final String versionCode;

	/**
	 * Built by ConfigLoader; both values are empty strings when the package can't be read.
	 */
	AppConfig(String version, String versionCode) {
		this.version = version;
		this.versionCode = versionCode;
	}

	public String getVersion() {
		return version;
	}

	public String getVersionCode() {
		return versionCode;
	}
}
