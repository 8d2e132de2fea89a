package com.valleto.http;

import android.content.Context;
import android.os.Message;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends request beans to the server and hands the answers to a LYunAPIResponseBaseHandler.
 * <p>
 * A POST carries the bean as a Gson JSON body; a GET carries the bean's fields as query
 * parameters. The answer is parsed with Gson into the given type (LYunAPIResult when none is
 * given). Nothing is called on the handler directly: the result (what 0) or the VolleyError
 * (what 1) is put into LYunAPIResultQueue, and a message whose data holds its "result-key" is
 * sent to the handler.
 */
public class LYunAPIClient {

	private static final Gson gson = new Gson();

	private static LYunAPIClient client;

	private final RequestQueue queue;

	private LYunAPIClient(Context context) {
		queue = Volley.newRequestQueue(context);
	}

	public static synchronized LYunAPIClient getClient(Context context) {
		if (client == null) {
			client = new LYunAPIClient(context.getApplicationContext());
		}
		return client;
	}

	public void post(String url, Object request, LYunAPIResponseBaseHandler<?> handler) {
		post(url, request, LYunAPIResult.class, handler, null);
	}

	public void post(String url, Object request, LYunAPIResponseBaseHandler<?> handler, Object tag) {
		post(url, request, LYunAPIResult.class, handler, tag);
	}

	public void post(String url, Object request, Type type, LYunAPIResponseBaseHandler<?> handler) {
		post(url, request, type, handler, null);
	}

	/**
	 * @param tag requests with the same tag are cancelled together by cancle(tag)
	 */
	public void post(String url, Object request, Type type, LYunAPIResponseBaseHandler<?> handler, Object tag) {
		send(Request.Method.POST, url, gson.toJson(request), type, handler, tag);
	}

	public void get(String url, Object request, Type type, LYunAPIResponseBaseHandler<?> handler) {
		StringBuilder query = new StringBuilder(url);
		char separator = url.indexOf('?') < 0 ? '?' : '&';
		try {
			for (Map.Entry<String, JsonElement> field : gson.toJsonTree(request).getAsJsonObject().entrySet()) {
				JsonElement value = field.getValue();
				query.append(separator).append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(value.isJsonPrimitive() ? value.getAsString() : value.toString(), "UTF-8"));
				separator = '&';
			}
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		send(Request.Method.GET, query.toString(), null, type, handler, null);
	}

	/**
	 * Cancels the requests sent with this tag; their handlers hear nothing. A null tag cancels
	 * nothing.
	 */
	public void cancle(Object tag) {
		if (tag != null) {
			queue.cancelAll(tag);
		}
	}

	private void send(int method, String url, String body, final Type type, final LYunAPIResponseBaseHandler<?> handler, Object tag) {
		Request<Object> request = new JsonRequest<Object>(method, url, body, new Response.Listener<Object>() {
			@Override
			public void onResponse(Object result) {
				deliver(handler, 0, result);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				deliver(handler, 1, error);
			}
		}) {
			@Override
			protected Response<Object> parseNetworkResponse(NetworkResponse response) {
				try {
					String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
					return Response.success(gson.fromJson(json, type), null);
				} catch (Exception e) {
					return Response.error(new ParseError(e));
				}
			}
		};
		// Answers are never taken from Volley's cache, and a request is never sent twice.
		request.setShouldCache(false);
		request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1f));
		request.setTag(tag);
		queue.add(request);
	}

	private static void deliver(LYunAPIResponseBaseHandler<?> handler, int what, Object result) {
		Message message = handler.obtainMessage(what);
		message.getData().putString("result-key", LYunAPIResultQueue.put(result));
		handler.sendMessage(message);
	}
}
