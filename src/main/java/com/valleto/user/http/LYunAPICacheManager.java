/*
 * Saves API results as Gson JSON text in ACache under the request URL, and parses cached JSON back
 * into a type the caller chooses.
 */
package com.valleto.user.http;

import android.content.Context;

import com.google.gson.Gson;
import com.valleto.http.LYunAPIResult;
import com.valleto.util.ACache;

import java.lang.reflect.Type;

public class LYunAPICacheManager {

	public static void putCache(Context context, String url,
			LYunAPIResult result) {

		ACache mACache = ACache.get(context);

		Gson gson = new Gson();
		String bookJson = gson.toJson(result);

		mACache.put(url, bookJson);
	}

	/**
	 * 从本地缓存读取内容
	 * 
	 * @param url
	 * @param typeOfT
	 */
	public static <T> T getCache(Context context, String url, Type typeOfT) {

		ACache mACache = ACache.get(context);

		Gson gson = new Gson();
		// T is inferred from the caller's assignment, so a typeOfT that does not match it fails
		// with a ClassCastException at the call site.
		return gson.fromJson(mACache.getAsString(url), typeOfT);
	}

}
