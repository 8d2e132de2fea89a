/*
 * Exposes path through a getter only. Nothing here sets it, so it stays null unless filled
 * reflectively.
 */
package com.valleto.user.bean.request;

public class UploadImg {
	private String path;

	public String getPath() {
		return path;
	}
}
