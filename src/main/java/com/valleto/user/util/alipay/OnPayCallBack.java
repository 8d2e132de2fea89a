package com.valleto.user.util.alipay;

/**
 * The outcome of an Alipay payment: onFailure(2) while Alipay still confirms it, onFailure(3)
 * when the user cancelled, onFailure(1) when it failed.
 */
public interface OnPayCallBack {
	void onSuccess();

	void onFailure(int result);
}
