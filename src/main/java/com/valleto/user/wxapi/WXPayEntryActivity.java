package com.valleto.user.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valleto.user.util.wxpay.WXPayManager;
import com.valleto.util.ToastUtil;

/**
 * WeChat opens this screen with the answer to a payment; WXPAY_RESULT keeps its errCode (0 paid,
 * -1 before an answer) for the screen that paid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public static int WXPAY_RESULT = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, WXPayManager.APP_ID).handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			WXPAY_RESULT = resp.errCode;
			if (resp.errCode != 0) {
				ToastUtil.showTips(this, 2, resp.errCode == -2 ? "支付已取消" : "支付失败！");
			}
		}
		finish();
	}
}
