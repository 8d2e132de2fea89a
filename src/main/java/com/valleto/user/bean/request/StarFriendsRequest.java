/*
 * Marks or unmarks another user as a starred friend. It names the acting user, the target user and
 * a 0/1 state.
 */
package com.valleto.user.bean.request;

public class StarFriendsRequest  extends BaseAuthedRequest {

	//用户登录名	userName	String(128)	用户中心
	private String userName;
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	//0:取消星标朋友,1:设为星标朋友
	private int friStartState;
	public int getFriStartState() {
		return friStartState;
	}
	/**
	 * Any int is stored as given. The default of 0 means the cancel action when the field is never
	 * set.
	 */
	public void setFriStartState(int friStartState) {
		this.friStartState = friStartState;
	}
	//被设置/取消星标朋友的用户登录名	userName	String(128)	用户中心
	private String contactUserName;
	public String getContactUserName() {
		return contactUserName;
	}
	public void setContactUserName(String contactUserName) {
		this.contactUserName = contactUserName;
	}
	
}
