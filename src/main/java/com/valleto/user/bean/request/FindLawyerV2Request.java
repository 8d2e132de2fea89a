/*
 * Repeats the filters of FindLawyerRequest and adds userName and empAge, but as a separate class
 * rather than a subclass, so a field added to one does not appear in the other. Ints default to 0
 * and strings to null until their setters run. empAge is a string, not a number.
 */
package com.valleto.user.bean.request;

public class FindLawyerV2Request extends BaseAuthedRequest {
	private String provinces;
	private String town;
	private String region;
	private int currentPage;
	private int lawyerGrade;
	private String userName;
	private String empAge;
	private String adept;

	public void setProvinces(String provinces) {
		this.provinces = provinces;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setLawyerGrade(int lawyerGrade) {
		this.lawyerGrade = lawyerGrade;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setEmpAge(String empAge) {
		this.empAge = empAge;
	}

	public void setAdept(String adept) {
		this.adept = adept;
	}
}
