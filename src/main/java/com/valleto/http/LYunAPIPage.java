package com.valleto.http;

import java.util.List;

/**
 * One page of a paged answer. Pages are counted from 0 on the request side.
 */
public class LYunAPIPage<T> {

	private List<T> data;

	private int totalPages;

	private int totalCount;

	public List<T> getData() {
		return data;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
