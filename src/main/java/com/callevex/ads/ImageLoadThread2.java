/*
 * Same cache check as ImageCacheThread, followed by decoding the cached file and posting the
 * bitmap with its target view to loader.handler as message 0, so the view is updated on that
 * handler's thread. Unlike ImageCacheThread, a failed size read here leaves the preference
 * untouched.
 */
package com.callevex.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.widget.ImageView;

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
class ImageLoadThread2 extends Thread{
	final ImageLoader loader;
	private final String imageURL;
	private final Context context;
	private final ImageView imageView;
	
	ImageLoadThread2(ImageLoader loader,String imageURL,Context context,ImageView imageView){
		this.loader = loader;
		this.imageURL = imageURL;
		this.context = context;
		this.imageView = imageView;
	}
	
	@Override
	public void run(){
		Bitmap result = null;
		Logger.log("", ">>>>>>>loadImageData>>>>>>>imageURL:"+imageURL);
		new File(context.getCacheDir()+"/large/").mkdirs();
		boolean hasError = false;
		File file = new File(context.getCacheDir()+"/large/"+imageURL.substring(imageURL.lastIndexOf("/")+1, imageURL.length()));
		Logger.log("", ">>>>>>>>>>>>>file:"+file);
		if(!file.isFile()){
			hasError = FileDownloader.download(context, imageURL, context.getCacheDir()+"/large/");
		}else{
			FileInputStream fis = null;
			int sizeKb = 0;
			try{
				fis = new FileInputStream(file);
				// available() / 1000 uses integer division, so 999 bytes yields 0 and forces a new
				// download.
				sizeKb = fis.available()/1000;
			}catch(Exception e){
				
			}finally{
				StreamUtil.close(fis);
			}
			// files under 1000 bytes are treated as broken and downloaded again
			if(sizeKb<=0){
				file.delete();
				hasError = FileDownloader.download(context, imageURL, context.getCacheDir()+"/large/");
			}
		}
		
		if(!hasError){
			// Decoding happens only when the download call returned false or the file was reused;
			// decodeFile returns null for a file it cannot decode.
			result = BitmapFactory.decodeFile(context.getCacheDir()+"/large/"+imageURL.substring(imageURL.lastIndexOf("/")+1, imageURL.length()));
			PrefUtils.saveInt(context, imageURL, 1);
		}
		
		// A null bitmap posts nothing, and the view keeps its current image.
		if(result!=null){
			// The array order must match the casts in ImageLoadHandler.
			Message m = this.loader.handler.obtainMessage(0, new Object[]{result,this.imageView});
			this.loader.handler.sendMessage(m);
		}
	}
}
