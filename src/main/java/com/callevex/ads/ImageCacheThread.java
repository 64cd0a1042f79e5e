/*
 * Background thread that makes sure the image at url is stored in cacheDir/large under its last
 * path segment and marks the preference keyed by that url as 1, which AdItem.isCached reads. A
 * file that already exists and reads as at least 1000 bytes is reused; otherwise the image is
 * fetched through FileDownloader.
 */
package com.callevex.ads;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;

import com.callevex.log.Logger;
import com.callevex.config.FileDownloader;
import com.callevex.config.PrefUtils;
import com.callevex.config.StreamUtil;

/**
 * 
 * 图片加载线程
 *
 */
class ImageCacheThread extends Thread{
	final ImageLoader loader;
	private final String url;
	private final Context context;
	
	ImageCacheThread(ImageLoader loader,Context context,String url){
		this.loader = loader;
		this.context = context;
		this.url = url;
	}
	
	@Override
	public void run(){
		// Creates the folder before the path checks and downloads that rely on it.
		new File(context.getCacheDir()+"/large/").mkdirs();
		boolean hasError = false;
		File file = new File(context.getCacheDir()+"/large/"+url.substring(url.lastIndexOf("/")+1, url.length()));
		Logger.log("", ">>>>>>>>>>>>>file:"+file);
		if(!file.isFile()){
			hasError = FileDownloader.download(context, url, context.getCacheDir()+"/large/");
		}else{
			FileInputStream fis = null;
			int sizeKb = 0;
			try{
				fis = new FileInputStream(file);
				sizeKb = fis.available()/1000;
			}catch(Exception e){ 
				// A read failure clears the cached flag; sizeKb stays 0, so the file is also downloaded
				// again.
				PrefUtils.saveInt(context, url, 0);
			}finally{
				StreamUtil.close(fis);
			}
			// files under 1000 bytes are treated as broken and downloaded again
			if(sizeKb<=0){
				file.delete();
				hasError = FileDownloader.download(context, url, context.getCacheDir()+"/large/");
			}
		}
		
		// The flag is written only when the download call returns false or an existing file was
		// reused.
		if(!hasError){
			PrefUtils.saveInt(context, url, 1);
		}
	}
}
