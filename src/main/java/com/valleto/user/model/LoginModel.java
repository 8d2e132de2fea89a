package com.valleto.user.model;

import com.android.volley.VolleyError;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.reflect.TypeToken;
import com.valleto.easemob.db.LYunUserOpenHelper;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.http.LYunAPIResultStatus;
import com.valleto.user.AppApplication;
import com.valleto.user.bean.request.BaseRequest;
import com.valleto.user.bean.request.LoginRequest;
import com.valleto.user.bean.response.LoginResponse;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;

/**
 * 登录: asks the server for a session, keeps it in UserInfo, loads the user's data, logs in to the
 * chat service (the chat id is the user name) and loads the contacts, and only then counts the user
 * as logged in. The listener hears progress texts, then either success or the
 * error (and, for an unknown user, onUserNotExits after it).
 */
public class LoginModel {

	private final LoginEventListener listener;

	public LoginModel(LoginEventListener listener) {
		this.listener = listener;
	}

	public void loginWithPassword(String phone, String password) {
		LoginRequest request = new LoginRequest();
		request.setUserName(phone);
		request.setPassword(password);
		login(LYunLawyerAPI.LOGIN, request, password);
	}

	/**
	 * Posts a request that the server answers with a LoginResponse (login, third-party login,
	 * binding); password is kept for the next automatic login.
	 */
	public void login(String url, BaseRequest request, final String password) {
		listener.onMessage("正在登录...");
		LYunAPIClient.getClient(AppApplication.getInstance()).post(url, request, new TypeToken<LYunAPIResult<LoginResponse>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult aPIResult) {
				if (aPIResult.getStatus() != 0) {
					fail(aPIResult.getDescribe());
					if (aPIResult.getStatus() == LYunAPIResultStatus.USER_NO_EXITS) {
						listener.onUserNotExits();
					}
					return;
				}
				LoginResponse response = (LoginResponse) aPIResult.getContent();
				AppApplication.getInstance().getUserInfo().loginData = response;
				loggedIn(response.getUserName(), response.getTokenKey(), password);
			}

			@Override
			protected void onError(VolleyError error) {
				fail("登录失败");
			}
		});
	}

	/** Keeps a session the server has given (also after registering) and loads the user's data. */
	public void loggedIn(final String userName, String tokenKey, final String password) {
		final UserInfo userInfo = AppApplication.getInstance().getUserInfo();
		userInfo.setUserName(userName);
		userInfo.setTokenKey(tokenKey);
		userInfo.setPassword(password);
		listener.onMessage("正在获取用户信息...");
		AppApplication.getInstance().refreshUserData(new AppApplication.UserDataRefreshListener() {
			@Override
			public void onRefreshSuccess() {
				try {
					EMChatManager.getInstance().login(userName, password);
				} catch (EaseMobException e) {
					fail("登录聊天服务器失败");
					return;
				}
				LYunUserOpenHelper.getInstance(AppApplication.getInstance()).closeDB();
				AppApplication.getInstance().updateLYunContacts(0);
				userInfo.setLogined(true);
				listener.onLoginSuccess();
			}

			@Override
			public void onRefreshError() {
				fail("获取用户信息失败");
			}
		});
	}

	private void fail(String msg) {
		AppApplication.getInstance().getUserInfo().setLogined(false);
		listener.onLoginError(msg);
	}

	public interface LoginEventListener {
		void onLoginSuccess();

		void onMessage(String msg);

		void onLoginError(String msg);

		void onUserNotExits();
	}
}
