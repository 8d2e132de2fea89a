/*
 * Models the payload of a translation-service chat message. A type code from Type decides what
 * status text the user side and the translator side see, and whether each side sees the message at
 * all. convertMsg2Str derives both texts and both visibility flags from type. toString runs it
 * before serializing the object to JSON with Gson, so a caller only needs to set type and call
 * toString to get a complete payload.
 */
package com.valleto.user.bean.chat;

import com.google.gson.Gson;

public class EMExtTranslationMessageBody {
	private int type; //消息类型
	private boolean userVisable = true; //用户消息是否可见
	private boolean translatorVisable = true; //翻译人员消息是否可见
	private String userStr; //用户显示的信息
	private String translatorStr; //翻译人员显示的信息
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public boolean isUserVisable() {
		return userVisable;
	}
	public void setUserVisable(boolean userVisable) {
		this.userVisable = userVisable;
	}
	public boolean isTranslatorVisable() {
		return translatorVisable;
	}
	public void setTranslatorVisable(boolean translatorVisable) {
		this.translatorVisable = translatorVisable;
	}
	public String getUserStr() {
		return userStr;
	}
	public void setUserStr(String userStr) {
		this.userStr = userStr;
	}
	public String getTranslatorStr() {
		return translatorStr;
	}
	public void setTranslatorStr(String translatorStr) {
		this.translatorStr = translatorStr;
	}
	
	/**
	 * Every branch writes all four derived fields, so no earlier value survives. A side with empty
	 * text is always also marked invisible, and a side with text is always visible.
	 */
	public void convertMsg2Str(){
		switch (type) {
			case Type.USER_REQUEST_TRANSLATION:
				setUserStr("正在连接翻译人员,请稍后");
				setUserVisable(true);
				setTranslatorStr("用户请求翻译服务,回复开始免费试用");
				setTranslatorVisable(true);
				break;
			case Type.TRANSLATOR_NOT_RESPONSE_AFTER_3_MINUTE:
				setUserStr("翻译人员暂无应答,您可以重新选择");
				setUserVisable(true);
				setTranslatorStr("响应超时,服务已结束");
				setTranslatorVisable(true);
				break;
			case Type.TRANSLATOR_RESPONSE_IN_3_MINUTE:
				setUserStr("连接成功,进入免费试用时间");
				setUserVisable(true);
				setTranslatorStr("试用开始,请做好准备");
				setTranslatorVisable(true);
				break;
			// Only the translator is told of the user's cancellation; the user side is hidden.
			case Type.USRE_CACEL_ORDER:
				setUserStr("");
				setUserVisable(false);
				setTranslatorStr("用户取消了订单,服务已结束");
				setTranslatorVisable(true);
				break;
			// Codes 4 and 15 give the same user text and hide the translator side.
			case Type.TRANSLATOR_CANCEL_ORDER_SELF:
				setUserStr("翻译人员取消了订单，您可以重新选择");
				setUserVisable(true);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			case Type.TRANSLATION_START:
				setUserStr("已开始收费服务,正在计时");
				setUserVisable(true);
				setTranslatorStr("已开始收费服务,正在计时");
				setTranslatorVisable(true);
				break;
			// Codes 6, 7 and 8 show text to the user only; the translator side gets empty text and
			// is hidden.
			case Type.TRANSLATION_GOES_4_MINUTE_BALANCE_ENOUGH:
				setUserStr("服务时间即将结束,继续使用将再次收费");
				setUserVisable(true);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			case Type.TRANSLATION_GOES_4_MINUTE_BALANCE_NOT_ENOUGH:
				setUserStr("服务时间即将结束,马上充值可继续使用");
				setUserVisable(true);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			case Type.TRANSLATION_5_MINUTE:
				setUserStr("服务已结束,点击继续使用");
				setUserVisable(true);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			// Codes 9, 10, 12, 13 and 14 produce no text for either side, the same result as the
			// default branch.
			case Type.TRANSLATION_TRIAL_60_OR_90_SECOND:
				setUserStr("");
				setUserVisable(false);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			case Type.TRANSLATION_TRIAL_FINISH:
				setUserStr("");
				setUserVisable(false);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			case Type.TRANSLATION_REQUEST_FREQUENTLY:
				setUserStr("您已试用过免费服务,需等待翻译确认");
				setUserVisable(true);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			case Type.TRANSLATOR_REQUEST_PAY:
				setUserStr("");
				setUserVisable(false);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			case Type.TRANSLATION_ORDER_FINISH:
				setUserStr("");
				setUserVisable(false);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			case Type.USRE_CACEL_ORDER_EARLY:
				setUserStr("");
				setUserVisable(false);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			case Type.TRANSLATOR_CANCEL_ORDER_USER:
				setUserStr("翻译人员取消了订单，您可以重新选择");
				setUserVisable(true);
				setTranslatorStr("");
				setTranslatorVisable(false);
				break;
			// Codes outside 0 to 15, such as 16, hide the message from both sides with empty text.
			default:
				setUserStr("");
				setUserVisable(false);
				setTranslatorStr("");
				setTranslatorVisable(false);
		}
	}
	
	/**
	 * Changes this object through convertMsg2Str before serializing, so the JSON texts always
	 * match the current type, even if setUserStr or setTranslatorStr were called with other
	 * values. A new Gson instance is built on every call.
	 */
	@Override
	public String toString() {
		convertMsg2Str();
		return new Gson().toJson(this);
	}
	
	/**
	 * Holds the int codes 0 to 15 for type, and convertMsg2Str has a case for each of them.
	 */
	public class Type {
		public static final int USER_REQUEST_TRANSLATION = 0; //用户请求翻译
		public static final int TRANSLATOR_NOT_RESPONSE_AFTER_3_MINUTE = 1;//3分钟后翻译人员未应答
		public static final int TRANSLATOR_RESPONSE_IN_3_MINUTE = 2; //3分钟内翻译人员应答
		public static final int USRE_CACEL_ORDER = 3; //用户取消订单
		public static final int TRANSLATOR_CANCEL_ORDER_SELF = 4; //翻译人员自己取消订单
		public static final int TRANSLATION_START = 5;//翻译会话开始
		public static final int TRANSLATION_GOES_4_MINUTE_BALANCE_ENOUGH = 6; //服务即将结束,余额充足
		public static final int TRANSLATION_GOES_4_MINUTE_BALANCE_NOT_ENOUGH = 7; //服务即将结束,用户余额不足,需要充值
		/**
		 * Code 8 gives text to the user side only.
		 */
		public static final int TRANSLATION_5_MINUTE = 8;
		public static final int TRANSLATION_TRIAL_60_OR_90_SECOND = 9; //免费试用60秒或90秒
		public static final int TRANSLATION_TRIAL_FINISH = 10; //免费试用结束
		public static final int TRANSLATION_REQUEST_FREQUENTLY = 11; //请求翻译过于频繁
		public static final int TRANSLATOR_REQUEST_PAY = 12; //翻译人员通知用户支付
		public static final int TRANSLATION_ORDER_FINISH = 13; //订单已结束
		public static final int USRE_CACEL_ORDER_EARLY = 14; //用户提早结束服务
		/**
		 * Code 15 produces the same user text as code 4.
		 */
		public static final int TRANSLATOR_CANCEL_ORDER_USER = 15;
	}
}
