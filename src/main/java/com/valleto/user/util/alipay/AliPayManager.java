package com.valleto.user.util.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

/**
 * Pays an order that the server signed, through the Alipay SDK, away from the main thread; the
 * outcome comes back on the main thread.
 */
public class AliPayManager {

	private final Activity activity;
	private final OnPayCallBack callBack;

	public AliPayManager(Activity activity, OnPayCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
	}

	public void alipay(final String signedOrderInfo) {
		new Thread() {
			@Override
			public void run() {
				final String result = new PayTask(activity).pay(signedOrderInfo, true);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// resultStatus={9000};memo={...};result={...}
						String status = result.substring(result.indexOf('{') + 1, result.indexOf('}'));
						if ("9000".equals(status)) {
							callBack.onSuccess();
						} else {
							callBack.onFailure("8000".equals(status) ? 2 : "6001".equals(status) ? 3 : 1);
						}
					}
				});
			}
		}.start();
	}
}
