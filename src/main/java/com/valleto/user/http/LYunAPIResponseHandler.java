/*
 * Turns Handler messages into typed callbacks. Each message bundle carries a "result-key" that
 * fetches the stored outcome from LYunAPIResultQueue: what 0 goes to onSuccess as an
 * LYunAPIResult, and what 1 goes to onError as a VolleyError. Any exception during dispatch,
 * including a wrong-type cast or one thrown by a callback, is wrapped in a VolleyError and sent to
 * onError.
 */
package com.valleto.user.http;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.android.volley.VolleyError;
import com.valleto.http.LYunAPIResponseBaseHandler;
import com.valleto.http.LYunAPIResult;
import com.valleto.http.LYunAPIResultQueue;
import com.valleto.http.LYunAPIResultStatus;
import com.valleto.http.LoginTimeOutHandler;
import com.valleto.http.VolleyErrorHelper;
import com.valleto.user.AppApplication;
import com.valleto.util.L;
import com.valleto.util.ToastUtil;

public abstract class LYunAPIResponseHandler extends LYunAPIResponseBaseHandler<LYunAPIResult> {

	public LYunAPIResponseHandler() {
		super();
	}

	public LYunAPIResponseHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		try {
			String resultKey = data.getString("result-key");
			// Messages with any other what code reach no callback.
			switch (msg.what) {
				case 0:
					LYunAPIResult aPIResult = (LYunAPIResult) LYunAPIResultQueue
							.getResult(resultKey);
					// onSuccess runs before the login-expiry check, so subclasses still receive a
					// result that carries an expired-session status.
					onSuccess(aPIResult);
					// 这些状态码表示登录已失效
					if(aPIResult.getStatus() ==LYunAPIResultStatus.LOGIN_TIMEOUT || aPIResult.getStatus() ==LYunAPIResultStatus.INVALIDATE_TOKEN_1 || aPIResult.getStatus() ==LYunAPIResultStatus.INVALIDATE_TOKEN_2 ){
						LoginTimeOutHandler.getInstance().onTimeOut();
					}
					break;
				case 1:
					VolleyError error = (VolleyError) LYunAPIResultQueue
							.getResult(resultKey);
					onError(error);
					ToastUtil.showTips(AppApplication.getInstance(), 2, VolleyErrorHelper.getMessage(AppApplication.getInstance(), error));
					L.e(resultKey, error);
					break;
			}
		} catch (Exception e) {
			onError(new VolleyError(e));
			e.printStackTrace();
		}
	}

	@Override
	protected abstract void onError(VolleyError error);

	@Override
	protected abstract void onSuccess(LYunAPIResult aPIResult);

}
