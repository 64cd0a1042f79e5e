package com.callevex.ads;

/**
 * 插屏广告开关、间隔次数、关闭文字
 *
 */
public class AdSettings {
	
	/**是否开启插屏*/
	public boolean enabled = false;
	/**关闭文字*/
	public String text = "";
	/**间隔次数*/
	public int count = 5;
	
}
