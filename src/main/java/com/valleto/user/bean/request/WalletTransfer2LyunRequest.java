/*
 * Transfer order that has no target user. It records the source user, the amount, a remark and the
 * pay password; the source defaults to the logged-in user at construction.
 */
package com.valleto.user.bean.request;

import com.valleto.user.AppApplication;

public class WalletTransfer2LyunRequest extends BaseAuthedRequest {

	//创建订单用户名	sourceUserName	String(128)	用户客户端
	private String sourceUserName;
	public WalletTransfer2LyunRequest(){
		// Runs after the base constructor, so the token and the source name both come from the
		// same user info at creation time.
		sourceUserName = AppApplication.getInstance().getUserInfo().getUserName();
	}
	//交易备注	tradeRemark	String(255)	用户客户端
	private String tradeRemark;
	//支付密码	payPwd	String(255)	用户客户端
	private String payPwd;
	//创建订单付款金额	transferMoney	BigDecimal 	用户客户端
	private String transferMoney;
	
	public String getPayPwd() {
		return payPwd;
	}
	public void setPayPwd(String payPwd) {
		this.payPwd = payPwd;
	}
	public String getSourceUserName() {
		return sourceUserName;
	}
	public void setSourceUserName(String sourceUserName) {
		this.sourceUserName = sourceUserName;
	}
	public String getTransferMoney() {
		return transferMoney;
	}
	/**
	 * The amount stays a String. Nothing here parses or checks it, so a value such as "10.50" is
	 * kept exactly as given.
	 */
	public void setTransferMoney(String transferMoney) {
		this.transferMoney = transferMoney;
	}
	public String getTradeRemark() {
		return tradeRemark;
	}
	public void setTradeRemark(String tradeRemark) {
		this.tradeRemark = tradeRemark;
	}

}
