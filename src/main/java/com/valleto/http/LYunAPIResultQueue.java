package com.valleto.http;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Parks results between the network answer and the handler that reads them. Each key is read
 * once: getResult removes the entry.
 */
public class LYunAPIResultQueue {

	private static final Map<String, Object> results = Collections.synchronizedMap(new HashMap<String, Object>());

	public static String put(Object result) {
		String key = UUID.randomUUID().toString();
		results.put(key, result);
		return key;
	}

	public static Object getResult(String key) {
		return results.remove(key);
	}
}
