/*
 * Stand-in for the WeChat open SDK (only what WXPayManager and WXPayEntryActivity use). WeChat Pay
 * is a billing service that is not here, so nobody pays: a PayReq is answered, as WeChat does,
 * by opening the app's <package>.wxapi.WXPayEntryActivity, whose handleIntent hears errCode -1
 * (not paid). Only test code may set paid, which answers 0; the wallet still grows only when the
 * server gets the payment notification. lastPrepayId keeps the order last handed in.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

	public static boolean paid;

	public static String lastPrepayId;

	public static IWXAPI createWXAPI(final Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String appId) {
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				lastPrepayId = ((PayReq) req).prepayId;
				context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
						.putExtra("errCode", paid ? 0 : -1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				PayResp resp = new PayResp();
				resp.errCode = intent.getIntExtra("errCode", -1);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
