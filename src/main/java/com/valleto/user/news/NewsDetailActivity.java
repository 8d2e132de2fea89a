/*
 * Shows a news item: media type 32 selects kind 1.
 */
package com.valleto.user.news;

/**
 * 资讯详情.
 */
public class NewsDetailActivity extends MediaDetailActivity {

	public NewsDetailActivity() {
		super(32);
	}
}
