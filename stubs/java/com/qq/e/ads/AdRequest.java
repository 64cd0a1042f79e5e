package com.qq.e.ads;

/**
 * Stand-in for GDT's banner request.
 */
public class AdRequest {
	/** Seconds between refreshes; with no ads there is nothing to refresh. */
	public void setRefresh(int seconds) {
	}
}
