package com.valleto.user.bean.request;

/**
 * 登录: by phone and password, by a third-party account (share_media, uid), or both to bind them.
 */
public class LoginRequest extends BaseRequest {
	private String userName;
	private String password;
	private Integer share_media;
	private String uid;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setShareMedia(int share_media) {
		this.share_media = share_media;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
