/*
 * Stand-in for the Alipay SDK's PayTask (only what AliPayManager uses). Alipay is a billing
 * service that is not here, so nobody pays: every order answers resultStatus 4000 (not paid).
 * Only test code may set paid, which answers 9000; the wallet still grows only when the server
 * gets the payment notification. lastOrder keeps the order string last handed in.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	public static boolean paid;

	public static String lastOrder;

	public PayTask(Activity activity) {
	}

	public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
		lastOrder = orderInfo;
		return "resultStatus={" + (paid ? "9000" : "4000") + "};memo={};result={}";
	}
}
