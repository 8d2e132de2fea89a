/* Stand-in for the WeChat open SDK (see openapi.WXAPIFactory): the command type of a payment. */
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
	public static final int COMMAND_PAY_BY_WX = 5;
}
