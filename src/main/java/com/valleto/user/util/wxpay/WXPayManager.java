/*
 * Registers the app with the WeChat SDK when constructed, then sends each pay request, built from
 * the server's prepay values, through that same IWXAPI.
 */
package com.valleto.user.util.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valleto.user.wxapi.WXPayEntryActivity;

/**
 * Sends an order that the server prepaid at WeChat Pay to WeChat; WeChat's answer comes to
 * WXPayEntryActivity.
 */
public class WXPayManager {

	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	private final IWXAPI api;

	public WXPayManager(Context context) {
		api = WXAPIFactory.createWXAPI(context, APP_ID);
		api.registerApp(APP_ID);
	}

	public void sendPayReq(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
		PayReq req = new PayReq();
		req.appId = APP_ID;
		req.partnerId = partnerId;
		req.prepayId = prepayId;
		req.nonceStr = nonceStr;
		req.timeStamp = timeStamp;
		// This is the fixed package value that the WeChat Pay app request takes.
		req.packageValue = "Sign=WXPay";
		req.sign = sign;
		// The shared field is set to -1 before each send, so it holds no earlier outcome while
		// this request is pending.
		WXPayEntryActivity.WXPAY_RESULT = -1;
		api.sendReq(req);
	}
}
