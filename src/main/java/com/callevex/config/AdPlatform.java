/*
 * Lists the ad platforms and maps a configuration string to one of them, ignoring case. Most keys
 * are copied from ChannelConstants when the enum is first loaded, so later writes to those mutable
 * strings do not reach the copies.
 */
package com.callevex.config;

public enum AdPlatform {
	admob_single, admob, inmob, xaps, ysou, dj360, juxiao, gdt, 
	cs, myad, gm, ader,  bd, 
	smart, adchina, zm, jy, dyd, cb, cocoa, google,
	p_dian, p_dyd, p_mypush;
	static final String smartKey = ChannelConstants.smartChannel;
	static final String ysouKey = ChannelConstants.ysouChannel;
	static final String gdtKey = ChannelConstants.gdtChannel;
	static final String gmKey = ChannelConstants.gmChannel;
	
	public static final String dj360Key = ChannelConstants.dj360Channel;
	public static final String juxiaoKey = ChannelConstants.juxiaoChannel;
	public static final String csKey = ChannelConstants.csChannel;
	
	/**
	 * Underscores are stripped when the class loads, and the result is the key that selects bd.
	 */
	static final String baiduKey = "b_aidu".replaceAll("_", "");
	
	public static final String adchinaKey = ChannelConstants.adchinaChannel;
	
	static final String xapsKey = ChannelConstants.xapsChannel;
	
	/**
	 * Checks run in order and the first match wins. A value that matches no key, including null,
	 * falls through to myad. There is no key here for inmob, ader, p_dian, p_dyd or p_mypush, so
	 * they never come back. Example: "GDT" equals gdtKey ignoring case and returns gdt.
	 */
	public static AdPlatform fromKey(String value){
		AdPlatform ad = myad;
		// The literal "myad" and the my channel name both select myad.
		if ("myad".equalsIgnoreCase(value) || ChannelConstants.myChannel.equalsIgnoreCase(value)) {
			ad = myad;
		}else if (baiduKey.equalsIgnoreCase(value)) {
			ad = bd;
		}else if (admob.name().equalsIgnoreCase(value)) {
			ad = admob;
		}else if (admob_single.name().equalsIgnoreCase(value)) {
			ad = admob_single;
		}else if (xapsKey.equalsIgnoreCase(value)) {
			ad = xaps;
		}else if (smartKey.equalsIgnoreCase(value)) {
			ad = smart;
		}else if (ysouKey.equalsIgnoreCase(value)) {
			ad = ysou;
		}else if (gdtKey.equalsIgnoreCase(value)) {
			ad = gdt;
		}else if (gmKey.equalsIgnoreCase(value)) {
			ad = gm;
		}else if (ChannelConstants.zmChannel.equalsIgnoreCase(value)) {
			ad = zm;
		}else if (ChannelConstants.jyChannel.equalsIgnoreCase(value)) {
			ad = jy;
		}else if (ChannelConstants.dydChannel.equalsIgnoreCase(value)) {
			ad = dyd;
		}else if (ChannelConstants.cbChannel.equalsIgnoreCase(value)) {
			ad = cb;
		}else if (ChannelConstants.googleChannel.equalsIgnoreCase(value)) {
			ad = google;
		}
		else if (ChannelConstants.cocoaChannel.equalsIgnoreCase(value)) {
			ad = cocoa;
		}
		
		else if (dj360Key.equalsIgnoreCase(value)) {
			ad = dj360;
		}else if (juxiaoKey.equalsIgnoreCase(value)) {
			ad = juxiao;
		}
		else if (csKey.equalsIgnoreCase(value)) {
			ad = cs;
		}else if (adchinaKey.equalsIgnoreCase(value)) {
			ad = adchina;
		}
		return ad;
	}

}
