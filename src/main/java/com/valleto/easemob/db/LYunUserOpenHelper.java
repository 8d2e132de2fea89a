/*
 * Owns the SQLite database behind LYunUserDao and ContactsDao: one file per HX id, held as a
 * process-wide singleton. onCreate builds both tables at the current schema, and onUpgrade brings
 * a version-1 file up to version 2. closeDB closes the file and drops the singleton, so the next
 * getInstance opens the file named for the HX id current at that time.
 */
package com.valleto.easemob.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.easemob.applib.controller.HXSDKHelper;

public class LYunUserOpenHelper extends SQLiteOpenHelper {

	/**
	 * Raising this needs a matching branch in onUpgrade, which handles only oldVersion 1.
	 */
	private static final int DATABASE_VERSION = 2;
	private static LYunUserOpenHelper instance;

	private static final String TABLE_USER_CREATE = "CREATE TABLE "
			+ LYunUserDao.TABLE_NAME + " ("
			+ LYunUserDao.COLUMN_REAL_NAME + " TEXT, "
			+ LYunUserDao.COLUMN_USER_NAME + " TEXT PRIMARY KEY, "
			+ LYunUserDao.COLUMN_PICTURE + " TEXT, "
			+ LYunUserDao.COLUMN_USER_TYPE + " smallint "
			+ ");";
	
	/**
	 * New files get friReqState and friStarState here directly, so the ALTER statements below run
	 * only on version-1 files.
	 */
	private static final String TABLE_CONTACTS_CREATE = "CREATE TABLE "
			+ ContactsDao.TABLE_NAME + " ("
			+ ContactsDao.COLUMN_ADEPT + " TEXT, "
			+ ContactsDao.COLUMN_CONTACT_REAL_NAME + " TEXT, "
			+ ContactsDao.COLUMN_CONTACT_USER_NAME + " TEXT, "
			+ ContactsDao.COLUMN_CONTACT_USER_TYPE + " TEXT, "
			+ ContactsDao.COLUMN_USER_NAME + " TEXT, "
			+ ContactsDao.COLUMN_PICTURE + " TEXT, "
			+ ContactsDao.COLUMN_ID + " TEXT PRIMARY KEY, "//我的好友表id
			+ ContactsDao.COLUMN_LAWYER_GRADE + " smallint , "
			+ ContactsDao.COLUMN_FRIEND_REQUEST_STATE + " smallint , "
			+ ContactsDao.COLUMN_FRIEND_STAR_STATE + " smallint "
			+ ");";
	
	// execSQL runs only one statement, so each column is added separately
	private static final String TABLE_CONTACTS_UPDATE_V2 =
			"ALTER TABLE " + ContactsDao.TABLE_NAME + " ADD " + ContactsDao.COLUMN_FRIEND_REQUEST_STATE + " smallint ;";

	private static final String TABLE_CONTACTS_UPDATE_V2_STAR =
			"ALTER TABLE " + ContactsDao.TABLE_NAME + " ADD " + ContactsDao.COLUMN_FRIEND_STAR_STATE + " smallint ;";

	private LYunUserOpenHelper(Context context) {
		super(context, getUserDatabaseName(), null, DATABASE_VERSION);
	}

	public static LYunUserOpenHelper getInstance(Context context) {
		if (instance == null) {
			// The application context is kept so the static instance does not hold an activity.
			// The file name is fixed here until closeDB clears the instance.
			instance = new LYunUserOpenHelper(context.getApplicationContext());
		}
		return instance;
	}

	// 用当前的用户id来命名数据库名称
	private static String getUserDatabaseName() {
		return HXSDKHelper.getInstance().getHXId() + "_lyun.db";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(TABLE_USER_CREATE);
		db.execSQL(TABLE_CONTACTS_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version-1 contact tables lack both state columns; existing rows get NULL in them after
		// the ALTERs.
		if (oldVersion == 1){
			db.execSQL(TABLE_CONTACTS_UPDATE_V2);
			db.execSQL(TABLE_CONTACTS_UPDATE_V2_STAR);
		}
	}

	public void closeDB() {
		if (instance != null) {
			try {
				// Opens the writable database only to close it. Any exception is printed, and the
				// instance is cleared either way.
				SQLiteDatabase db = instance.getWritableDatabase();
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			instance = null;
		}
	}
}
