/*
 * Collects the identity data for real-name verification of a user, plus a local scan of the
 * document as a File. Coded values such as sex and cardType are kept as strings, so callers pass
 * "1" or "0", not ints.
 */
package com.valleto.user.bean.request;

import java.io.File;

public class RealNameAuthRequest extends BaseAuthedRequest {
	private String userType;
	private String userName;
	private String realName;
	// 1-男，0-女
	private String sex;
	private String province;
	private String city;
	// 0-身份证，1-护照
	private String cardType;
	private String identityCardNo;
	/**
	 * birthDate is a plain string, and nothing here enforces its format.
	 */
	private String birthDate;
	/**
	 * This field is transient, so any serialization that honours that modifier skips it.
	 */
	private transient File identityCardFile;

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * realName, sex, province, city, cardType and identityCardNo have getters and can be read
	 * back; userType, userName, birthDate and the file are set-only.
	 */
	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getIdentityCardNo() {
		return identityCardNo;
	}

	public void setIdentityCardNo(String identityCardNo) {
		this.identityCardNo = identityCardNo;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setIdentityCardFile(File identityCardFile) {
		this.identityCardFile = identityCardFile;
	}
}
