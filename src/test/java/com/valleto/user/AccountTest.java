/*
 * Drives the account screens under Robolectric against ApiServer, which AppRun.serverUp starts
 * before each test while clearing the UserInfo and Settings singletons. Each test types into
 * fields and clicks by view id, idles the main looper, then waits through AppRun.waitUntil for the
 * server's answer to show as a toast, a started screen or a finishing one, and checks UserInfo.
 * Robolectric records started activities without launching them, so after and AppRun.next build
 * the next screen from the recorded intent.
 */
package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valleto.user.activity.BindAccountActivity;
import com.valleto.user.activity.ChangeNickNameActivity;
import com.valleto.user.activity.ForgetPasswordActivity;
import com.valleto.user.activity.LoginActivity;
import com.valleto.user.activity.MainActivity;
import com.valleto.user.activity.RegisterActivity;
import com.valleto.user.activity.SplashActivity;
import com.valleto.user.config.Settings;
import com.valleto.user.config.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * The application object outlives each test; only UserInfo and Settings are reset by serverUp.
	 */
	private final AppApplication app = AppApplication.getInstance();

	private UserInfo userInfo;

	@Before
	public void setUp() {
		AppRun.serverUp();
		// Read after serverUp, so it is the new UserInfo instance and not one an earlier test
		// left.
		userInfo = app.getUserInfo();
	}

	@Test
	public void logInFromTheHome() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.main_login);
		LoginActivity login = AppRun.next(main, LoginActivity.class);
		logIn(login, "13800000000", "123456");
		MainActivity home = after(login, MainActivity.class);
		assertTrue(userInfo.isLogined());
		assertEquals("13800000000", userInfo.getUserName());
		// A 32-character token shows the login answer was stored.
		assertEquals(32, userInfo.getTokenKey().length());
		assertEquals("张伟", userInfo.getRealName());
		assertEquals(View.GONE, home.findViewById(R.id.main_login).getVisibility());
	}

	@Test
	public void theStartLogsInAgainWhenAutoLoginIsOn() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.login_auto_login);
		logIn(login, "13800000000", "123456");
		after(login, MainActivity.class);
		String token = userInfo.getTokenKey();
		// Set before start so the splash screen runs as on a later launch rather than the first.
		Settings.getInstance(app).setNotFirstRunApp(true);
		start();
		assertTrue(userInfo.isLogined());
		// A different token shows the start logged in again instead of keeping the stored one.
		assertNotEquals(token, userInfo.getTokenKey());

		// With the stored password no longer matching, the same start must leave the user logged
		// out.
		userInfo.setPassword("changed");
		start();
		assertFalse(userInfo.isLogined());
	}

	@Test
	public void aWrongPasswordShowsTheServersMessage() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		logIn(login, "13800000000", "000000");
		waitToast("密码错误");
		assertFalse(userInfo.isLogined());
		// A failed login opens no other screen.
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void registerBySmsCodeThenSetTheNickname() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.login_regist_by_phone);
		RegisterActivity register = AppRun.next(login, RegisterActivity.class);
		String phone = "13900000001";
		type(register, R.id.register_phone, phone);
		type(register, R.id.register_password, "abc123");
		// Appending a digit makes the code wrong, so the first submit gets the error toast before
		// the right code is typed.
		type(register, R.id.register_sms_code, smsCode(register, R.id.register_send_sms_code, phone) + "0");
		click(register, R.id.register_ok);
		waitToast("验证码错误");
		type(register, R.id.register_sms_code, ApiServer.lastSmsCode(phone));
		click(register, R.id.register_ok);
		ChangeNickNameActivity nick = after(register, ChangeNickNameActivity.class);
		// The register screen finishes itself once it opens the nickname screen.
		assertTrue(register.isFinishing());
		type(nick, R.id.et_nick, "a");
		click(nick, R.id.change_nick_ok);
		// A one-character nickname is rejected before any request, so the latest toast is checked
		// without waiting.
		assertEquals("昵称长度为2-7个字符", ShadowToast.getTextOfLatestToast());
		type(nick, R.id.et_nick, "小明");
		click(nick, R.id.change_nick_ok);
		after(nick, MainActivity.class);
		assertEquals(phone, userInfo.getUserName());
		assertTrue(userInfo.isLogined());
		assertEquals("小明", userInfo.getRealName());
	}

	@Test
	public void resetThePasswordThenLogInWithTheNewOne() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.login_forget_password);
		ForgetPasswordActivity step1 = AppRun.next(login, ForgetPasswordActivity.class);
		String phone = "13800000001";
		type(step1, R.id.forget_password_et_frist, phone);
		type(step1, R.id.forget_password_et_second, smsCode(step1, R.id.forget_password_btn_send_sms_code, phone));
		click(step1, R.id.forget_password_btn_next);
		final ForgetPasswordActivity step2 = after(step1, ForgetPasswordActivity.class);
		newPassword(step2, "abc 123");
		// The space makes the password fail its local check, again with no request and no wait.
		assertEquals("密码格式不正确！", ShadowToast.getTextOfLatestToast());
		newPassword(step2, "abc123");
		// The reset step finishes only after the server's answer, so its finishing marks the end
		// of the reset.
		AppRun.waitUntil("the reset", new Callable<Boolean>() {
			public Boolean call() {
				return step2.isFinishing();
			}
		});
		// The first login screen is still the one typed into, since the reset screens were opened
		// from it.
		logIn(login, phone, "abc123");
		// No nickname yet: it is asked for before the home.
		after(login, ChangeNickNameActivity.class);
		assertTrue(userInfo.isLogined());
	}

	@Test
	public void anExpiredLoginOpensTheLoginScreen() {
		// A token the server does not accept, with the user marked logged in, makes the nickname
		// request come back as expired.
		userInfo.setTokenKey("expired");
		userInfo.setLogined(true);
		ChangeNickNameActivity nick = Robolectric.buildActivity(ChangeNickNameActivity.class, new Intent().putExtra("isFromSetting", true)).setup().get();
		// The timeout is ignored within 3 s of the last one, and the clock starts anew in each test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		type(nick, R.id.et_nick, "小明");
		click(nick, R.id.change_nick_ok);
		// peekNextStartedActivity is checked rather than after, because the login screen here is
		// only checked, not started.
		Intent intent = waitStarted(nick);
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertFalse(userInfo.isLogined());
	}

	@Test
	public void aThirdPartySignInIsBoundOnceThenLogsStraightIn() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// signIn returns the login screen itself, so after waits on what that screen opens once
		// the sign-in answer arrives.
		BindAccountActivity bind = after(signIn(login, R.id.third_party_login_qq), BindAccountActivity.class);
		click(bind, R.id.bind_account_create_new);
		String phone = "13900000002";
		type(bind, R.id.register_phone, phone);
		type(bind, R.id.register_password, "abc123");
		type(bind, R.id.register_sms_code, smsCode(bind, R.id.register_send_sms_code, phone));
		click(bind, R.id.register_ok);
		ChangeNickNameActivity nick = after(bind, ChangeNickNameActivity.class);
		type(nick, R.id.et_nick, "小红");
		click(nick, R.id.change_nick_ok);
		after(nick, MainActivity.class);
		assertTrue(userInfo.isLogined());

		// Only the local login flag is cleared; the binding made above is still on the server, so
		// the same platform now goes straight to the home.
		userInfo.setLogined(false);
		login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		after(signIn(login, R.id.third_party_login_qq), MainActivity.class);
		assertTrue(userInfo.isLogined());
		assertEquals(phone, userInfo.getUserName());

		userInfo.setLogined(false);
		login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The other platform has no binding yet, so it opens the bind screen, where an existing
		// account is bound instead of a new one.
		bind = after(signIn(login, R.id.third_party_login_weibo), BindAccountActivity.class);
		type(bind, R.id.bind_phone, "13800000000");
		type(bind, R.id.bind_password, "000000");
		click(bind, R.id.bind_ok);
		waitToast("密码错误");
		type(bind, R.id.bind_password, "123456");
		click(bind, R.id.bind_ok);
		final BindAccountActivity bound = bind;
		AppRun.waitUntil("the binding", new Callable<Boolean>() {
			public Boolean call() {
				return bound.isFinishing();
			}
		});
		assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
		// Robolectric does not pass a finished screen's result back, so receiveResult hands
		// RESULT_OK to the login screen, which then opens the home.
		shadowOf(login).receiveResult(bind.getIntent(), Activity.RESULT_OK, null);
		after(login, MainActivity.class);
		assertEquals("13800000000", userInfo.getUserName());
		assertTrue(userInfo.isLogined());
	}

	/** Signs in on the third-party menu's platform; the screen goes on from the answer. */
	private static Activity signIn(Activity login, int platform) {
		click(login, R.id.login_thrid_party_login);
		Dialog menu = ShadowDialog.getLatestDialog();
		menu.findViewById(platform).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The platform menu must close once a platform is chosen.
		assertFalse(menu.isShowing());
		return login;
	}

	private void logIn(Activity login, String phone, String password) {
		type(login, R.id.login_et_phone, phone);
		type(login, R.id.login_et_password, password);
		click(login, R.id.login_btn_login);
	}

	private static void newPassword(Activity step2, String password) {
		type(step2, R.id.forget_password_et_frist, password);
		type(step2, R.id.forget_password_et_second, password);
		click(step2, R.id.forget_password_btn_next);
	}

	/** Asks for an SMS code with the screen's button and returns it as the phone would get it. */
	private static String smsCode(Activity screen, int button, final String phone) {
		click(screen, button);
		// The code appears on the server only after the request's answer, so it is polled.
		AppRun.waitUntil("the SMS code", new Callable<Boolean>() {
			public Boolean call() {
				return ApiServer.lastSmsCode(phone) != null;
			}
		});
		return ApiServer.lastSmsCode(phone);
	}

	private void start() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Advances the main looper's clock by 2 s so work the splash screen posted with a delay of
		// up to that runs before after waits.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		after(splash, MainActivity.class);
	}

	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Idling runs the main-thread work the click posted; server answers arrive later, so
		// callers still wait for them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void waitToast(final String text) {
		AppRun.waitUntil(text, new Callable<Boolean>() {
			public Boolean call() {
				return ShadowToast.showedToast(text);
			}
		});
	}

	private static Intent waitStarted(final Activity from) {
		AppRun.waitUntil("the next screen", new Callable<Boolean>() {
			public Boolean call() {
				// peek leaves the intent in place, so AppRun.next can still take it with
				// getNextStartedActivity.
				return shadowOf(from).peekNextStartedActivity() != null;
			}
		});
		return shadowOf(from).peekNextStartedActivity();
	}

	/** Waits until the screen opens the next one, then starts it. */
	private static <T extends Activity> T after(Activity from, Class<T> expected) {
		waitStarted(from);
		return AppRun.next(from, expected);
	}
}
