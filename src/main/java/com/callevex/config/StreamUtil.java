package com.callevex.config;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtil {

	/**
	 * Closes quietly; a null stream is skipped.
	 */
	public static void close(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
			}
		}
	}
}
