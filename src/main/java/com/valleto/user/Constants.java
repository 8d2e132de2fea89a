package com.valleto.user;

public class Constants {

	/** Bundle key of a news or video category id (int). */
	public static final String KEY_FOR_CATEGORY_ID = "category_id";
}
