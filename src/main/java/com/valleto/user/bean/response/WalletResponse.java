/*
 * Carries a wallet summary together with one page of transaction records: balance and monthly
 * totals as doubles, paging counts, flag ints and the list of WalletRecordResponse entries. Fields
 * are only stored and returned. Nothing here computes the monthly totals from the list or
 * totalPages from totalCount, so whoever fills the object must keep them consistent.
 */
package com.valleto.user.bean.response;

import java.util.List;

public class WalletResponse {
	private double accountBalance;
	private int totalCount;
	private double thisMonthExPend;  //本月支出
	private int totalPages;
	private double thisMonthInCome;  //本月收入
	private int isPayPwdFlag;    //是否需要设置支付密码
	private int isErrorPayPwd;
	/**
	 * Defaults to null, not an empty list; setData keeps the caller's list reference and getData
	 * returns that same object, so later changes to it show through.
	 */
	private List<WalletRecordResponse> data;
	private int yunKaCount;   //云卡
	
	
	public void setAccountBalance(double accountBalance) {
		this.accountBalance = accountBalance;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	public void setThisMonthExPend(double thisMonthExPend) {
		this.thisMonthExPend = thisMonthExPend;
	}
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
	public void setThisMonthInCome(double thisMonthInCome) {
		this.thisMonthInCome = thisMonthInCome;
	}
	
	public void setIsPayPwdFlag(int isPayPwdFlag) {
		this.isPayPwdFlag = isPayPwdFlag;
	}
	public void setIsErrorPayPwd(int isErrorPayPwd) {
		this.isErrorPayPwd = isErrorPayPwd;
	}
	public double getAccountBalance() {
		return accountBalance;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public double getThisMonthExPend() {
		return thisMonthExPend;
	}
	public int getTotalPages() {
		return totalPages;
	}
	public double getThisMonthInCome() {
		return thisMonthInCome;
	}
	public int getIsPayPwdFlag() {
		return isPayPwdFlag;
	}
	public int getIsErrorPayPwd() {
		return isErrorPayPwd;
	}
	public List<WalletRecordResponse> getData() {
		return data;
	}
	public void setData(List<WalletRecordResponse> data) {
		this.data = data;
	}
	public int getYunKaCount() {
		return yunKaCount;
	}
	public void setYunKaCount(int yunKaCount) {
		this.yunKaCount = yunKaCount;
	}

	
}
