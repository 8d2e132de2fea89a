/*
 * Exercises the home screen's Me tab and the screens it opens, logging in through the login screen
 * before each flow. Each test signs in, opens the home on its Me tab, then taps into a screen. A
 * screen started for a result has its result handed back to its caller by hand. Waits poll until
 * loads, uploads, logins and mail reach the screens. The UserInfo taken in setUp is read
 * afterwards to check name, address, picture, password and login flags, and graphics run in native
 * mode for the whole class.
 */
package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valleto.activity.CameraActivity;
import com.valleto.user.activity.FriendCircleActivity;
import com.valleto.user.activity.FriendsNearbyActivity;
import com.valleto.user.activity.LeaveWordActivity;
import com.valleto.user.activity.LoginActivity;
import com.valleto.user.activity.MainActivity;
import com.valleto.user.activity.MainDiscoverActivity;
import com.valleto.user.activity.MyBarCodeActivity;
import com.valleto.user.activity.MyLawyerCoinsActivity;
import com.valleto.user.activity.PersonalInformationActivity;
import com.valleto.user.activity.ProjectManagerActivity;
import com.valleto.user.activity.RealNameAuthenticationActivity;
import com.valleto.user.activity.SettingsActivity;
import com.valleto.user.activity.SusongCalcuActivity;
import com.valleto.user.activity.WalletActivity;
import com.valleto.user.config.UserInfo;
import com.valleto.user.mail.view.MailInboxActivity;
import com.valleto.user.mail.view.MailLoginActivity;
import com.valleto.widget.crop.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/** The Me tab (我的) and the screens it opens. 13800000002 and 13800000003 are changed here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeTest {

	private final AppApplication app = AppApplication.getInstance();

	/**
	 * Taken after the server is up and read after each flow to see what the screens stored.
	 */
	private UserInfo userInfo;

	@Before
	public void setUp() {
		AppRun.serverUp();
		userInfo = app.getUserInfo();
	}

	@Test
	public void editTheNicknameAndCityAndSeeThemOnTheMeTab() {
		MainActivity main = meTab("13800000002", "112233");
		PersonalInformationActivity personal = open(main, R.id.discover_item, PersonalInformationActivity.class);
		type(personal, R.id.personal_name_edittext, "张小伟");
		click(personal, R.id.personal_location_item);
		// The city picker's city column is set to index 3 before OK; the screen shows the area
		// joined with a hyphen, while the stored address uses an underscore.
		Dialog picker = ShadowDialog.getLatestDialog();
		((NumberPicker) picker.findViewById(R.id.lib_city_city)).setValue(3);
		picker.findViewById(R.id.lib_dialog_ok).performClick();
		assertEquals("北京市-海淀区", text(personal, R.id.personal_location));
		click(personal, R.id.title_fuction);
		// Waits for the profile to close, then hands its result to the home, whose Me tab then
		// shows the new name.
		finished(main, personal);
		assertEquals("张小伟", text(main, R.id.discover_username));
		assertEquals("北京市_海淀区", userInfo.getAddress());
	}

	@Test
	public void uploadAnAvatarTakenWithTheCamera() throws Exception {
		MainActivity main = meTab("13800000002", "112233");
		PersonalInformationActivity personal = open(main, R.id.discover_item, PersonalInformationActivity.class);
		final String before = userInfo.getPicture();
		click(personal, R.id.personal_photo_item);
		ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo_camera).performClick();
		CameraActivity camera = AppRun.next(personal, CameraActivity.class);
		// The camera screen asks for a picture with ACTION_IMAGE_CAPTURE; the answer carries a
		// 320×240 red bitmap under the data extra.
		ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		// The camera's result goes back to the profile, which then starts the cropper; the
		// cropper's confirmed result goes back the same way.
		returned(personal, camera);
		CropImageActivity crop = AppRun.next(personal, CropImageActivity.class);
		click(crop, R.id.title_fuction);
		returned(personal, crop);
		// The upload is done once the picture name differs from the one read before.
		AppRun.waitUntil("the new avatar", new Callable<Boolean>() {
			public Boolean call() {
				return !before.equals(userInfo.getPicture());
			}
		});
		// The stored avatar is fetched from the server; 240 on each side matches the shorter side
		// of the 320×240 photo.
		BufferedImage avatar = ImageIO.read(new URL("https://api.example:8444/api/user-img.htm?name=" + userInfo.getPicture()));
		assertEquals(240, avatar.getWidth());
		assertEquals(240, avatar.getHeight());
	}

	@Test
	public void sendARealNameVerificationOnceWithAnEmptyField() throws Exception {
		MainActivity main = meTab("13800000002", "112233");
		assertEquals("未认证", text(main, R.id.discover_auth));
		RealNameAuthenticationActivity auth = open(main, R.id.discover_auth, RealNameAuthenticationActivity.class);
		type(auth, R.id.real_name_auth_name, "李娜");
		pick(auth, R.id.real_name_auth_gender, R.id.select_gender_female);
		// Each pick opens a dialog and taps one item: the female gender, the location picker's OK
		// at its default, and the ID-card type.
		pick(auth, R.id.real_name_auth_location, R.id.lib_dialog_ok);
		pick(auth, R.id.real_name_auth_idcard, R.id.select_id_type_idcard);
		// Submitting without an ID number is refused with a toast and the screen stays open.
		click(auth, R.id.real_name_auth_enter);
		assertEquals("请先填写证件号码！", ShadowToast.getTextOfLatestToast());
		assertFalse(auth.isFinishing());
		type(auth, R.id.real_name_auth_ic_no, "11010519491231002X");
		// Adding a picture starts a screen for a result; the answer is a file URI to a 320×200
		// JPEG written in the cache.
		click(auth, R.id.real_name_auth_idcard_add_pic);
		File picture = new File(auth.getCacheDir(), "id.jpg");
		FileOutputStream out = new FileOutputStream(picture);
		Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		click(auth, R.id.real_name_auth_enter);
		waitFinishing(auth);
		// A freshly opened Me tab shows the under-review status.
		assertEquals("审核中", text(meTab(), R.id.discover_auth));
	}

	@Test
	public void changeASettingAndThePassword() {
		MainActivity main = meTab("13800000003", "445566");
		SettingsActivity settings = open(main, R.id.discover_lyun_settings, SettingsActivity.class);
		// Each tap flips one setting: mute turns on and the payment-rules reminder turns off.
		click(settings, R.id.settings_mute);
		click(settings, R.id.settings_payment_rules);
		assertTrue(app.getSettings().isMuteMode());
		assertFalse(app.getSettings().isAlwaysShowTranslatorPaymentRules());
		// Three tries, each waiting for its own toast: a wrong old password, a new one equal to
		// the old, then a valid change.
		changePassword(settings, "000000", "abc123", "原密码错误");
		changePassword(settings, "445566", "445566", "新密码和旧密码相同");
		changePassword(settings, "445566", "abc123", "密码修改成功");
		assertEquals("abc123", userInfo.getPassword());
		// Logging in with the new password shows the server took the change.
		logIn("13800000003", "abc123");
	}

	@Test
	public void logOut() {
		// Turned on first so the checks below show that logout clears it.
		userInfo.setAutoLogin(true);
		MainActivity main = meTab("13800000000", "123456");
		// A separate Me screen is opened; logout must finish it, the settings and the home, and
		// clear the login flag, auto login and stored password.
		MainDiscoverActivity me = Robolectric.buildActivity(MainDiscoverActivity.class).setup().get();
		SettingsActivity settings = open(me, R.id.discover_lyun_settings, SettingsActivity.class);
		click(settings, R.id.settings_logout);
		AppRun.next(settings, LoginActivity.class);
		assertTrue(settings.isFinishing());
		assertTrue(me.isFinishing());
		assertTrue(main.isFinishing());
		assertFalse(userInfo.isLogined());
		assertFalse(userInfo.isAutoLogin());
		assertNull(userInfo.getPassword());
	}

	@Test
	public void theMeTabShowsMyBalanceAndOpensTheOtherAreas() {
		final MainActivity main = meTab("13800000000", "123456");
		assertEquals("张伟", text(main, R.id.discover_username));
		// The balance fills in after the tab is shown, so it is waited for.
		AppRun.waitUntil("the balance", new Callable<Boolean>() {
			public Boolean call() {
				return text(main, R.id.discover_law_coins).equals("500.00");
			}
		});
		// Each entry is tapped in turn from the same home.
		open(main, R.id.discover_around, FriendsNearbyActivity.class);
		open(main, R.id.discover_lyun_f_c, FriendCircleActivity.class);
		open(main, R.id.discover_lyun_proj_manager, ProjectManagerActivity.class);
		open(main, R.id.discover_lyun_wallet, WalletActivity.class);
		open(main, R.id.discover_leaveword, LeaveWordActivity.class);
	}

	@Test
	public void myQrCodeDecodesBackToMyUserName() throws Exception {
		MyBarCodeActivity code = open(meTab("13800000000", "123456"), R.id.discover_bar_code, MyBarCodeActivity.class);
		assertEquals("张伟", text(code, R.id.my_bar_code_name));
		// The bitmap is read into packed ARGB ints row by row, with the stride equal to the width,
		// and decoded with ZXing; the text must carry this account's user name.
		Bitmap bitmap = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.my_bar_code_image)).getDrawable()).getBitmap();
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
		assertEquals("http://www.service.example/blog-lawyer.htm?userName=13800000000", text);
	}

	@Test
	public void theCalculatorOnTwoAmounts() {
		SusongCalcuActivity calc = open(meTab("13800000000", "123456"), R.id.discover_lyun_tools, SusongCalcuActivity.class);
		// Two amounts: 8000 gives a fee of 50.00, and 1000000 gives 13800.00.
		type(calc, R.id.susong_amount, "8000");
		click(calc, R.id.susong_calculate);
		assertEquals("案件受理费：50.00 元", text(calc, R.id.susong_result));
		type(calc, R.id.susong_amount, "1000000");
		click(calc, R.id.susong_calculate);
		assertEquals("案件受理费：13800.00 元", text(calc, R.id.susong_result));
	}

	@Test
	public void mailLoginWrongThenRightAndTheInboxListsAMessage() throws Exception {
		MainActivity main = meTab("13800000000", "123456");
		final MailLoginActivity login = open(main, R.id.discover_lyun_email, MailLoginActivity.class);
		// A wrong password draws an alert titled with the setup failure, and the login screen
		// stays open.
		type(login, R.id.mail_login_address, "zhangwei@mail.example");
		type(login, R.id.mail_login_password, "wrong");
		click(login, R.id.mail_login_ok);
		AppRun.waitUntil("the refusal", new Callable<Boolean>() {
			public Boolean call() {
				return ShadowAlertDialog.getLatestAlertDialog() != null;
			}
		});
		assertEquals("设置无法完成", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertFalse(login.isFinishing());
		// A message is mailed to the account before the right login, so the inbox has a row; that
		// row starts with the subject, then the sender.
		send("zhangwei@mail.example", "开庭通知");
		type(login, R.id.mail_login_password, "mail2468");
		click(login, R.id.mail_login_ok);
		waitFinishing(login);
		assertTrue(inbox(AppRun.next(login, MailInboxActivity.class)).startsWith("开庭通知\ncourt@mail.example"));

		// With the account saved, tapping the mail entry again goes straight to the inbox.
		click(main, R.id.discover_lyun_email);
		AppRun.waitUntil("the login with the saved account", new Callable<Boolean>() {
			public Boolean call() {
				Intent next = shadowOf(main).peekNextStartedActivity();
				return next != null && new ComponentName(main, MailInboxActivity.class).equals(next.getComponent());
			}
		});
		assertTrue(inbox(AppRun.next(main, MailInboxActivity.class)).startsWith("开庭通知"));

		// The home is closed before that login is through: nothing opens, and nothing breaks.
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		click(home.get(), R.id.main_tab_me);
		// The session object is remembered so the wait below can tell when this login has replaced
		// it.
		final Object before = AppApplication.session;
		home.get().findViewById(R.id.discover_lyun_email).performClick();
		// The home is torn down right after the tap, before the login ends.
		home.pause().stop().destroy();
		AppRun.waitUntil("the login", new Callable<Boolean>() {
			public Boolean call() {
				return AppApplication.session != before;
			}
		});
		// After the session changes, a short sleep and a looper drain let any posted callback run;
		// the loop then drains every started intent, and none may be the inbox.
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent started; (started = shadowOf(home.get()).getNextStartedActivity()) != null; ) {
			assertFalse(new ComponentName(home.get(), MailInboxActivity.class).equals(started.getComponent()));
		}
	}

	@Test
	public void theCoinHistory() {
		logIn("13800000000", "123456");
		final MyLawyerCoinsActivity coins = Robolectric.buildActivity(MyLawyerCoinsActivity.class).setup().get();
		// Waits for three history rows and a non-empty balance, which arrive after setup.
		AppRun.waitUntil("the coin history", new Callable<Boolean>() {
			public Boolean call() {
				return ((ListView) coins.findViewById(R.id.my_lawyer_coins_list)).getAdapter().getCount() == 3 && text(coins, R.id.my_lawyer_coins).length() > 0;
			}
		});
		assertEquals("20", text(coins, R.id.my_lawyer_coins));
		// Row texts come joined by newlines, so an entry's amount, unit and reason follow one
		// another: the 7-day streak entry gives 2, and another gives 10.
		String rows = AppRun.texts(coins.findViewById(R.id.my_lawyer_coins_list));
		assertTrue(rows, rows.startsWith("普通签到奖励\n"));
		assertTrue(rows, rows.contains("\n2\n律金币\n连续7天签到奖励\n"));
		assertTrue(rows, rows.contains("\n10\n律金币\n"));
	}

	/** Waits for the inbox and returns its rows' texts. */
	private static String inbox(final MailInboxActivity inbox) {
		// A non-null adapter on the inbox list is taken as the list being ready.
		AppRun.waitUntil("the messages", new Callable<Boolean>() {
			public Boolean call() {
				return ((ListView) inbox.findViewById(R.id.mail_inbox_list)).getAdapter() != null;
			}
		});
		return AppRun.texts(inbox.findViewById(R.id.mail_inbox_list));
	}

	/** Mails a message to the address through the stand-in's SMTP server, as any sender would. */
	private static void send(String to, String subject) throws Exception {
		// Plain SMTP on port 25 with no login; the subject and body go as UTF-8.
		Properties props = new Properties();
		props.put("mail.smtp.host", "smtp.mail.example");
		props.put("mail.smtp.port", "25");
		MimeMessage message = new MimeMessage(Session.getInstance(props));
		message.setFrom(new InternetAddress("court@mail.example"));
		message.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
		message.setSubject(subject, "UTF-8");
		message.setText("请按时到庭。", "UTF-8");
		Transport.send(message);
	}

	/**
	 * The wait ends when the given text has shown as a toast.
	 */
	private static void changePassword(Activity settings, String old, String password, final String answer) {
		type(settings, R.id.settings_old_password, old);
		type(settings, R.id.settings_new_password, password);
		click(settings, R.id.settings_change_password);
		AppRun.waitUntil(answer, new Callable<Boolean>() {
			public Boolean call() {
				return ShadowToast.showedToast(answer);
			}
		});
	}

	/**
	 * Signs in, then opens a new home on its Me tab.
	 */
	private MainActivity meTab(String phone, String password) {
		logIn(phone, password);
		return meTab();
	}

	/** Opens the home and taps its Me tab. */
	private static MainActivity meTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.main_tab_me);
		return main;
	}

	private void logIn(String phone, String password) {
		// The flag is cleared first so the wait below ends only on this login, not on one left
		// from before.
		userInfo.setLogined(false);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.login_et_phone, phone);
		type(login, R.id.login_et_password, password);
		click(login, R.id.login_btn_login);
		AppRun.waitUntil("the login", new Callable<Boolean>() {
			public Boolean call() {
				return userInfo.isLogined();
			}
		});
	}

	/** Taps a view and starts the screen it opens. */
	private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
		click(from, id);
		return AppRun.next(from, screen);
	}

	/** Taps a view that opens a bottom menu or picker, then one of its items. */
	private static void pick(Activity screen, int id, int item) {
		click(screen, id);
		// The latest dialog is the one the tap just opened.
		ShadowDialog.getLatestDialog().findViewById(item).performClick();
	}

	/** Hands the result of a screen that was started for one back to its caller. */
	private static void returned(Activity caller, Activity screen) {
		// Takes the caller's pending start-for-result and answers it with the screen's code and
		// data, then drains the looper so the caller's result handling runs.
		shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void finished(Activity caller, Activity screen) {
		// Waiting first means the screen has closed before its result is handed back.
		waitFinishing(screen);
		returned(caller, screen);
	}

	private static void waitFinishing(final Activity screen) {
		AppRun.waitUntil(screen.getClass().getSimpleName() + " to close", new Callable<Boolean>() {
			public Boolean call() {
				return screen.isFinishing();
			}
		});
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * No looper drain follows here; the next click drains it.
	 */
	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	private static void click(Activity screen, int id) {
		// Drains the main looper so work the tap posted has run.
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
