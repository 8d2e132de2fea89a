/*
 * Covers the start path and the application's shared services. The splash guide appears only the
 * first time, and a user data refresh fills UserInfo from the server, while an expired token logs
 * the user out. A network failure in LYunAPIClient reaches the handler's onError and shows a
 * toast. Every test calls AppRun.serverUp first, and the tests share the AppApplication instance
 * and its UserInfo.
 */
package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.activity.MainActivity;
import com.valleto.user.activity.SplashActivity;
import com.valleto.user.bean.response.LoginResponse;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.user.util.SplashAdImageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final AppApplication app = AppApplication.getInstance();

	@Before
	public void setUp() {
		AppRun.serverUp();
	}

	@Test
	public void splashShowsTheGuideOnceThenOpensMain() {
		final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		AppRun.waitUntil("the start-view images", new Callable<Boolean>() {
			public Boolean call() {
				// The splash waits for its two ordered start images, and then 2 s of looper time
				// brings up the guide.
				return SplashAdImageManager.getInstance(app).getOrderedImages().size() == 2;
			}
		});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Dialog guide = ShadowDialog.getLatestDialog();
		assertTrue(guide.isShowing());
		// While the guide shows, the splash starts nothing.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Two taps go through the guide. After the second tap the splash starts the main screen
		// and finishes, and the main screen then shows a guide of its own.
		guide.findViewById(R.id.guide_image).performClick();
		guide.findViewById(R.id.guide_image).performClick();
		MainActivity main = AppRun.next(splash, MainActivity.class);
		assertTrue(splash.isFinishing());
		Dialog mainGuide = ShadowDialog.getLatestDialog();
		assertTrue(mainGuide.isShowing());

		// Reset so that getLatestDialog only sees dialogs from the second run, in which neither
		// the splash nor the main screen shows a guide again.
		ShadowDialog.reset();
		SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(ShadowDialog.getLatestDialog());
		Robolectric.buildActivity(MainActivity.class, shadowOf(again).getNextStartedActivity()).setup();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void userDataComesFromTheServerAndAnExpiredLoginEndsIt() {
		final UserInfo userInfo = app.getUserInfo();
		Map<String, String> login = new HashMap<>();
		login.put("userName", "13800000000");
		login.put("password", "123456");
		// The token comes straight from the login API and is set on UserInfo by hand, so
		// LoginModel is not involved.
		LYunAPIResult answer = AppRun.ask(LYunLawyerAPI.LOGIN, login, new TypeToken<LYunAPIResult<LoginResponse>>() {
		}.getType());
		userInfo.setUserName("13800000000");
		userInfo.setTokenKey(((LoginResponse) answer.getContent()).getTokenKey());
		userInfo.setLogined(true);
		// Slot 0 counts successes and slot 1 counts errors, so the wait below ends on either
		// outcome.
		final int[] refreshed = new int[2];
		AppApplication.UserDataRefreshListener listener = new AppApplication.UserDataRefreshListener() {
			public void onRefreshSuccess() {
				refreshed[0]++;
			}

			public void onRefreshError() {
				refreshed[1]++;
			}
		};
		app.refreshUserData(listener);
		AppRun.waitUntil("the user's data", new Callable<Boolean>() {
			public Boolean call() {
				return refreshed[0] + refreshed[1] > 0;
			}
		});
		// Exactly one success, with the real name and the balance of 500 taken from the server's
		// answer.
		assertEquals(1, refreshed[0]);
		assertEquals("张伟", userInfo.getRealName());
		assertEquals(500.0, userInfo.getAccountBalance(), 0.001);
		assertTrue(userInfo.isLogined());

		// A token the server refuses makes the refresh report an error and clears the logged-in
		// flag.
		userInfo.setTokenKey("expired");
		app.refreshUserData(listener);
		AppRun.waitUntil("the refusal", new Callable<Boolean>() {
			public Boolean call() {
				return refreshed[1] > 0;
			}
		});
		assertFalse(userInfo.isLogined());
	}

	@Test
	public void aNetworkErrorReachesOnErrorAndIsShown() {
		final VolleyError[] error = new VolleyError[1];
		// The request goes to a URL that cannot be reached, so Volley reports a network error.
		// Besides calling onError, the client shows a non-empty toast.
		LYunAPIClient.getClient(app).post("https://api.service.example:1/api/query-user-info.json", new HashMap<String, String>(), new LYunAPIResponseHandler() {
			protected void onSuccess(LYunAPIResult result) {
			}

			protected void onError(VolleyError e) {
				error[0] = e;
			}
		});
		AppRun.waitUntil("the error", new Callable<Boolean>() {
			public Boolean call() {
				return error[0] != null;
			}
		});
		assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
	}
}
