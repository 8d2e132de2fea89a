/*
 * Request body for answering a friend request. It names the acting user, the other user and a
 * state code, and inherits the app id and the token key that the base class reads when the object
 * is built.
 */
package com.valleto.user.bean.request;

public class AcceptOrRefuseFriendsRequest extends BaseAuthedRequest {

	//用户登录名	userName	String(128)	用户中心
	private String userName;
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	//1-同意,2-拒绝
	private int friReqState;
	public int getFriReqState() {
		return friReqState;
	}
	/**
	 * Any int is stored as given: nothing here limits the value to the 1 and 2 listed above, and
	 * an unset field stays 0.
	 */
	public void setFriReqState(int friReqState) {
		this.friReqState = friReqState;
	}
	//被设置为好友的用户登录名	userName	String(128)	用户中心
	private String contactUserName;
	public String getContactUserName() {
		return contactUserName;
	}
	public void setContactUserName(String contactUserName) {
		this.contactUserName = contactUserName;
	}
	
}
