package com.valleto.easemob.domain;

/**
 * A user kept on the phone (table lyun_user of LYunUserDao), to show names and pictures.
 */
public class LYunUser {

	private String userName;
	private String realName;
	private String picture;
	private int userType;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}
}
