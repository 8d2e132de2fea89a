/*
 * Requests the details of one memo, identified by memo id and owner user name, with accessors for
 * both and the inherited token.
 */
package com.valleto.user.bean.request;

public class QueryMemoDetalRequest extends BaseAuthedRequest {

	//备忘录 ID	memoId	int(11)	用户中心
	private int memoId;
	
	//用户登录名userName String(128) 用户后台
	private String userName;

	public int getMemoId() {
		return memoId;
	}

	public void setMemoId(int memoId) {
		this.memoId = memoId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	
}
