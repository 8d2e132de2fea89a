/*
 * Wraps one transient File for an authenticated request and has no other field.
 */
package com.valleto.user.bean.request;

import java.io.File;

public class UpFileRequest extends BaseAuthedRequest {
	private transient File file;

	public void setFile(File file) {
		this.file = file;
	}
}
