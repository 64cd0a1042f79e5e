package com.callevex.config;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtil {

	/**
	 * Copies the rest of the input into the output; closes neither.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[4096];
		int len;
		// read returns -1 at the end of the stream; with a non-empty buffer it never returns 0.
		while ((len = in.read(buffer)) > 0) {
			out.write(buffer, 0, len);
		}
	}

	/**
	 * Closes quietly; a null stream is skipped.
	 */
	public static void close(Closeable stream) {
		if (stream != null) {
			try {
				// A failed close is ignored, so cleanup in finally never hides the first
				// exception.
				stream.close();
			} catch (IOException e) {
			}
		}
	}
}
