package com.valleto.user;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.android.volley.VolleyError;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.http.LoginTimeOutHandler;
import com.valleto.easemob.db.ContactsDao;
import com.valleto.easemob.domain.LYunContacts;
import com.valleto.easemob.domain.User;
import com.valleto.user.activity.LoginActivity;
import com.valleto.user.bean.request.UserInfoRequest;
import com.valleto.user.bean.response.UserBalanceResponse;
import com.valleto.user.bean.response.UserInfoResponse;
import com.valleto.user.config.Settings;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppApplication extends Application {

	private static AppApplication instance;

	/**
	 * Screens that are closed together when the app exits.
	 */
	private List<Activity> activities = new ArrayList<Activity>();

	/**
	 * The chat contacts by user name, with the reserved rows "item_new_friends" and "item_groups".
	 */
	private final Map<String, User> hxContactList = new HashMap<String, User>();

	/**
	 * The last position the locator reported, and the screens that hear each new one.
	 */
	private AMapLocation cachedLocation;
	private List<AMapLocationListener> locationListeners = new ArrayList<AMapLocationListener>();

	public static AppApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this).build());
		LoginTimeOutHandler.getInstance().setTimeOutAction(new Runnable() {
			@Override
			public void run() {
				getUserInfo().setLogined(false);
				EMChatManager.getInstance().logout();
				startActivity(new Intent(AppApplication.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		});
		LocationManagerProxy.getInstance(this).requestLocationData("lbs", 60000, 15, new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation location) {
				cachedLocation = location;
				for (AMapLocationListener listener : new ArrayList<AMapLocationListener>(locationListeners)) {
					listener.onLocationChanged(location);
				}
			}

			@Override
			public void onLocationChanged(android.location.Location location) {
			}
		});
	}

	public AMapLocation getCachedLocation() {
		return cachedLocation;
	}

	/**
	 * The listener hears the cached position soon after, then each new one.
	 */
	public void addLocationListener(final AMapLocationListener listener) {
		locationListeners.add(listener);
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				if (cachedLocation != null && locationListeners.contains(listener)) {
					listener.onLocationChanged(cachedLocation);
				}
			}
		});
	}

	public void removeLocationListener(AMapLocationListener listener) {
		locationListeners.remove(listener);
	}

	public UserInfo getUserInfo() {
		return UserInfo.getInstance(this);
	}

	public Settings getSettings() {
		return Settings.getInstance(this);
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Reloads the user's profile, then the wallet balance, into UserInfo.
	 */
	public void refreshUserData(final UserDataRefreshListener listener) {
		UserInfoRequest request = new UserInfoRequest();
		request.setUserName(getUserInfo().getUserName());
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.REQUEST_USER_INFO, request, new TypeToken<LYunAPIResult<UserInfoResponse>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult aPIResult) {
				if (aPIResult.getStatus() != 0) {
					listener.onRefreshError();
					return;
				}
				UserInfoResponse response = (UserInfoResponse) aPIResult.getContent();
				UserInfo userInfo = getUserInfo();
				userInfo.setRealName(response.getRealName());
				userInfo.setPicture(response.getPicture());
				userInfo.setAddress(response.getAddress());
				userInfo.setAdept(response.getAdept());
				userInfo.setCheckStatus(response.getCheckStatus());
				userInfo.setFansNum(response.getFansNum());
				userInfo.setStoreNum(response.getStoreNum());
				userInfo.setAttentionNum(response.getAttentionNum());
				userInfo.setLyunMoney(response.getLyunMoney());
				refreshBalance(listener);
			}

			@Override
			protected void onError(VolleyError error) {
				listener.onRefreshError();
			}
		});
	}

	private void refreshBalance(final UserDataRefreshListener listener) {
		UserInfoRequest request = new UserInfoRequest();
		request.setUserName(getUserInfo().getUserName());
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.QUERY_USER_BALANCE, request, new TypeToken<LYunAPIResult<UserBalanceResponse>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult aPIResult) {
				if (aPIResult.getStatus() != 0) {
					listener.onRefreshError();
					return;
				}
				getUserInfo().setAccountBalance(Double.parseDouble(((UserBalanceResponse) aPIResult.getContent()).getUserBalance()));
				listener.onRefreshSuccess();
			}

			@Override
			protected void onError(VolleyError error) {
				listener.onRefreshError();
			}
		});
	}

	public Map<String, User> getHxContactList() {
		return hxContactList;
	}

	/**
	 * Puts the new-friends and groups rows into the chat contacts.
	 */
	public void processContactsAndGroups() throws EaseMobException {
		putHxContact("item_new_friends", "新的朋友");
		putHxContact("item_groups", "群聊");
	}

	private void putHxContact(String username, String nick) {
		User user = new User();
		user.setUsername(username);
		user.setNick(nick);
		hxContactList.put(username, user);
	}

	/**
	 * Loads my contacts from the server into the local contact store; a failed load is tried again,
	 * up to three tries in all.
	 *
	 * @param times how many times the load was tried before
	 */
	public void updateLYunContacts(final int times) {
		UserInfoRequest request = new UserInfoRequest();
		request.setUserName(getUserInfo().getUserName());
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.QUERY_ALL_FRIENDS_REQUEST, request, new TypeToken<LYunAPIResult<List<LYunContacts>>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult aPIResult) {
				if (aPIResult.getStatus() == 0) {
					new ContactsDao(AppApplication.this).saveContactList((List<LYunContacts>) aPIResult.getContent());
				}
			}

			@Override
			protected void onError(VolleyError error) {
				if (times < 2) {
					updateLYunContacts(times + 1);
				}
			}
		});
	}

	public interface UserDataRefreshListener {
		void onRefreshSuccess();

		void onRefreshError();
	}
}
