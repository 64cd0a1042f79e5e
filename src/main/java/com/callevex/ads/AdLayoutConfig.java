/*
 * Mutable holder of three layout numbers, with defaults 30, 720 and 0.
 */
package com.callevex.ads;

public class AdLayoutConfig {

	public  int interval = 30;

	public  int width = 720;

	public int offset = 0 ;
}
