/*
 * Serializable ad record whose public fields are set and read directly by other code. getUrl picks
 * the link that isCached looks up in the image cache, the same cache that ImageCacheThread and
 * ImageLoadThread2 fill.
 */
package com.callevex.ads;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

import com.callevex.config.PrefUtils;

public class AdItem implements Serializable{

	public String[] tags;
	
	public int priority;
	
	public String title;
	
	public String slogan;
	
	/**icon url*/
	public String iconUrl;
	
	public String url;
	
	public String pushUrl;
	
	public String pageSize = "50";
	
	public boolean pushed = false;
	
	public boolean shown = false;
		
	public String integralFormat = "integral%s%s.";
	public String tag;
	public String defaultUrl = "";
	public String customUrl = "";
	
	public int getPriority(){
		// Priorities that AdActionRequest rejects fall back to opening the link.
		return AdActionRequest.isValidPriority(priority)?priority:AdActionRequest.TYPE_LINK;
	}
	
	/**
	 * True only when context is non-null, the preference stored under getUrl() equals 1, and a
	 * file named by the URL's last path segment exists in cacheDir/large; a URL ending in
	 * /img/a.png checks large/a.png.
	 */
	public boolean isCached(Context context){
		boolean isCached = false;
		if(context!=null){
			String surl = this.getUrl();
			boolean cache = PrefUtils.getInt(context,surl)==1;
			String name = surl.substring(surl.lastIndexOf("/")+1, surl.length());
			File file = new File(context.getCacheDir()+"/large/"+name);
			if(file.exists()&&cache)
				isCached = true;
		}
		return isCached;
	}
	
	public String getUrl(){
		return "".equals(customUrl)?defaultUrl:customUrl;
	}
	
	public String toString(){
		return "title:"+title+"   slogan:"+slogan+"  url:"+url+"icon:"+iconUrl;
	}
}
