/*
 * Transfer order between two users. The source user is filled in from the current login when the
 * object is built; the caller sets the target, amount, remark and pay password.
 */
package com.valleto.user.bean.request;

import com.valleto.user.AppApplication;

public class WalletTransferRequest extends BaseAuthedRequest {

	//创建订单用户名	sourceUserName	String(128)	用户客户端
	private String sourceUserName;
	public WalletTransferRequest(){
		// Captured once when the object is built. After that, setSourceUserName is the only way to
		// change it.
		sourceUserName = AppApplication.getInstance().getUserInfo().getUserName();
	}
	
	//被转账用户名	targetUserName	String(255)	用户客户端
	private String targetUserName;
	//交易备注	tradeRemark	String(255)	用户客户端
	private String tradeRemark;
	//支付密码	payPwd	String(255)	用户客户端
	private String payPwd;
	//创建订单付款金额	transferMoney	BigDecimal 	用户客户端
	private String transferMoney;
	

	public String getTargetUserName() {
		return targetUserName;
	}
	public void setTargetUserName(String targetUserName) {
		this.targetUserName = targetUserName;
	}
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
	 * Kept as text, as in WalletTransfer2LyunRequest; no parsing, rounding or range check happens
	 * here, so "0" or a negative string is stored unchanged.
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
