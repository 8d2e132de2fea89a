package com.valleto.util;

/**
 * Page cursor for pull-up loading; pages count from 0.
 */
public class Paging {

	private final int totalPages;

	private int currentPage;

	public Paging(int totalPages) {
		this.totalPages = totalPages;
	}

	/**
	 * A page has arrived, so the next one is due.
	 */
	public void pagingFinish() {
		currentPage++;
	}

	/**
	 * Whether a page is left to load.
	 */
	public boolean isPullLoad() {
		return currentPage < totalPages;
	}

	/**
	 * The page to load next.
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Back to the first page, which it gives.
	 */
	public int reset() {
		return currentPage = 0;
	}
}
