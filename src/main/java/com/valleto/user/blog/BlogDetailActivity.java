/*
 * A MediaDetailActivity that passes 16 to its parent constructor and adds no behaviour of its own.
 */
package com.valleto.user.blog;

import com.valleto.user.news.MediaDetailActivity;

/**
 * 博文详情.
 */
public class BlogDetailActivity extends MediaDetailActivity {

	public BlogDetailActivity() {
		super(16);
	}
}
