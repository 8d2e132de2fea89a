/*
 * Response bean for one lawyer profile: identity, licence details, a location split into province,
 * region and town, rank and fan count, and a price string. Each field is a plain value with a
 * getter and setter, except price, whose accessors sit beside it. No method converts or validates
 * anything.
 */
package com.valleto.user.bean.response;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding or removing a member changes that id and stops instances written under the
 * earlier shape from being read back.
 */
public class FindLawyerV2Response implements Serializable {
	
	// id	id int 
	private int id;
	
	// 执业证照片	lawyerCardImg	String 	
	private  String lawyerCardImg;

	/**
	 * Price is text rather than a number, so its format and any currency marks are kept exactly as
	 * set.
	 */
	private String price;

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	// 地址	address	String 
	private  String address ;
	
	// 擅长领域	adept	String 	
	private  String adept ;
	
	// 粉丝数量	fansNo	int 	
	private int fansNo ;
	
	// 个人介绍	introduction	String 	
	private String introduction ;
	
	// 执业证类型	lawyerCardType	String 	
	private String lawyerCardType ;
	
	// 律师等级	lawyerGrade	int 	
	private int lawyerGrade ;
	
	// 执业证号	lawyerNo	String 	
	private String lawyerNo  ;
	
	// 律师头像	lawyerPicture	String 	
	private String lawyerPicture;
	
	// 省	provinces	String
	private String provinces ;
	
	// 行级排名	rank	int
	private int rank ;
	
	// 真实姓名	realName	String 	
	private String realName  ;
	
	// 城市	region	String 		
	private String region ;
	
	// 区	town	String 		
	private String town ;

	// 用户登录名	userName	String
	private String userName;
	
	
	
	
	
	
	public String getLawyerCardImg() {
		return lawyerCardImg;
	}

	public void setLawyerCardImg(String lawyerCardImg) {
		this.lawyerCardImg = lawyerCardImg;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAdept() {
		return adept;
	}

	public void setAdept(String adept) {
		this.adept = adept;
	}

	/**
	 * fansNo is an int here, while FindTranslatorListResponse keeps its fan count as a String.
	 */
	public int getFansNo() {
		return fansNo;
	}

	public void setFansNo(int fansNo) {
		this.fansNo = fansNo;
	}

	/**
	 * id and userName are stored independently; nothing here keeps them consistent with each
	 * other.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getLawyerCardType() {
		return lawyerCardType;
	}

	public void setLawyerCardType(String lawyerCardType) {
		this.lawyerCardType = lawyerCardType;
	}

	/**
	 * lawyerGrade is a bare int: this class checks no range and assigns no meaning to its values.
	 */
	public int getLawyerGrade() {
		return lawyerGrade;
	}

	public void setLawyerGrade(int lawyerGrade) {
		this.lawyerGrade = lawyerGrade;
	}

	public String getLawyerNo() {
		return lawyerNo;
	}

	public void setLawyerNo(String lawyerNo) {
		this.lawyerNo = lawyerNo;
	}

	public String getLawyerPicture() {
		return lawyerPicture;
	}

	public void setLawyerPicture(String lawyerPicture) {
		this.lawyerPicture = lawyerPicture;
	}

	public String getProvinces() {
		return provinces;
	}

	public void setProvinces(String provinces) {
		this.provinces = provinces;
	}

	/**
	 * rank is a plain int with no ordering logic here; it stays 0 until setRank is called.
	 */
	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getTown() {
		return town;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
}
