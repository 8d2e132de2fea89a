/*
 * Caches a contact list in the lyun_contacts table of the database from LYunUserOpenHelper, and
 * mirrors each contact's profile into lyun_user through LYunUserDao. saveContactList replaces the
 * whole table from a given list and keeps only contacts whose friReqState is 2, while saveContact
 * upserts a single row by id. Reads rebuild LYunContacts objects column by column and key them by
 * contact user name. Each database access is skipped when db.isOpen() is false.
 */
package com.valleto.easemob.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valleto.easemob.domain.LYunContacts;
import com.valleto.easemob.domain.LYunUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsDao {

    public static final String TABLE_NAME = "lyun_contacts";
    public static final String COLUMN_ID = "id";//我的好友表id
    public static final String COLUMN_USER_NAME = "userName";
    public static final String COLUMN_CONTACT_USER_NAME = "contactUserName";
    public static final String COLUMN_CONTACT_USER_TYPE = "contactUserType";
    public static final String COLUMN_CONTACT_REAL_NAME = "contactRealName";
    public static final String COLUMN_PICTURE = "picture";
    public static final String COLUMN_ADEPT = "adept";
    public static final String COLUMN_LAWYER_GRADE = "lawyerGrade";
    public static final String COLUMN_FRIEND_REQUEST_STATE = "friReqState";
    public static final String COLUMN_FRIEND_STAR_STATE = "friStarState";
    
    private LYunUserOpenHelper dbHelper;
    
    /**
     * Used by saveContactList to write a profile row for every contact in the list, whatever its
     * request state.
     */
    private LYunUserDao lyunUserDao;

    /**
     * Contructor
     * 
     * @param context
     */
    public ContactsDao(Context context) {
    	lyunUserDao = new LYunUserDao(context);
    	
        // Both DAOs take the single helper returned by getInstance, so they read and write the
        // same database file.
        dbHelper = LYunUserOpenHelper.getInstance(context);
    }
    
    /**
     * 保存contact集合
     * 
     * @param contactList
     */
	public void saveContactList(List<LYunContacts> contactList) {
		// Emptying the contacts table first means contacts missing from contactList disappear.
		// lyun_user is not cleared here, so the profiles of dropped contacts remain there.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			db.delete(TABLE_NAME, null, null);
			for (LYunContacts contact : contactList) {
				// 添加到用户表
				LYunUser user = new LYunUser();
				user.setRealName(contact.getContactRealName());
				user.setPicture(contact.getPicture());
				// Integer.parseInt throws NumberFormatException for a null or non-numeric
				// contactUserType. The exception leaves the loop after the table was emptied and
				// the earlier contacts were written.
				user.setUserType(Integer.parseInt(contact.getContactUserType()));
				user.setUserName(contact.getContactUserName());
				
				lyunUserDao.saveUser(user);
				
				// 如果通过好友请求
				if (contact.getFriReqState() == 2) {
					
					// 添加至好友表
					ContentValues values = new ContentValues();
					
					// Only contacts in state 2 reach here, so a list saved this way holds no
					// pending requests. COLUMN_USER_NAME is not put, so that column reads back
					// null for these rows.
					values.put(COLUMN_ID, contact.getId());
					values.put(COLUMN_ADEPT, contact.getAdept());
					values.put(COLUMN_PICTURE, contact.getPicture());
					values.put(COLUMN_CONTACT_REAL_NAME, contact.getContactRealName());
					values.put(COLUMN_CONTACT_USER_NAME, contact.getContactUserName());
					values.put(COLUMN_CONTACT_USER_TYPE, contact.getContactUserType());
					values.put(COLUMN_LAWYER_GRADE, contact.getLawyerGrade());
					values.put(COLUMN_FRIEND_REQUEST_STATE, contact.getFriReqState());
					values.put(COLUMN_FRIEND_STAR_STATE, contact.getFriStartState());
					
					//replace存在时更新不存在时插入
					db.replace(TABLE_NAME, null, values);
				}
			}
		}
	}

	/**
	 * 获取contact集合
	 * 
	 * @return
	 */
	public Map<String, LYunContacts> getContactList() {
		// Returns an empty map when the table is empty or the database is closed. Keys are
		// contactUserName, while the table's key is id, so two rows with the same contact name
		// leave only the last one read.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Map<String, LYunContacts> users = new HashMap<String, LYunContacts>();
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery("select * from " + TABLE_NAME, null);
			while (cursor.moveToNext()) {
				
				String adept = cursor.getString(cursor.getColumnIndex(COLUMN_ADEPT));
				String contactRealName = cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_REAL_NAME));
				String contactUserName = cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_USER_NAME));
				String contactUserType = cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_USER_TYPE));
				String id = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
				String picture = cursor.getString(cursor.getColumnIndex(COLUMN_PICTURE));
				String userName = cursor.getString(cursor.getColumnIndex(COLUMN_USER_NAME));
				int lawyerGrade = cursor.getInt(cursor.getColumnIndex(COLUMN_LAWYER_GRADE));
				int frienRequestState = cursor.getInt(cursor.getColumnIndex(COLUMN_FRIEND_REQUEST_STATE));
				int friendStarState = cursor.getInt(cursor.getColumnIndex(COLUMN_FRIEND_STAR_STATE));
				
				LYunContacts contact = new LYunContacts();
				
				contact.setUserName(userName);
				contact.setAdept(adept);
				contact.setContactRealName(contactRealName);
				contact.setContactUserName(contactUserName);
				contact.setContactUserType(contactUserType);
				contact.setId(id);
				contact.setPicture(picture);
				contact.setLawyerGrade(lawyerGrade);
				contact.setFriReqState(frienRequestState);
				contact.setFriStartState(friendStarState);
				
				users.put(contactUserName, contact);
			}
			cursor.close();
		}
		return users;
	}

	/**
	 * 删除一个contact
	 * 
	 * @param username
	 */
	public void deleteContact(String username) {
		// Removes every row whose contactUserName equals username; the matching lyun_user row is
		// kept.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen())
			db.delete(TABLE_NAME, COLUMN_CONTACT_USER_NAME + " = ?", new String[] { username });
	}
	
	/**
	 * 清除contact
	 * 
	 */
	public void clearAll() {
		// Only lyun_contacts is emptied; LYunUserDao.clearAll handles the profile table.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen())
			db.delete(TABLE_NAME, null, null);
	}

	/**
	 * 当前用户是否是好友了
	 * 
	 * @param userName
	 * @return
	 */
	public boolean isContact(String userName) {
		// True whenever a row exists for this name, whatever its friReqState. saveContactList
		// stores only state 2, but saveContact stores any state it is given.
		return getContact(userName) != null;
	}

	/**
	 * 根据用户名获取contact
	 * 
	 * @param username
	 * @return
	 */
	public LYunContacts getContact(String username) {
		// A null name returns null without querying, so isContact(null) is false.
		if (username == null)
			return null;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		LYunContacts user = null;
		if (db.isOpen()) {
			Cursor cursor = db.query(TABLE_NAME, null, COLUMN_CONTACT_USER_NAME + " = ?", new String[] { username }, null,
					null, null);
			// Only the first matching row is read. The query sets no order, so when several rows
			// share one contact name, which one comes back is not fixed.
			if (cursor.moveToNext()) {
				user = new LYunContacts();
				
				String adept = cursor.getString(cursor.getColumnIndex(COLUMN_ADEPT));
				String contactRealName = cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_REAL_NAME));
				String contactUserName = cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_USER_NAME));
				String contactUserType = cursor.getString(cursor.getColumnIndex(COLUMN_CONTACT_USER_TYPE));
				String id = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
				String picture = cursor.getString(cursor.getColumnIndex(COLUMN_PICTURE));
				String userName = cursor.getString(cursor.getColumnIndex(COLUMN_USER_NAME));
				int lawyerGrade = cursor.getInt(cursor.getColumnIndex(COLUMN_LAWYER_GRADE));
				int frienRequestState = cursor.getInt(cursor.getColumnIndex(COLUMN_FRIEND_REQUEST_STATE));
				int friendStarState = cursor.getInt(cursor.getColumnIndex(COLUMN_FRIEND_STAR_STATE));
				
				user.setUserName(userName);
				user.setAdept(adept);
				user.setContactRealName(contactRealName);
				user.setContactUserName(contactUserName);
				user.setContactUserType(contactUserType);
				user.setId(id);
				user.setPicture(picture);
				user.setLawyerGrade(lawyerGrade);
				user.setFriReqState(frienRequestState);
				user.setFriStartState(friendStarState);
			}
			cursor.close();
		}
		return user;
	}

	/**
	 * 保存好友
	 * 
	 * @param contact
	 */
	public void saveContact(LYunContacts contact) {
		// replace inserts the row or overwrites the one with the same id, which is the primary
		// key. Other rows for the same contact name are left alone. Unlike saveContactList, this
		// keeps any friReqState and writes no lyun_user row.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		
		values.put(COLUMN_ID, contact.getId());
		values.put(COLUMN_ADEPT, contact.getAdept());
		values.put(COLUMN_PICTURE, contact.getPicture());
		values.put(COLUMN_CONTACT_REAL_NAME, contact.getContactRealName());
		values.put(COLUMN_CONTACT_USER_NAME, contact.getContactUserName());
		values.put(COLUMN_CONTACT_USER_TYPE, contact.getContactUserType());
		values.put(COLUMN_LAWYER_GRADE, contact.getLawyerGrade());
		values.put(COLUMN_FRIEND_REQUEST_STATE, contact.getFriReqState());
		values.put(COLUMN_FRIEND_STAR_STATE, contact.getFriStartState());
		
		if (db.isOpen()) {
			db.replace(TABLE_NAME, null, values);
		}
	}
}
