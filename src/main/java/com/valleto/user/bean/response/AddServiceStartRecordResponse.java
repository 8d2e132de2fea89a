/*
 * Response holding a single service id string, read and written through one getter and setter
 * pair.
 */
package com.valleto.user.bean.response;

public class AddServiceStartRecordResponse {
	
	private String lytServiceId;
	
	public String getLytServiceId() {
		return lytServiceId;
	}

	public void setLytServiceId(String lytServiceId) {
		this.lytServiceId = lytServiceId;
	}

}
