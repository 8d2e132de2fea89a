/* Stand-in for the WeChat open SDK (see openapi.WXAPIFactory): WeChat's answer; errCode 0 is done. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
	public int errCode;

	public abstract int getType();
}
