package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valleto.user.activity.LoginActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Properties;
import java.util.concurrent.Callable;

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
		assertEquals("张伟", text(code, R.id.my_bar_code_name));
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

	private void logIn() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.login_et_phone, "13800000000");
		type(login, R.id.login_et_password, "123456");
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
