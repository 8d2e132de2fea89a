package com.valleto.user.bean.request;

/**
 * 查询评论和详 情页 查询分享 的 list 前一条。后一条查询
 *
 */
public class DetailRequest extends BaseAuthedRequest {

	/**
	 * Public fields; newsId, blogId and id default to 0 when unset.
	 */
	public String userName;

	public int newsId;

	public int blogId;

	public int id;

	public String loginUserName;

}
