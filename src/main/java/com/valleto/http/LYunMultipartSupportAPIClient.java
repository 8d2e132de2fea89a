/*
 * post calls the handler's onStart, then runs upload on a new thread. upload turns the bean's
 * fields into byte and File parts, sums their sizes, streams them over HttpURLConnection and
 * parses the answer. Progress and the final result or error are posted to the main thread, so the
 * handler's progress and result callbacks run there. Exceptions become Volley errors, so the
 * handler sees the same error types as from LYunAPIClient.
 */
package com.valleto.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.valleto.user.http.LYunFileUploadHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Posts a request bean as multipart/form-data: each File field (the beans mark them transient, so
 * they are found by reflection, not by Gson) as a file part, every other field that is set as a
 * text part, each part named after its field. The answer is parsed with Gson into the given type
 * (LYunAPIResult when none is given).
 */
public class LYunMultipartSupportAPIClient {

	private static final Gson gson = new Gson();

	private static LYunMultipartSupportAPIClient client;

	private final Handler main = new Handler(Looper.getMainLooper());

	/**
	 * The context is not used; one shared instance serves every caller.
	 */
	public static synchronized LYunMultipartSupportAPIClient getClient(Context context) {
		if (client == null) {
			client = new LYunMultipartSupportAPIClient();
		}
		return client;
	}

	public void post(String url, Object request, LYunFileUploadHandler handler) {
		post(url, request, LYunAPIResult.class, handler);
	}

	public void post(final String url, final Object request, final Type type, final LYunFileUploadHandler handler) {
		handler.onStart();
		new Thread() {
			@Override
			public void run() {
				Object result;
				try {
					result = upload(url, request, type, handler);
				} catch (SocketTimeoutException e) {
					result = new TimeoutError();
				} catch (IOException e) {
					result = new NetworkError(e);
				} catch (JsonParseException e) {
					result = new ParseError(e);
				} catch (Exception e) {
					result = new VolleyError(e);
				}
				final Object answer = result;
				main.post(new Runnable() {
					@Override
					public void run() {
						// upload also returns a ServerError for a non-200 status, which arrives
						// here as an error.
						if (answer instanceof VolleyError) {
							handler.onError((VolleyError) answer);
						} else {
							handler.onSuccess((LYunAPIResult) answer);
						}
					}
				});
			}
		}.start();
	}

	private Object upload(String url, Object request, Type type, final LYunFileUploadHandler handler) throws Exception {
		String boundary = UUID.randomUUID().toString();
		List<Object> parts = new ArrayList<Object>();
		// Fields declared in superclasses are collected too, up to Object; private ones need
		// setAccessible before get.
		for (Class<?> c = request.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				field.setAccessible(true);
				Object value = field.get(request);
				// Static fields and fields left null produce no part.
				if (Modifier.isStatic(field.getModifiers()) || value == null) {
					continue;
				}
				String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getName() + "\"";
				if (value instanceof File) {
					// A file part is its header, then the file's bytes (read later, while
					// sending), then a closing CRLF.
					parts.add((head + "; filename=\"" + ((File) value).getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
					parts.add(value);
					parts.add("\r\n".getBytes("UTF-8"));
				} else {
					parts.add((head + "\r\n\r\n" + value + "\r\n").getBytes("UTF-8"));
				}
			}
		}
		parts.add(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		// The exact byte count must be known before connecting for fixed-length streaming, so each
		// file must keep its size until it has been sent.
		long total = 0;
		for (Object part : parts) {
			total += part instanceof File ? ((File) part).length() : ((byte[]) part).length;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(60000);
		connection.setDoOutput(true);
		connection.setFixedLengthStreamingMode(total);
		connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		try {
			OutputStream out = connection.getOutputStream();
			byte[] buffer = new byte[8192];
			long sent = 0;
			for (Object part : parts) {
				InputStream in = part instanceof File ? new FileInputStream((File) part) : new ByteArrayInputStream((byte[]) part);
				try {
					// Progress is posted once per read of up to 8192 bytes, e.g. three times for a
					// 20000-byte file; sent counts every byte of all parts written so far.
					for (int n; (n = in.read(buffer)) > 0; ) {
						out.write(buffer, 0, n);
						sent += n;
						final long transfered = sent, all = total;
						main.post(new Runnable() {
							@Override
							public void run() {
								handler.onProgress(transfered, all);
							}
						});
					}
				} finally {
					in.close();
				}
			}
			out.close();
			// Any status other than 200 is returned as a ServerError without reading the body.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return new ServerError();
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			for (int n; (n = in.read(buffer)) > 0; ) {
				body.write(buffer, 0, n);
			}
			in.close();
			return gson.fromJson(body.toString("UTF-8"), type);
		} catch (IOException e) {
			// On an I/O failure the connection is dropped before the exception goes up to post's
			// catch blocks.
			connection.disconnect();
			throw e;
		}
	}
}
