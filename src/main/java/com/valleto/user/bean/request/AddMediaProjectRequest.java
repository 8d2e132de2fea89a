/*
 * Describes a media item to share: a local file, the sharing user and a numeric content type, with
 * the remaining fields coming from BaseMediaRequest.
 */
package com.valleto.user.bean.request;

import java.io.File;

public class AddMediaProjectRequest extends BaseMediaRequest {

	/**
	 * Marked transient, so Java serialization, and any serializer that honours the modifier,
	 * leaves the file out of the encoded request.
	 */
	private transient File file;
	private String shareUserName;
	
	//类型：1-文本，2-图片，3-视频，4-音频
	private int type;

	public File getFile() {
		return file;
	}
	public void setFile(File file) {
		this.file = file;
	}

	public String getShareUserName() {
		return shareUserName;
	}
	public void setShareUserName(String shareUserName) {
		this.shareUserName = shareUserName;
	}

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}

}
