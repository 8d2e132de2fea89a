package com.valleto.easemob.db;

import android.content.Context;

/**
 * The chat module's name for the contact store: the contacts are the rows of ContactsDao's table.
 */
public class UserDao extends ContactsDao {

	public UserDao(Context context) {
		super(context);
	}
}
