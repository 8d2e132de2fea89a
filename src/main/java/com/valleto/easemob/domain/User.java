package com.valleto.easemob.domain;

/**
 * A row of the contact list: a contact (username, the name shown, the index letter it is filed
 * under) or one of the reserved rows "item_new_friends" and "item_groups".
 */
public class User {
	private String username;
	private String nick;
	private String header;
	private int unreadMsgCount;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public int getUnreadMsgCount() {
		return unreadMsgCount;
	}

	public void setUnreadMsgCount(int unreadMsgCount) {
		this.unreadMsgCount = unreadMsgCount;
	}

	/** The contact list's search filters by the name shown. */
	@Override
	public String toString() {
		return nick;
	}
}
