package com.callevex.config;

import android.content.Context;

import com.callevex.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {

	/**
	 * Fetches the URL into dir, named after the text behind its last '/', as the image loaders
	 * look it up. Returns true when the download failed; a partial file is removed.
	 */
	public static boolean download(Context context, String url, String dir) {
		File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
		InputStream in = null;
		OutputStream out = null;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new java.io.IOException("HTTP " + conn.getResponseCode());
			}
			in = conn.getInputStream();
			out = new FileOutputStream(file);
			StreamUtil.copy(in, out);
			return false;
		} catch (Exception e) {
			Logger.log("FileDownloader", "download failed:" + url, e);
			// Closed before the delete so no open handle keeps the partial file; the second close
			// in finally then does nothing.
			StreamUtil.close(out);
			file.delete();
			return true;
		} finally {
			StreamUtil.close(out);
			StreamUtil.close(in);
		}
	}
}
