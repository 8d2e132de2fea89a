/*
 * Collects lawyer search filters and a page number for an authenticated request. lawyerGrade and
 * currentPage are ints, so unset ones read as 0 rather than null. The province, town, region and
 * adept filters are strings that stay null until their setters run.
 */
package com.valleto.user.bean.request;

public class FindLawyerRequest extends BaseAuthedRequest {
	private int lawyerGrade;
	private String provinces;
	private String town;
	private String region;
	private String adept;
	private int currentPage;

	public void setLawyerGrade(int lawyerGrade) {
		this.lawyerGrade = lawyerGrade;
	}

	public void setProvinces(String provinces) {
		this.provinces = provinces;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setAdept(String adept) {
		this.adept = adept;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
