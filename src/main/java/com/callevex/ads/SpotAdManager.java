/*
 * Routes interstitial spot ads by channel name. isSpotEffective decides whether a channel is
 * usable. For most channels that means both a wrapper class and a network class resolve through
 * CUtils.cClass; the cocoa channel also requires isClose91Hiapk to be false, and the two own
 * channels ask FullImgSpot or AppSpot. Preload, destroy, start, stop and back handling are gated
 * on that check, and only the cb channel receives start, stop and back forwarding. showSpot does
 * no effectiveness check of its own.
 */
package com.callevex.ads;

import android.app.Activity;

import com.callevex.ads2.AdmobSpot;
import com.callevex.ads2.AppSpot;
import com.callevex.ads2.FullImgSpot;
import com.callevex.sdk.CUtils;
import com.callevex.sdk.Configure;
import com.callevex.spot.SpotAdChina;
import com.callevex.spot.SpotAdChinaFull;
import com.callevex.spot.SpotBD;
import com.callevex.spot.SpotCB;
import com.callevex.spot.SpotCs;
import com.callevex.spot.SpotGdt;
import com.callevex.spot.SpotJuxiao;
import com.callevex.spot.SpotO2O;
import com.callevex.spot.SpotO2OFull;
import com.callevex.spot.SpotYs;
import com.callevex.config.ChannelConstants;

public class SpotAdManager {
	
	/**
	 * Calls the cb and admob accessors ahead of any show and discards their results; admob is also
	 * skipped when Configure.getChannel returns "letang".
	 */
	public void preloadSpots(final Activity activity){
		if(isSpotEffective(activity, ChannelConstants.cbChannel)){
			SpotCB.getSpots(activity);
		}
		if(isSpotEffective(activity, ChannelConstants.googleChannel)&&!"letang".equals(Configure.getChannel(activity))){
			AdmobSpot.getInstance(activity);
		}
		// These calls ignore the returned value, so they only evaluate the checks and print the
		// log line.
		isSpotEffective(activity, ChannelConstants.xapsChannel);
		if(isSpotEffective(activity, ChannelConstants.cocoaChannel)){	
			// Reached only for an effective cocoa channel; the result of is91 is discarded.
			Configure.is91(activity);
		}
		isSpotEffective(activity, ChannelConstants.dydChannel);
		isSpotEffective(activity, ChannelConstants.zmChannel);
	}
	
	/**
	 * show Spot with given name
	 * @param activity
	 * @param spotName
	 */
	public void showSpot(Activity activity,String spotName,boolean resumeShow){
		// Names are compared in order and the first match wins; an unmatched name does nothing,
		// and a null name throws NullPointerException.
		System.out.println(">>>>>>>>>>>>>invalidateSpot>>show spots:"+spotName+"  isResume:"+resumeShow);
		// channels with an empty branch show nothing here
		if(spotName.equals(ChannelConstants.xapsChannel)){
		}else if(spotName.equals(ChannelConstants.cbChannel)){
			SpotCB.getSpots(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.jyChannel)){
		}else if(spotName.equals(ChannelConstants.juxiaoChannel)){
			SpotJuxiao.getSpots(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.dydChannel)||spotName.equals(ChannelConstants.zmChannel)){
		}else if(spotName.equals(ChannelConstants.gdtChannel)){
			SpotGdt.getSpots(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.ysouChannel)){
			SpotYs.getSpots(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.csChannel)){
			SpotCs.getSpots(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.smartChannel)){
		}else if(spotName.equals(ChannelConstants.baiduChannel)){
			SpotBD.getSpots(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.myFullChannel)){
			FullImgSpot.getInstance(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.myChannel)||spotName.equals("myad")){
			// Example: with myChannel or "myad", resumeShow false shows AppSpot, and true shows
			// FullImgSpot.
			if(!resumeShow)
				AppSpot.getInstance(activity).show(activity);
			else
				FullImgSpot.getInstance(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.googleChannel)){
			AdmobSpot.getInstance(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.cocoaChannel)){
		}else if(spotName.equals(ChannelConstants.otoChannel)){
			SpotO2O.getSpots(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.otoFullChannel)){
			SpotO2OFull.getSpots(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.adchinaChannel)){
			SpotAdChina.getSpots(activity).show(activity);
		}else if(spotName.equals(ChannelConstants.adchinaFullChannel)){
			SpotAdChinaFull.getSpots(activity).show(activity);
		}
	}
	
	public boolean isSpotEffective(Activity activity,String name){
		System.out.println(">>>>>>>>>>>>>>isEffective  spot:"+name);
		// The || chain short-circuits, and each clause starts with name.equals, so only a matching
		// clause runs its class checks. Example: cbChannel is true only if both
		// com.callevex.spot.SpotCB and C_SPOT_CB resolve. Google needs only the admob class, and
		// the oto and adchina pairs share one network class each.
		return ((name.equals(ChannelConstants.xapsChannel)&&CUtils.cClass("com.callevex.spot.Spots")&&CUtils.cClass("cn.x.ly.AppConnect")))  
				||(name.equals(ChannelConstants.zmChannel)&&CUtils.cClass("com.callevex.spot.SpotZm")&&CUtils.cClass(CUtils.C_SPOT_ZM))
				||(name.equals(ChannelConstants.jyChannel)&&CUtils.cClass("com.callevex.spot.SpotJy")&&CUtils.cClass(CUtils.C_SPOT_JY))
				||(name.equals(ChannelConstants.juxiaoChannel)&&CUtils.cClass("com.callevex.spot.SpotJuxiao")&&CUtils.cClass(CUtils.C_BANNER_JX360))
				||(name.equals(ChannelConstants.dydChannel)&&CUtils.cClass("com.callevex.spot.SpotDyd")&&CUtils.cClass(CUtils.C_SPOT_DYD))
				||(name.equals(ChannelConstants.cbChannel)&&CUtils.cClass("com.callevex.spot.SpotCB")&&CUtils.cClass(CUtils.C_SPOT_CB))
				||(name.equals(ChannelConstants.csChannel)&&CUtils.cClass("com.callevex.spot.SpotCs")&&CUtils.cClass(CUtils.C_BANNER_CS))
				||(name.equals(ChannelConstants.ysouChannel)&&CUtils.cClass("com.callevex.spot.SpotYs")&&CUtils.cClass(CUtils.C_BANNER_YSOU))
				||(name.equals(ChannelConstants.gdtChannel)&&CUtils.cClass("com.callevex.spot.SpotGdt")&&CUtils.cClass(CUtils.C_BANNER_GDT))
				||(name.equals(ChannelConstants.baiduChannel)&&CUtils.cClass("com.callevex.spot.SpotBD")&&CUtils.cClass(CUtils.C_BANNER_BD))
				||(name.equals(ChannelConstants.googleChannel)&&CUtils.cClass(CUtils.C_BANNER_ADMOB))
				||(name.equals(ChannelConstants.otoFullChannel)&&CUtils.cClass("com.callevex.spot.SpotO2OFull")&&CUtils.cClass(CUtils.C_BANNER_OTO))
				||(name.equals(ChannelConstants.otoChannel)&&CUtils.cClass("com.callevex.spot.SpotO2O")&&CUtils.cClass(CUtils.C_BANNER_OTO))
				||(name.equals(ChannelConstants.adchinaChannel)&&CUtils.cClass("com.callevex.spot.SpotAdChina")&&CUtils.cClass(CUtils.C_BANNER_ADCHINA))
				||(name.equals(ChannelConstants.adchinaFullChannel)&&CUtils.cClass("com.callevex.spot.SpotAdChinaFull")&&CUtils.cClass(CUtils.C_BANNER_ADCHINA))
				||(name.equals(ChannelConstants.smartChannel)&&CUtils.cClass("com.callevex.spot.SpotSmart")&&CUtils.cClass(CUtils.C_BANNER_SMART))
				||(name.equals(ChannelConstants.cocoaChannel)&&!Configure.isClose91Hiapk(activity)&&CUtils.cClass(CUtils.C_SPOT_COCOA))
				||(name.equals(ChannelConstants.myFullChannel)&&FullImgSpot.getInstance(activity).isEffective())
				||(name.equals(ChannelConstants.myChannel)&& AppSpot.getInstance(activity).isEffective());
	}
	
	/**
	 * release spot resources
	 * @param activity
	 */
	public void destroySpots(Activity activity){
		// The xaps result is ignored, and so is the cocoa result below; only cb and cs get
		// onDestroy.
		isSpotEffective(activity,ChannelConstants.xapsChannel);
		if(!Configure.isClose91Hiapk(activity))
			isSpotEffective(activity,ChannelConstants.cocoaChannel);
		if(isSpotEffective(activity,ChannelConstants.cbChannel))
			SpotCB.getSpots(activity).onDestroy();
		if(isSpotEffective(activity,ChannelConstants.csChannel))
			SpotCs.getSpots(activity).onDestroy();
	}
	
	public void startSpots(Activity activity){
		if(isSpotEffective(activity,ChannelConstants.cbChannel)){
			SpotCB.getSpots(activity).onStart();
		}
	}
	
	public void stopSpots(Activity activity){
		if(isSpotEffective(activity,ChannelConstants.cbChannel)){
			SpotCB.getSpots(activity).onStop();
		}
	}
	
	public void handleBackPress(Activity activity){
		if(isSpotEffective(activity,ChannelConstants.cbChannel)){
			// onBackPressed is called only when SpotCB reports it did not consume the press; when
			// cb is not effective, the method does nothing at all.
			if(!SpotCB.getSpots(activity).onBack()){
				activity.onBackPressed();
			}
		}
	}
	
}
