package com.callevex.download;

import com.callevex.config.AppUtils;
import com.callevex.config.StreamUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpUtils {

	/**
	 * Posts the params as a form to the config server and returns the JSON object it answers as
	 * a Map of strings. Throws when the server can't be reached or answers anything else.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Map post(Map params) throws Exception {
		StringBuilder form = new StringBuilder();
		for (Object o : params.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			// E.g. {a=1, b="x y", c=null} becomes a=1&b=x+y&c=; pairs follow the map's iteration
			// order.
			if (form.length() > 0) {
				form.append('&');
			}
			Object value = entry.getValue();
			form.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
					.append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(AppUtils.serverUrl).openConnection();
		// Connect and read each give up and throw after 10 s.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = conn.getOutputStream();
		try {
			out.write(form.toString().getBytes("UTF-8"));
		} finally {
			StreamUtil.close(out);
		}
		// Any code but 200 throws, even another 2xx.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new Exception("config server answered HTTP " + conn.getResponseCode());
		}
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try {
			StreamUtil.copy(in, body);
		} finally {
			StreamUtil.close(in);
		}
		JSONObject json = new JSONObject(body.toString("UTF-8"));
		Map result = new HashMap();
		// Only top-level keys are kept, each value taken as a string.
		for (Iterator keys = json.keys(); keys.hasNext();) {
			String key = (String) keys.next();
			result.put(key, json.getString(key));
		}
		return result;
	}
}
