/*
 * Shows the first cached start image, asks the server for a newer image set, and moves on after
 * SHOW_TIME. On the first run a two-page GuideDialog appears, and the home screen opens when it is
 * dismissed; later runs go straight on. Before MainActivity opens, a user who is logged in with
 * auto-login on is logged in again with the stored password. The home screen opens on success or
 * on a login error.
 */
package com.valleto.user.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.BaseRequest;
import com.valleto.user.bean.response.StartViewResponse;
import com.valleto.user.config.Settings;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.user.model.LoginModel;
import com.valleto.user.util.GuideDialog;
import com.valleto.user.util.SplashAdImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页: shows the cached start-view image, refreshes the cache from the server, shows the guide
 * on the first run, then opens the home screen.
 */
public class SplashActivity extends Activity {

	/**
	 * Delay in milliseconds before showGuideOrMain runs.
	 */
	private static final long SHOW_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ArrayList<String> images = SplashAdImageManager.getInstance(this).getOrderedImages();
		// With an empty cache, for example on the first install, the layout's own image stays in
		// place.
		if (!images.isEmpty()) {
			ImageLoader.getInstance().displayImage(images.get(0), (ImageView) findViewById(R.id.splash_image));
		}
		// The refresh runs alongside the delay. Because the image was already chosen above, a
		// response only updates the cache for the next launch.
		queryStartView();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				showGuideOrMain();
			}
		}, SHOW_TIME);
	}

	private void queryStartView() {
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.QUERY_APP_START_VIEW, new BaseRequest(), new TypeToken<LYunAPIResult<StartViewResponse>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult aPIResult) {
				StartViewResponse response = (StartViewResponse) aPIResult.getContent();
				SplashAdImageManager manager = SplashAdImageManager.getInstance(SplashActivity.this);
				// The cache is replaced only when the status is 0 and the server's version differs
				// from the cached one; otherwise nothing is touched.
				if (aPIResult.getStatus() != 0 || response.getVersion().equals(manager.getVersion())) {
					return;
				}
				// Old images are cleared before the new ones are added, and the version is written
				// last, so it marks the set only once that set is fully stored.
				manager.clearAllImgs();
				for (String image : response.getImages()) {
					manager.addImage(image);
				}
				manager.saveOrderedImages(response.getImages());
				manager.setVersion(response.getVersion());
			}

			@Override
			protected void onError(VolleyError error) {
			}
		});
	}

	private void showGuideOrMain() {
		// The delayed runnable still fires if the user left during the delay; this check keeps it
		// from opening screens after that.
		if (isFinishing()) {
			return;
		}
		Settings settings = Settings.getInstance(this);
		if (settings.isNotFirstRunApp()) {
			openMain();
			return;
		}
		List<Integer> images = new ArrayList<>();
		images.add(R.drawable.guide_start_1);
		images.add(R.drawable.guide_start_2);
		GuideDialog dialog = new GuideDialog(this, images);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				openMain();
			}
		});
		dialog.show();
		// The flag is set as soon as the guide is shown, so a run interrupted during the guide
		// will not show it again.
		settings.setNotFirstRunApp(true);
	}

	/**
	 * Logs in again first when the user chose to stay logged in.
	 */
	private void openMain() {
		UserInfo userInfo = AppApplication.getInstance().getUserInfo();
		// A user who is not logged in, or who has auto-login off, skips the network login
		// entirely.
		if (!userInfo.isLogined() || !userInfo.isAutoLogin()) {
			startMain();
			return;
		}
		new LoginModel(new LoginModel.LoginEventListener() {
			@Override
			public void onLoginSuccess() {
				startMain();
			}

			@Override
			public void onMessage(String msg) {
			}

			@Override
			public void onLoginError(String msg) {
				startMain();
			}

			@Override
			public void onUserNotExits() {
			}
		}).loginWithPassword(userInfo.getUserName(), userInfo.getPassword());
	}

	private void startMain() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
