/*
 * Read-only view of one YunCard in a list, kept in the request package although only getters
 * exist. faceValue is text and validDate is a long, and both are filled only from outside.
 */
package com.valleto.user.bean.request;

public class YUNCardListResponse {
	private String id;
	private String appCoverImg;
	private String cardName;
	private String cardNo;
	private String faceValue;
	// 1-已激活
	private int activateStatus;
	private long validDate;

	public String getId() {
		return id;
	}

	public String getAppCoverImg() {
		return appCoverImg;
	}

	public String getCardName() {
		return cardName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getFaceValue() {
		return faceValue;
	}

	public int getActivateStatus() {
		return activateStatus;
	}

	public long getValidDate() {
		return validDate;
	}
}
