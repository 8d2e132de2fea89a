package com.valleto.user.http;

import com.android.volley.VolleyError;
import com.valleto.http.LYunAPIResult;

/**
 * What LYunMultipartSupportAPIClient reports about one upload, all on the main thread: onStart,
 * then onProgress as the body goes out, then onSuccess with the parsed answer or onError.
 */
public abstract class LYunFileUploadHandler {

	public abstract void onStart();

	public abstract void onProgress(long transferedBytes, long totalBytes);

	public abstract void onSuccess(LYunAPIResult result);

	public abstract void onError(VolleyError error);
}
