/*
 * Handler for AdDialog2. On message 0 it takes a bitmap and a target ImageView from an Object
 * array and sets the image; other codes are ignored.
 */
package com.callevex.ads;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ImageHandler extends Handler{
	final AdDialog2 owner;
	ImageHandler(AdDialog2 owner) {
		this.owner = owner;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 0:
			Bitmap bitmap = (Bitmap) ((Object[]) msg.obj)[0];
			ImageView imageView = (ImageView) ((Object[]) msg.obj)[1];
			if (imageView != null)
				imageView.setImageBitmap(bitmap);
			break;
		}
	}
}
