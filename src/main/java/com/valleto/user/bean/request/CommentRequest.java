/*
 * Comment query parameters held in public fields, including paging by page size and current page.
 */
package com.valleto.user.bean.request;

/**
 * 查询评论
 */
public class CommentRequest extends BaseAuthedRequest {

	public String userName;

	public int newsId;

	public int blogId;

	public int id;

	public int pageSize;

	public int currentPage;

}
