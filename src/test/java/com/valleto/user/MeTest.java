package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.NumberPicker;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valleto.activity.CameraActivity;
import com.valleto.user.activity.LoginActivity;
import com.valleto.user.activity.PersonalInformationActivity;
import com.valleto.user.activity.RealNameAuthenticationActivity;
import com.valleto.user.activity.SettingsActivity;
import com.valleto.user.activity.MyBarCodeActivity;
import com.valleto.user.activity.MyLawyerCoinsActivity;
import com.valleto.user.activity.SusongCalcuActivity;
import com.valleto.user.config.UserInfo;
import com.valleto.user.mail.view.MailInboxActivity;
import com.valleto.user.mail.view.MailLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.valleto.widget.crop.CropImageActivity;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeTest {

	private final AppApplication app = AppApplication.getInstance();

	private UserInfo userInfo;

	@Before
	public void setUp() {
		AppRun.serverUp();
		userInfo = app.getUserInfo();
	}

	@Test
	public void editTheNicknameAndCity() {
		logIn("13800000002", "112233");
		final PersonalInformationActivity personal = Robolectric.buildActivity(PersonalInformationActivity.class, new Intent().putExtra("isFromSetting", true)).setup().get();
		type(personal, R.id.personal_name_edittext, "张小伟");
		click(personal, R.id.personal_location_item);
		Dialog picker = ShadowDialog.getLatestDialog();
		((NumberPicker) picker.findViewById(R.id.lib_city_city)).setValue(3);
		picker.findViewById(R.id.lib_dialog_ok).performClick();
		assertEquals("北京市-海淀区", text(personal, R.id.personal_location));
		click(personal, R.id.title_fuction);
		AppRun.waitUntil("the save", new Callable<Boolean>() {
			public Boolean call() {
				return personal.isFinishing();
			}
		});
		assertEquals("张小伟", userInfo.getRealName());
		assertEquals("北京市_海淀区", userInfo.getAddress());
	}

	@Test
	public void uploadAnAvatar() throws Exception {
		logIn("13800000002", "112233");
		final String before = userInfo.getPicture();
		PersonalInformationActivity personal = Robolectric.buildActivity(PersonalInformationActivity.class, new Intent().putExtra("isFromSetting", true)).setup().get();
		click(personal, R.id.personal_photo_item);
		ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo_camera).performClick();
		CameraActivity camera = AppRun.next(personal, CameraActivity.class);
		ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		shadowOf(personal).receiveResult(shadowOf(personal).getNextStartedActivityForResult().intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
		CropImageActivity crop = AppRun.next(personal, CropImageActivity.class);
		click(crop, R.id.title_fuction);
		shadowOf(personal).receiveResult(shadowOf(personal).getNextStartedActivityForResult().intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
		AppRun.waitUntil("the new avatar", new Callable<Boolean>() {
			public Boolean call() {
				return !before.equals(userInfo.getPicture());
			}
		});
		BufferedImage avatar = ImageIO.read(new URL("https://api.example:8444/api/user-img.htm?name=" + userInfo.getPicture()));
		assertEquals(240, avatar.getWidth());
		assertEquals(240, avatar.getHeight());
	}

	@Test
	public void sendARealNameVerification() throws Exception {
		logIn("13800000002", "112233");
		final RealNameAuthenticationActivity auth = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
		type(auth, R.id.real_name_auth_name, "张伟");
		click(auth, R.id.real_name_auth_gender);
		ShadowDialog.getLatestDialog().findViewById(R.id.select_gender_male).performClick();
		click(auth, R.id.real_name_auth_location);
		ShadowDialog.getLatestDialog().findViewById(R.id.lib_dialog_ok).performClick();
		click(auth, R.id.real_name_auth_idcard);
		ShadowDialog.getLatestDialog().findViewById(R.id.select_id_type_idcard).performClick();
		click(auth, R.id.real_name_auth_enter);
		assertEquals("请先填写证件号码！", ShadowToast.getTextOfLatestToast());
		type(auth, R.id.real_name_auth_ic_no, "11010519491231002X");
		click(auth, R.id.real_name_auth_idcard_add_pic);
		File picture = new File(auth.getCacheDir(), "id.jpg");
		FileOutputStream out = new FileOutputStream(picture);
		Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		click(auth, R.id.real_name_auth_enter);
		AppRun.waitUntil("the verification", new Callable<Boolean>() {
			public Boolean call() {
				return auth.isFinishing();
			}
		});
		assertEquals(2, userInfo.getCheckStatus());
	}

	@Test
	public void changeASettingAndThePassword() {
		logIn("13800000003", "445566");
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		click(settings, R.id.settings_mute);
		click(settings, R.id.settings_payment_rules);
		assertTrue(app.getSettings().isMuteMode());
		assertFalse(app.getSettings().isAlwaysShowTranslatorPaymentRules());
		changePassword(settings, "000000", "abc123", "原密码错误");
		changePassword(settings, "445566", "445566", "新密码和旧密码相同");
		changePassword(settings, "445566", "abc123", "密码修改成功");
		assertEquals("abc123", userInfo.getPassword());
		logIn("13800000003", "abc123");
	}

	@Test
	public void theCalculatorOnTwoAmounts() {
		SusongCalcuActivity calc = Robolectric.buildActivity(SusongCalcuActivity.class).setup().get();
		type(calc, R.id.susong_amount, "8000");
		click(calc, R.id.susong_calculate);
		assertEquals("案件受理费：50.00 元", text(calc, R.id.susong_result));
		type(calc, R.id.susong_amount, "1000000");
		click(calc, R.id.susong_calculate);
		assertEquals("案件受理费：13800.00 元", text(calc, R.id.susong_result));
	}

	@Test
	public void myQrCodeDecodesBackToMyUserName() throws Exception {
		logIn();
		MyBarCodeActivity code = Robolectric.buildActivity(MyBarCodeActivity.class).setup().get();
		assertEquals(userInfo.getRealName(), text(code, R.id.my_bar_code_name));
		Bitmap bitmap = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.my_bar_code_image)).getDrawable()).getBitmap();
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
		assertEquals("http://www.service.example/blog-lawyer.htm?userName=13800000000", text);
	}

	@Test
	public void theCoinHistory() {
		logIn();
		final MyLawyerCoinsActivity coins = Robolectric.buildActivity(MyLawyerCoinsActivity.class).setup().get();
		AppRun.waitUntil("the coin history", new Callable<Boolean>() {
			public Boolean call() {
				return ((android.widget.ListView) coins.findViewById(R.id.my_lawyer_coins_list)).getAdapter().getCount() == 3;
			}
		});
		System.out.println(AppRun.texts(coins.getWindow().getDecorView()));
	}

	@Test
	public void mailLogin() throws Exception {
		final MailLoginActivity login = Robolectric.buildActivity(MailLoginActivity.class).setup().get();
		type(login, R.id.mail_login_address, "zhangwei@mail.example");
		type(login, R.id.mail_login_password, "wrong");
		click(login, R.id.mail_login_ok);
		AppRun.waitUntil("the refusal", new Callable<Boolean>() {
			public Boolean call() {
				return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null;
			}
		});
		System.out.println("ALERT " + AppRun.texts(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()));
		send("zhangwei@mail.example", "开庭通知");
		type(login, R.id.mail_login_password, "mail2468");
		click(login, R.id.mail_login_ok);
		AppRun.waitUntil("the inbox", new Callable<Boolean>() {
			public Boolean call() {
				return login.isFinishing();
			}
		});
		final MailInboxActivity inbox = AppRun.next(login, MailInboxActivity.class);
		AppRun.waitUntil("the messages", new Callable<Boolean>() {
			public Boolean call() {
				return ((android.widget.ListView) inbox.findViewById(R.id.mail_inbox_list)).getAdapter() != null;
			}
		});
		System.out.println(AppRun.texts(inbox.getWindow().getDecorView()));
	}

	private static void send(String to, String subject) throws Exception {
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

	private void changePassword(Activity settings, String old, String password, final String answer) {
		type(settings, R.id.settings_old_password, old);
		type(settings, R.id.settings_new_password, password);
		click(settings, R.id.settings_change_password);
		AppRun.waitUntil(answer, new Callable<Boolean>() {
			public Boolean call() {
				return ShadowToast.showedToast(answer);
			}
		});
	}

	private void logIn() {
		logIn("13800000000", "123456");
	}

	private void logIn(String phone, String password) {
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

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
