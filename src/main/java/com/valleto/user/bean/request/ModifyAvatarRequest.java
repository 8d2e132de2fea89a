/*
 * Pairs a userName with a local image File. The File is transient, so any serialization that
 * honours that modifier leaves it out.
 */
package com.valleto.user.bean.request;

import java.io.File;

public class ModifyAvatarRequest extends BaseAuthedRequest {
	private String userName;
	private transient File userImage;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserImage(File userImage) {
		this.userImage = userImage;
	}
}
