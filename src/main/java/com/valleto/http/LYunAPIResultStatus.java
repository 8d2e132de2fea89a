/*
 * Integer status codes that callers compare with the status of an API result.
 * ActiviteYunCardActivity checks a result against SUCCESS to choose between its success dialog and
 * an error toast.
 */
package com.valleto.http;

/**
 * SUCCESS and RESULT_IS_NULL share the value 0, so a test for one also matches the other. The
 * values are not contiguous: the two token codes are 20 and 40, and the payment codes start at 29.
 */
public class LYunAPIResultStatus {
	/**
	 * 获取数据 SUCCESS
	 */
	public static final int SUCCESS = 0;
	/**
	 * 获取数据为空
	 */
	public static final int RESULT_IS_NULL = 0;

	/**
	 * 失败
	 */
	public static final int FAILD = 1;
	/**
	 * 服务器异常
	 */
	public static final int SERVER_EXCEPTION_ERROR = 2;

	/**
	 * 参数错误
	 */
	public static final int PARAMS_ERROR = 3;

	/**
	 * 请重新登录
	 */
	public static final int LOGIN_TIMEOUT = 4;

	/**
	 * 密码错误
	 */
	public static final int PASSWORD_ERROR = 5;

	/**
	 * 用户名不存在
	 */
	public static final int USER_NO_EXITS = 6;

	/**
	 * 用户名已存在
	 */
	public static final int USER_EXITS = 7;

	/**
	 * 新密码和旧密码相同
	 */
	public static final int SAME_OLD_PASSWORD_ERROR = 8;

	/**
	 * 验证码错误
	 */
	public static final int SMSCODE_ERROR = 9;
	/**
	 * 用户名和密码不能为空
	 */
	public static final int USERNAME_OR_PASSWORD_CANT_BE_NULL = 10;
	
	/**
	 * 非正确访问方式
	 */
	public static final int INVALIDATE_TOKEN_1 = 20;
	/**
	 * 非正确访问方式
	 */
	public static final int INVALIDATE_TOKEN_2 = 40;
	/**
	 * 记录已存在
	 */
	public static final int RECORD_EXIST = 12;
	/**
	 * appid 不能为空
	 */
	public static final int APPID_CANT_BE_NULL = 13;
	/**
	 * appid 非法
	 */
	public static final int APPID_ILLEGAL = 14;
	/**
	 * 图片不存在
	 */
	public static final int PIC_NOT_EXIST = 15;
	/**
	 * openid 不能为空
	 */
	public static final int OPENID_CANT_BE_NULL = 16;

	/**
	 * 用户验证未通过
	 */
	public static final int USER_NOT_AUTH = 17;
	
	/**
	 * 该登录此客户端需要转向用户端登录
	 */
	public static final int SHOULD_LOGIN_FROM_USER = 18;
	
	/**
	 * 该登录此客户端需要转向律师端登录
	 */
	public static final int SHOULD_LOGIN_FROM_LAWYER = 19;

	/**
	 * 账号余额不足
	 */
	public static final int ACCOUNT_BALANCE_NOT_ENOUGH = 29;
	
	/**
	 * 账号支付密码错误
	 */
	public static final int ACCOUNT_PAY_PSW_ERROR = 30;
	
	/**
	 * 账号支付密码错误3次,交易失败
	 */
	public static final int ACCOUNT_PAY_PSW_ERROR_3 = 31;
	
}
