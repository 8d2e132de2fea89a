/*
 * Gathers radius, page index, tags, sort key and location for a nearby search. Unlike most
 * requests here it extends no base class, so it inherits nothing from BaseAuthedRequest.
 */
package com.valleto.user.bean.request;

public class FriendsNearbyRequest {
	private int radius;
	private int page_index;
	private String tags;
	private String sortby;
	// "经度,纬度"
	private String location;

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setPage_index(int page_index) {
		this.page_index = page_index;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public void setSortby(String sortby) {
		this.sortby = sortby;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
