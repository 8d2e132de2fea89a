package com.valleto.easemob.util;

/**
 * The chat module's AsyncTask: doInBackground on a worker thread, the rest on the main thread.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
