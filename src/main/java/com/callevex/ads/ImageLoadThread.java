/*
 * Loads an image into a view through a cache file in the cache directory's large folder, named
 * after the last URL segment. It downloads when the file is missing or too small, decodes the
 * cached file, and posts the bitmap and view to the dialog's handler.
 */
package com.callevex.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.widget.ImageView;

import com.callevex.config.FileDownloader;
import com.callevex.config.PrefUtils;
import com.callevex.config.StreamUtil;
import com.callevex.log.Logger;

import java.io.File;
import java.io.FileInputStream;

class ImageLoadThread extends Thread {
	private final ImageView imageView;
	private final String url;
	final AdDialog2 owner;

	ImageLoadThread(AdDialog2 owner, String url,
			ImageView imageView) {
		this.owner = owner;
		this.url = url;
		this.imageView = imageView;
	}

	public void run() {
		int sizeKb = 0;
		boolean shouldDownload = false;
		String fileName = null;
		File file = null;
		Bitmap bitmap = null;

		Logger.log("", ">>>>>>>loadImageData>>>>>>>imageURL:" + url);
		new File(owner.context.getCacheDir() + "/large/").mkdirs();
		// The cache name is everything after the last slash, so a URL ending in /img/a.png is
		// stored as a.png. URLs with the same last segment share one file.
		fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
		file = new File(owner.context.getCacheDir() + "/large/" + fileName);
		Logger.log("", ">>>>>>>>>>>>>file:" + file);
		if (!file.isFile()) {
			shouldDownload = true;
		} else {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(file);
				// Size is counted in whole units of 1000 bytes, so a file under 1000 bytes counts
				// as 0 and is deleted and fetched again.
				sizeKb = (fis.available() / 1000);
			} catch (Exception ex) {
			} finally {
				StreamUtil.close(fis);
			}
			if (sizeKb <= 0) {
				file.delete();
				shouldDownload = true;
			}
		}
		// the image is decoded only when the downloader reports false
		if (shouldDownload) {
			shouldDownload = FileDownloader.download(
					owner.context, url, owner.context.getCacheDir()
							+ "/large/");
		}

		if (!shouldDownload) {
			bitmap = BitmapFactory.decodeFile(owner.context.getCacheDir()
					+ "/large/" + url.substring(url.lastIndexOf("/") + 1, url.length()));
			// Stores value 1 under the URL key after each decode attempt, even when decoding
			// returns null.
			PrefUtils.saveInt(owner.context, url, 1);
		}
		if (bitmap != null) {
			Message m = owner.handler.obtainMessage(0,
					new Object[] { bitmap, imageView });
			owner.handler.sendMessage(m);
		}
	}
}
