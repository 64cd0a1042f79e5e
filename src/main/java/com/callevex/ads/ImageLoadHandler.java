/*
 * Runs on the looper of the thread that created it and, for messages with what 0, sets the carried
 * bitmap on the carried ImageView; other codes are ignored.
 */
package com.callevex.ads;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

/**
 * 
 * 图片加载结果处理
 *
 */
class ImageLoadHandler extends Handler{
	final ImageLoader loader;
	 
	ImageLoadHandler(ImageLoader loader){
		this.loader = loader;
	}
	
	@Override
	public void handleMessage (Message msg){
		switch(msg.what){
			case 0:
				// obj is the two-element array built by ImageLoadThread2, holding the bitmap and
				// then the view.
				Bitmap bitmap = (Bitmap) ((Object[])msg.obj)[0];
				ImageView imageView = (ImageView) ((Object[])msg.obj)[1];
				if(imageView!=null)
					imageView.setImageBitmap(bitmap);
				break;
		}
	}
}
