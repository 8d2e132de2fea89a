package com.valleto.user.bean.request;

import java.io.File;

/**
 * An audio or video leave-message, sent as multipart; file is the recording or the video.
 */
public class AddMediaMessageRequest extends BaseMediaRequest {

	public String userName;

	public String messageTitle;

	//留给谁
	public String receiver;

	public String description;

	public transient File file;
}
