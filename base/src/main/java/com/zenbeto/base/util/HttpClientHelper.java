/*
 * Sends HTTP GET and form-encoded POST requests over HttpURLConnection. Both paths encode the
 * parameter map with encode, open a connection with fixed timeouts through open, and pass it to
 * read, which drains the whole body and then disconnects.
 */
package com.zenbeto.base.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * HTTP GET and form POST on HttpURLConnection; the answer body comes back as UTF-8 text.
 */
public class HttpClientHelper {

	/**
	 * Milliseconds, used for both the connect and the read timeout, so 10 seconds each.
	 */
	private static final int TIMEOUT = 10000;

	public static String sendGet(String url, Map<String, ?> params) throws IOException {
		String query = encode(params);
		if (!query.isEmpty()) {
			url += (url.contains("?") ? "&" : "?") + query;
		}
		HttpURLConnection conn = open(url);
		return read(conn);
	}

	public static String sendPost(String url, Map<String, ?> params) throws IOException {
		HttpURLConnection conn = open(url);
		conn.setRequestMethod("POST");
		// Output must be enabled before getOutputStream is called, and the try block closes the
		// stream before read asks for the response.
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(encode(params).getBytes(StandardCharsets.UTF_8));
		}
		return read(conn);
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		return conn;
	}

	private static String encode(Map<String, ?> params) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, ?> e : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			// Form encoding turns spaces into +, and a null value becomes the text null through
			// String.valueOf.
			sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
		}
		return sb.toString();
	}

	private static String read(HttpURLConnection conn) throws IOException {
		// For a 4xx or 5xx status, getInputStream throws IOException, so no error body is
		// returned; the finally block still disconnects.
		try (InputStream in = conn.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			conn.disconnect();
		}
	}
}
