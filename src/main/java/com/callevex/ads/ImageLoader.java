/*
 * Starts one new thread per request: loadImage downloads and shows an image, preloadImage only
 * caches it; a null URL starts nothing.
 */
package com.callevex.ads;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

public class ImageLoader {
	
	Handler handler;
	
	public ImageLoader(){
		// A Handler built with no looper binds to the constructing thread's looper, so ImageLoader
		// must be created on a looper thread such as the main thread.
		handler = new ImageLoadHandler(this);
	}
	
	public void loadImage(Context context,ImageView imageView,String imageURL){
		if(imageURL!=null){
			new ImageLoadThread2(this,imageURL,context,imageView).start();
		}
	}
	
	public void preloadImage(Context context,String imageURL){
		if(imageURL!=null){
			new ImageCacheThread(this,context,imageURL).start();
		}
	}

}
