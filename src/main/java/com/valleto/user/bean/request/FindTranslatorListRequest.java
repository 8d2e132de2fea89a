/*
 * Collects translator search filters and a page number for an authenticated request; sex and
 * currentPage are ints that stay 0 until set. condition joins several languages with underscores,
 * so two codes x and y become "x_y".
 */
package com.valleto.user.bean.request;

public class FindTranslatorListRequest extends BaseAuthedRequest {
	private String provinces;
	private String town;
	// 语言，多个用"_"连接
	private String condition;
	private int sex;
	private int currentPage;

	public void setProvinces(String provinces) {
		this.provinces = provinces;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
