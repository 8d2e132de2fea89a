/*
 * Holds one contact entry, with a first-letter index key derived from the real name.
 * setContactRealName passes the name's first character through HanziToPinyin and stores the
 * upper-cased first character of the first token's target. getFirstLetter returns a star instead
 * of that key whenever friStartState is 1.
 */
package com.valleto.easemob.domain;

import com.easemob.util.HanziToPinyin;

import java.io.Serializable;

public class LYunContacts implements Serializable {
	private String contactUserName;
	private String userName;
	private String picture;
	private String id;
	private String contactUserType;
	private String contactRealName;
	private String adept;
	private int lawyerGrade;
	private String firstLetter;
	/**
	 * Starts at 1 until a caller sets it.
	 */
	private int friReqState = 1;
	private int friStartState;//1明星律师
	
	public String getAdept() {
		return adept;
	}
	public void setAdept(String adept) {
		this.adept = adept;
	}
	public String getContactRealName() {
		return contactRealName;
	}

	public void setContactRealName(String contactRealName) {
		this.contactRealName = contactRealName;
		try {
			// For a name whose first character yields a token whose target starts with "z", the
			// key becomes "Z". Only the first character of the name is converted.
			firstLetter = HanziToPinyin.getInstance().get(contactRealName.substring(0, 1)).get(0).target.substring(0, 1).toUpperCase();
		} catch (Exception e) {
			firstLetter = "";
		}
		
	}
	public String getContactUserName() {
		return contactUserName;
	}
	public void setContactUserName(String contactUserName) {
		this.contactUserName = contactUserName;
	}
	public String getContactUserType() {
		return contactUserType;
	}
	public void setContactUserType(String contactUserType) {
		this.contactUserType = contactUserType;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPicture() {
		return picture;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public int getLawyerGrade() {
		return lawyerGrade;
	}
	public void setLawyerGrade(int lawyerGrade) {
		this.lawyerGrade = lawyerGrade;
	}
	public String getFirstLetter() {
		// The star wins over any stored letter, including one set through setFirstLetter.
		if (this.friStartState == 1)
			return "★";
		return firstLetter;
	}
	/**
	 * This overwrites the value derived from the name, but a later setContactRealName call
	 * replaces it again, so call order decides which value survives.
	 */
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}
	public int getFriReqState() {
		return friReqState;
	}
	public void setFriReqState(int friReqState) {
		this.friReqState = friReqState;
	}
	public int getFriStartState() {
		return friStartState;
	}
	public void setFriStartState(int friStartState) {
		this.friStartState = friStartState;
	}
	
	
	
	
	
}
