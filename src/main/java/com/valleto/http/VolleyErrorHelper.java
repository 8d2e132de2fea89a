/*
 * Turns a Volley failure into a fixed message for the user by testing its subclass in order:
 * timeout, network, server or auth failure, then parse. Any other error falls to the general
 * message, and so does null, since instanceof is false for null.
 */
package com.valleto.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Text for the user about a failed request; never null.
 */
public class VolleyErrorHelper {

	public static String getMessage(Context context, VolleyError error) {
		if (error instanceof TimeoutError) {
			return "网络连接超时，请稍后重试";
		} else if (error instanceof NetworkError) {
			return "网络连接失败，请检查网络设置";
		} else if (error instanceof ServerError || error instanceof AuthFailureError) {
			return "服务器异常，请稍后重试";
		} else if (error instanceof ParseError) {
			return "数据解析失败";
		}
		return "请求失败，请稍后重试";
	}
}
