package com.valleto.http;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;

/**
 * Receives what LYunAPIClient sends: a message with what 0 (success) or 1 (error) whose data
 * holds "result-key", the key of the result or VolleyError in LYunAPIResultQueue. This class does
 * not dispatch; subclasses read the queue in handleMessage and call onSuccess or onError.
 */
public abstract class LYunAPIResponseBaseHandler<T> extends Handler {

	public LYunAPIResponseBaseHandler() {
		super();
	}

	public LYunAPIResponseBaseHandler(Looper looper) {
		super(looper);
	}

	protected abstract void onSuccess(T result);

	protected abstract void onError(VolleyError error);
}
