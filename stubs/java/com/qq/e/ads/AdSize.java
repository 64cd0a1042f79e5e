package com.qq.e.ads;

/**
 * Stand-in for GDT's banner size.
 */
public enum AdSize {
	BANNER
}
