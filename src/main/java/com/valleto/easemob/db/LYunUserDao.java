/*
 * Stores user profiles (user name, real name, picture and type) in the lyun_user table of the
 * per-user database, keyed by user name. Saves use replace, so writing a name that is already
 * stored overwrites the whole row. saveUserList first empties the table, so afterwards it holds
 * the given list, with later duplicates winning. Reads return LYunUser objects, singly or in a map
 * keyed by user name, and each method does nothing when the database is not open.
 */
package com.valleto.easemob.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valleto.easemob.domain.LYunUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * user表
 * 
 */
public class LYunUserDao{

	public static final String TABLE_NAME = "lyun_user";
	public static final String COLUMN_USER_NAME = "userName";
	public static final String COLUMN_REAL_NAME = "realName";
	public static final String COLUMN_PICTURE = "picture";
	public static final String COLUMN_USER_TYPE = "userType";

	private LYunUserOpenHelper dbHelper;

	public LYunUserDao(Context context){
		dbHelper = LYunUserOpenHelper.getInstance(context);
	}

	/**
	 * 保存user集合
	 * 
	 * @param userList
	 */
	public void saveUserList(List<LYunUser> userList) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			db.delete(TABLE_NAME, null, null);
			for (LYunUser user : userList) {
				ContentValues values = new ContentValues();
				values.put(COLUMN_USER_NAME, user.getUserName());
				values.put(COLUMN_USER_TYPE, user.getUserType());
				values.put(COLUMN_REAL_NAME, user.getRealName());
				values.put(COLUMN_PICTURE, user.getPicture());
				// 此处使用replace，如果存在就更新，如果不存在就插入
				db.replace(TABLE_NAME, null, values);
			}
		}
	}

	/**
	 * 获取user集合
	 * 
	 * @return
	 */
	public Map<String, LYunUser> getUserList() {
		// Returns an empty map when nothing is stored or the database is closed. userName is the
		// primary key, so each key maps to exactly one row.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Map<String, LYunUser> users = new HashMap<String, LYunUser>();
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery("select * from " + TABLE_NAME, null);
			while (cursor.moveToNext()) {
				
				LYunUser user = new LYunUser();
				String picture = cursor.getString(cursor.getColumnIndex(COLUMN_PICTURE));
				String userName = cursor.getString(cursor.getColumnIndex(COLUMN_USER_NAME));
				String realName = cursor.getString(cursor.getColumnIndex(COLUMN_REAL_NAME));
				int userType = cursor.getInt(cursor.getColumnIndex(COLUMN_USER_TYPE));
				
				user.setUserName(userName);
				user.setPicture(picture);
				user.setRealName(realName);
				user.setUserType(userType);
				users.put(userName, user);
			}
			cursor.close();
		}
		return users;
	}

	/**
	 * 删除一个user
	 * 
	 * @param username
	 */
	public void deleteUser(String username) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			// Deletes at most one row, because userName is the primary key.
			db.delete(TABLE_NAME, COLUMN_USER_NAME + " = ?" , new String[] { username });
		}
	}

	/**
	 * 清除user
	 * 
	 */
	public void clearAll() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen())
			db.delete(TABLE_NAME, null, null);
	}

	/**
	 * 根据用户名获取user
	 * 
	 * @param username
	 * @return
	 */
	public LYunUser getUser(String username) {
		// A null name returns null without querying.
		if (username == null)
			return null;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		LYunUser user = null;
		if (db.isOpen()) {
			Cursor cursor = db.query(TABLE_NAME, null, COLUMN_USER_NAME + " = ?", new String[] { username }, null, null, null);
			if (cursor.moveToNext()) {
				user = new LYunUser();
				
				String picture = cursor.getString(cursor.getColumnIndex(COLUMN_PICTURE));
				String userName = cursor.getString(cursor.getColumnIndex(COLUMN_USER_NAME));
				String realName = cursor.getString(cursor.getColumnIndex(COLUMN_REAL_NAME));
				int userType = cursor.getInt(cursor.getColumnIndex(COLUMN_USER_TYPE));
				
				user.setUserName(userName);
				user.setPicture(picture);
				user.setRealName(realName);
				user.setUserType(userType);
			}
			cursor.close();
		}
		return user;
	}

	/**
	 * 保存用户
	 * 
	 * @param user
	 */
	public void saveUser(LYunUser user) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(COLUMN_USER_NAME, user.getUserName());
		values.put(COLUMN_USER_TYPE, user.getUserType());
		values.put(COLUMN_REAL_NAME, user.getRealName());
		values.put(COLUMN_PICTURE, user.getPicture());
		if (db.isOpen()) {
			// replace overwrites the row with the same userName, which is how
			// ContactsDao.saveContactList refreshes a contact's profile each time it runs.
			db.replace(TABLE_NAME, null, values);
		}
	}
}
