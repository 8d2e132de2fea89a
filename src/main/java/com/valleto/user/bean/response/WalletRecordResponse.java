/*
 * Holds one wallet transaction as a plain mutable record. It has paired source and target party
 * fields, the trade's date, number and remark as strings, and its state and type as ints. Each
 * setter stores its argument as given and each getter returns it, with no checks, so nulls and any
 * int pass through. A new instance has null strings and zero ints until set.
 */
package com.valleto.user.bean.response;

public class WalletRecordResponse {
	private int id;
	private String sourceRealName;
	private String sourceUserImg;
	private String sourceUserName;
	private String targetRealrName;
	private String targetUserImg;
	private String targetUserName;
	/**
	 * Date and trade number are kept as strings, so no parsing or format check happens here;
	 * sorting or comparing by date needs the caller to parse them first.
	 */
	private String tradeDate;
	private String tradeNum;
	private String tradeRemark;
	/**
	 * State and type are raw ints with no constants or range check in this class; a record whose
	 * setters were never called reads 0 for both.
	 */
	private int tradeState;
	private int tradeType;
	
	public void setId(int id) {
		this.id = id;
	}
	public void setSourceRealName(String sourceRealName) {
		this.sourceRealName = sourceRealName;
	}
	public void setSourceUserImg(String sourceUserImg) {
		this.sourceUserImg = sourceUserImg;
	}
	public void setSourceUserName(String sourceUserName) {
		this.sourceUserName = sourceUserName;
	}
	public void setTargetRealrName(String targetRealrName) {
		this.targetRealrName = targetRealrName;
	}
	public void setTargetUserImg(String targetUserImg) {
		this.targetUserImg = targetUserImg;
	}
	public void setTargetUserName(String targetUserName) {
		this.targetUserName = targetUserName;
	}
	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}
	public void setTradeNum(String tradeNum) {
		this.tradeNum = tradeNum;
	}
	public void setTradeRemark(String tradeRemark) {
		this.tradeRemark = tradeRemark;
	}
	public void setTradeState(int tradeState) {
		this.tradeState = tradeState;
	}
	public void setTradeType(int tradeType) {
		this.tradeType = tradeType;
	}
	public int getId() {
		return id;
	}
	public String getSourceRealName() {
		return sourceRealName;
	}
	public String getSourceUserImg() {
		return sourceUserImg;
	}
	public String getSourceUserName() {
		return sourceUserName;
	}
	public String getTargetRealrName() {
		return targetRealrName;
	}
	public String getTargetUserImg() {
		return targetUserImg;
	}
	public String getTargetUserName() {
		return targetUserName;
	}
	public String getTradeDate() {
		return tradeDate;
	}
	public String getTradeNum() {
		return tradeNum;
	}
	public String getTradeRemark() {
		return tradeRemark;
	}
	public int getTradeState() {
		return tradeState;
	}
	public int getTradeType() {
		return tradeType;
	} 
	
	
	
	
}
