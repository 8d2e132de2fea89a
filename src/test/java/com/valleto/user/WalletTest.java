/*
 * Each test logs in a seed user through LoginModel, opens WalletActivity and drives one wallet job
 * through the real screens. Screens started for a result are built with AppRun.next or after, and
 * back hands their result to the opener by hand. Server state that a screen does not show is set
 * or read directly: call posts API fields with the current token, and ApiServer.lastSmsCode gives
 * the SMS code. Most helpers step the main looper after acting, and the wait helpers poll a view,
 * toast or dialog through AppRun.waitUntil. Seed users are kept apart so that balances and cards
 * from one test do not leak into another.
 */
package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.TextMessageBody;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valleto.dialog.SimpleMessageDialog;
import com.valleto.easemob.db.ContactsDao;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.activity.ActiviteYunCardActivity;
import com.valleto.user.activity.MainContactsActivity;
import com.valleto.user.activity.WalletActivity;
import com.valleto.user.activity.WalletAddCardActivity;
import com.valleto.user.activity.WalletCardActivity;
import com.valleto.user.activity.WalletChargeHasCardActivity;
import com.valleto.user.activity.WalletChargeStep1Activity;
import com.valleto.user.activity.WalletChargeStep2Activity;
import com.valleto.user.activity.WalletChargeWayActivity;
import com.valleto.user.activity.WalletSetPayPswStep1Activity;
import com.valleto.user.activity.WalletTransfersActivity;
import com.valleto.user.activity.YunCardActivity;
import com.valleto.user.activity.YunCardDetailActivity;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.user.model.LoginModel;
import com.valleto.user.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.ApiServer;

/** The wallet's jobs, each from WalletActivity, with seed users of their own (password 123456, pay password 246810). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

	@Before
	public void setUp() {
		// Clears the static paid flags of PayTask and WXAPIFactory so every charge starts unpaid.
		// Tests set a flag to true when a payment should succeed.
		AppRun.serverUp();
		PayTask.paid = false;
		WXAPIFactory.paid = false;
	}

	@Test
	public void setThePayPasswordBySmsCode() {
		WalletActivity wallet = wallet("13800000014");
		// Without a pay password the transfer entry asks to set one in a message dialog, and
		// setPayPsw answers it.
		entry(wallet, R.id.wallet_transfer);
		setPayPsw(wallet, "13800000014");
		// The transfer is tapped again for the user and goes on to the contacts.
		assertEquals("com.valleto.user.activity.MainContactsActivity", shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

		wallet = wallet("13800000014");
		entry(wallet, R.id.wallet_withdraw);
		// With the password set, withdraw goes straight to step 1.
		after(wallet, WalletChargeStep1Activity.class);
	}

	@Test
	public void thePayPasswordNeedsTheSmsCodeAndSixDigitsTwice() {
		logIn("13800000014");
		WalletSetPayPswStep1Activity set = Robolectric.buildActivity(WalletSetPayPswStep1Activity.class).setup().get();
		String code = smsCode(set, "13800000014");
		// Picks a code that surely differs from the one sent, so the server must refuse it.
		type(set, R.id.wallet_set_pay_psw_code, code.equals("000000") ? "000001" : "000000");
		click(set, R.id.wallet_set_pay_psw_next);
		waitToast("验证码错误");
		// The second step stays hidden after a wrong code.
		assertEquals(View.GONE, set.findViewById(R.id.wallet_set_pay_psw_step2).getVisibility());
		type(set, R.id.wallet_set_pay_psw_code, code);
		click(set, R.id.wallet_set_pay_psw_next);
		waitVisible(set, R.id.wallet_set_pay_psw_step2);
		// Five digits are refused by the 6-digit rule. After that, 6 digits that differ from the
		// repeated entry are refused as a mismatch, and the screen stays open.
		type(set, R.id.wallet_set_pay_psw_new, "13579");
		type(set, R.id.wallet_set_pay_psw_again, "13579");
		click(set, R.id.wallet_set_pay_psw_next);
		assertEquals("支付密码为6位数字！", ShadowToast.getTextOfLatestToast());
		type(set, R.id.wallet_set_pay_psw_new, "135790");
		click(set, R.id.wallet_set_pay_psw_next);
		assertEquals("两次输入的支付密码不一致！", ShadowToast.getTextOfLatestToast());
		assertFalse(set.isFinishing());
	}

	@Test
	public void withdrawToACard() {
		WalletActivity wallet = wallet("13800000012");
		entry(wallet, R.id.wallet_withdraw);
		WalletChargeStep1Activity step1 = after(wallet, WalletChargeStep1Activity.class);
		// This user's balance is 300.00. 300.01 exceeds it and is refused, while 120.5 is accepted
		// and shown as 120.50.
		assertEquals("当前余额300.00", text(step1, R.id.wallet_charge_has_card_account_balance));
		type(step1, R.id.wallet_charge_sum, "300.01");
		click(step1, R.id.wallet_charge_yes);
		assertEquals("提现金额不能大于余额", ShadowToast.getTextOfLatestToast());
		type(step1, R.id.wallet_charge_sum, "120.5");
		click(step1, R.id.wallet_charge_yes);
		WalletChargeHasCardActivity card = AppRun.next(step1, WalletChargeHasCardActivity.class);
		assertEquals("招商银行 储蓄卡 尾号5678（更换）", text(card, R.id.wallet_charge_card_info));
		assertEquals("提现金额：120.50元", text(card, R.id.wallet_charge_card_sum));
		// Another card, from the list.
		click(card, R.id.wallet_charge_card_info);
		WalletCardActivity cards = AppRun.next(card, WalletCardActivity.class);
		ListView list = (ListView) cards.findViewById(R.id.wallet_card_list);
		// The default card is listed first and carries the default label.
		waitRows(list, "招商银行 储蓄卡\n**** **** **** 5678\n默认\n建设银行 储蓄卡\n**** **** **** 0066\n");
		// Picking the second card finishes the list screen, and back hands the choice to the
		// withdraw screen.
		list.performItemClick(list.getChildAt(1), 1, 1);
		back(card, cards);
		assertEquals("建设银行 储蓄卡 尾号0066（更换）", text(card, R.id.wallet_charge_card_info));
		click(card, R.id.wallet_charge_card_yes);
		// Setting six digits in the dialog is enough for it to submit the pay password.
		payPsw("246810");
		back(step1, card);
		back(wallet, step1);
		// 300.00 − 120.50 = 179.50, and the newest record is this withdrawal to the chosen card.
		waitBalance(wallet, "179.50");
		assertTrue(records(wallet).startsWith("提现\n"));
		assertTrue(records(wallet).contains("提现到尾号0066的银行卡\n-120.50\n"));
	}

	@Test
	public void transferToAContactChangesBothWallets() {
		// The contact link is made through the API, so the transfer list has someone to pick.
		befriend("13800000010", "13800000011");
		WalletActivity wallet = wallet("13800000010");
		// The contact must reach the local ContactsDao before the contacts screen can list it.
		AppRun.waitUntil("the contacts", new Callable<Boolean>() {
			public Boolean call() {
				return new ContactsDao(AppApplication.getInstance()).getContact("13800000011") != null;
			}
		});
		entry(wallet, R.id.wallet_transfer);
		MainContactsActivity contacts = AppRun.next(wallet, MainContactsActivity.class);
		ListView list = (ListView) contacts.findViewById(R.id.list);
		// The list shows a letter header row and then the contact's name.
		waitRows(list, "苏\n苏晴\n");
		list.performItemClick(list.getChildAt(0), 0, 0);
		back(wallet, contacts);
		WalletTransfersActivity transfer = AppRun.next(wallet, WalletTransfersActivity.class);
		assertEquals("苏晴", text(transfer, R.id.wallet_transfer_user_name));
		assertEquals("138****0011", text(transfer, R.id.wallet_transfer_phone));
		// 800.01 is above this user's balance of 800, so the server answers insufficient funds
		// once the pay password is given.
		type(transfer, R.id.wallet_transfer_amount, "800.01");
		click(transfer, R.id.wallet_transfer_btn_yes);
		payPsw("246810");
		waitToast("余额不足");
		type(transfer, R.id.wallet_transfer_amount, "50");
		type(transfer, R.id.wallet_transfer_remarks, "房租");
		click(transfer, R.id.wallet_transfer_btn_yes);
		payPsw("246810");
		back(wallet, transfer);
		// 800 − 50 = 750, and the record carries the remark. A chat text message then goes to the
		// receiver's conversation.
		waitBalance(wallet, "750.00");
		assertTrue(records(wallet).startsWith("苏晴-转出\n"));
		assertTrue(records(wallet).contains("房租\n-50.00\n"));
		assertEquals("我转账了一笔费用给你，可进入钱包查看", ((TextMessageBody) EMChatManager.getInstance().getConversation("13800000011").getLastMessage().getBody()).getMessage());

		wallet = wallet("13800000011");
		// The receiver goes from 100 to 150, with the same remark as an incoming record.
		assertEquals("150.00", balance(wallet));
		assertTrue(records(wallet).startsWith("钱多多-转账\n"));
		assertTrue(records(wallet).contains("房租\n+50.00\n"));
	}

	@Test
	public void theThirdWrongPayPasswordLocksPaying() {
		WalletActivity wallet = wallet("13800000013");
		entry(wallet, R.id.wallet_withdraw);
		WalletChargeStep1Activity step1 = after(wallet, WalletChargeStep1Activity.class);
		type(step1, R.id.wallet_charge_sum, "20");
		click(step1, R.id.wallet_charge_yes);
		// No card yet: its number is typed in.
		WalletChargeStep2Activity step2 = AppRun.next(step1, WalletChargeStep2Activity.class);
		type(step2, R.id.wallet_charge_card_number, "6228480012345678");
		// Each wrong password lowers the tries left. The third wrong one locks paying, so even the
		// right password afterwards gets the ask to set a pay password first.
		String[] answers = {"支付密码错误，还可输入2次", "支付密码错误，还可输入1次", "支付密码连续3次输入错误，交易失败，请重新设置支付密码", "请先设置支付密码"};
		String[] passwords = {"111111", "222222", "333333", "246810"};
		for (int i = 0; i < 4; i++) {
			click(step2, R.id.wallet_charge_card_yes);
			payPsw(passwords[i]);
			waitToast(answers[i]);
		}
		assertFalse(step2.isFinishing());
		wallet = wallet("13800000013");
		// No withdrawal went through: the balance is still 50.00, and withdraw now asks for a pay
		// password again.
		assertEquals("50.00", balance(wallet));
		entry(wallet, R.id.wallet_withdraw);
		assertEquals("设置支付密码，才能使用该功能", message());
		// Set anew, the withdraw is tapped again for the user.
		setPayPsw(wallet, "13800000013");
		after(wallet, WalletChargeStep1Activity.class);
	}

	@Test
	public void addSetDefaultAndDeleteCards() {
		WalletActivity wallet = wallet("13800000014");
		entry(wallet, R.id.wallet_card);
		WalletCardActivity cards = AppRun.next(wallet, WalletCardActivity.class);
		ListView list = (ListView) cards.findViewById(R.id.wallet_card_list);
		// The first card added becomes the default. Adding the same number again is refused, and
		// so is a number of the wrong length, so the list keeps two cards.
		back(cards, addCard(cards, list, "6222 0202 1234 5671"));
		back(cards, addCard(cards, list, "6217 0001 2345 6789 012"));
		WalletAddCardActivity add = addCard(cards, list, "6217 0001 2345 6789 012");
		waitToast("该银行卡已添加");
		type(add, R.id.wallet_add_card_card, "6217 0001 2345");
		click(add, R.id.wallet_add_card_yes);
		assertEquals("银行卡号位数不正确！", ShadowToast.getTextOfLatestToast());
		waitRows(list, "工商银行 储蓄卡\n**** **** **** 5671\n默认\n建设银行 储蓄卡\n**** **** **** 9012\n");

		// Tapping the non-default card and confirming makes it the default, which moves it to the
		// top.
		list.performItemClick(list.getChildAt(1), 1, 1);
		yes();
		waitRows(list, "建设银行 储蓄卡\n**** **** **** 9012\n默认\n工商银行 储蓄卡\n**** **** **** 5671\n");
		// The swipe shows the row's delete button, which is child 0 of child 0 of the row.
		swipe(list, list.getChildAt(0));
		((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
		waitRows(list, "工商银行 储蓄卡\n**** **** **** 5671\n");
		// The count is 2 because it includes the footer: one card plus the add row.
		assertEquals(2, list.getCount());
		// A fresh card screen shows that the deletion and the new default were kept by the server.
		cards = Robolectric.buildActivity(WalletCardActivity.class).setup().get();
		waitRows((ListView) cards.findViewById(R.id.wallet_card_list), "工商银行 储蓄卡\n**** **** **** 5671\n默认\n");
	}

	@Test
	public void aChargeStaysUnpaidByEitherWay() {
		WalletActivity wallet = wallet("13800000014");
		String balance = balance(wallet);
		ActivityController<WalletChargeWayActivity> way = chargeWay(wallet, "10");
		// With PayTask.paid false, the default way reports failure in a message dialog.
		click(way.get(), R.id.wallet_charge_yes);
		assertEquals("支付失败！", message());

		// This option pays through WeChat. With no WeChat package installed it refuses first, and
		// with WeChat installed but unpaid it reports failure.
		click(way.get(), R.id.wallet_charge_way_allin);
		click(way.get(), R.id.wallet_charge_yes);
		assertEquals("目前您的微信版本过低或未安装微信，需要安装微信才能使用", ShadowToast.getTextOfLatestToast());
		payByWeChat(way);
		assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
		assertFalse(way.get().isFinishing());
		// A failed charge leaves the balance unchanged.
		assertEquals(balance, balance(wallet("13800000014")));
	}

	@Test
	public void aPaidChargeRaisesTheBalanceOnceTheServerIsNotified() {
		WalletActivity wallet = wallet("13800000014");
		double balance = Double.parseDouble(balance(wallet));
		PayTask.paid = true;
		ActivityController<WalletChargeWayActivity> way = chargeWay(wallet, "10");
		click(way.get(), R.id.wallet_charge_yes);
		back(wallet, way.get());
		// Alipay said paid to the app, but its server has not told ours yet.
		assertEquals(String.format("%.2f", balance), balance(wallet("13800000014")));
		// The order number is taken from the last order string that PayTask was given.
		Matcher order = Pattern.compile("out_trade_no=\"(\\w+)\"").matcher(PayTask.lastOrder);
		assertTrue(order.find());
		// The notice is sent twice, but the final balance rises by only 10 + 20 = 30, so a
		// repeated notice is counted once.
		notifyPaid(order.group(1));
		notifyPaid(order.group(1));
		WXAPIFactory.paid = true;
		way = chargeWay(wallet, "20");
		click(way.get(), R.id.wallet_charge_way_allin);
		payByWeChat(way);
		notifyPaid(WXAPIFactory.lastPrepayId);
		back(wallet, way.get());
		waitBalance(wallet, String.format("%.2f", balance + 30));
		assertTrue(records(wallet).startsWith("充值\n"));
		assertTrue(records(wallet).contains("微信充值\n+20.00\n"));
	}

	@Test
	public void activateAYunCardThenSeeItAndItsDetail() {
		WalletActivity wallet = wallet("13800000014");
		entry(wallet, R.id.wallet_yun_card);
		YunCardActivity yun = AppRun.next(wallet, YunCardActivity.class);
		// A user with no YUN card sees the empty layout first.
		waitVisible(yun, R.id.yun_card_null_layout_main);
		yun.findViewById(R.id.title_fuction).performClick();
		ActiviteYunCardActivity activate = AppRun.next(yun, ActiviteYunCardActivity.class);
		// A wrong activation code is refused with a toast and the screen stays open.
		activate(activate, "YK20160001", "352719");
		waitToast("卡号或激活码错误");
		activate(activate, "YK20160001", "352718");
		assertTrue(message().startsWith("您的YUN卡已激活！"));
		yes();
		back(yun, activate);
		ListView list = (ListView) yun.findViewById(R.id.yun_card_list_container_list);
		// The expected text ends in a space, so only its start is compared and the validity date
		// after it is ignored.
		waitRows(list, "YUN卫士卡\n已激活\n¥365\nNO: YK20160001\n有效期至: ");
		list.performItemClick(list.getChildAt(0), 0, 0);
		YunCardDetailActivity detail = AppRun.next(yun, YunCardDetailActivity.class);
		waitText(detail, R.id.yun_card_detail_name, "卡名：YUN卫士卡");
		assertEquals("NO.YK20160001", text(detail, R.id.yun_card_detail_no));
		// The wallet header's YUN card count now reads 1.
		assertEquals("YUN卡(1)", ((TextView) header(wallet("13800000014")).findViewById(R.id.wallet_yun_card_number)).getText().toString());

		activate = Robolectric.buildActivity(ActiviteYunCardActivity.class).setup().get();
		// The same card cannot be activated twice, and an unknown card number is refused.
		activate(activate, "YK20160001", "352718");
		waitToast("该YUN卡已被激活");
		activate(activate, "YK20169999", "352718");
		waitToast("卡号或激活码错误");
	}

	// ---- helpers

	private static void logIn(String phone) {
		// Waits on the success callback itself, because some users here are logged in after
		// another user, so UserInfo may already read as logged in.
		final boolean[] done = new boolean[1];
		new LoginModel(new LoginModel.LoginEventListener() {
			public void onLoginSuccess() {
				done[0] = true;
			}

			public void onMessage(String msg) {
			}

			public void onLoginError(String msg) {
			}

			public void onUserNotExits() {
			}
		}).loginWithPassword(phone, "123456");
		AppRun.waitUntil("the login", new Callable<Boolean>() {
			public Boolean call() {
				return done[0];
			}
		});
	}

	/** Logs the user in through the stand-in and opens the wallet once its first page is in. */
	private static WalletActivity wallet(String phone) {
		logIn(phone);
		WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
		// null waits for any balance text, which shows that the first page has arrived.
		waitText(wallet, R.id.wallet_overview_balance, null);
		return wallet;
	}

	private static String balance(WalletActivity wallet) {
		return text(wallet, R.id.wallet_overview_balance);
	}

	private static void waitBalance(WalletActivity wallet, String balance) {
		waitText(wallet, R.id.wallet_overview_balance, balance);
	}

	/** The entries (charge, transfer, withdraw, cards, YUN cards) above the records. */
	private static View header(WalletActivity wallet) {
		ListView list = (ListView) wallet.findViewById(R.id.wallet_list);
		// The header is the adapter's position 0, built anew by getView for each call, so it shows
		// the current data.
		return list.getAdapter().getView(0, null, list);
	}

	private static void entry(WalletActivity wallet, int id) {
		header(wallet).findViewById(id).performClick();
		idle();
	}

	/** The texts of the wallet's records, newest first. */
	private static String records(WalletActivity wallet) {
		// (?s) lets . match newlines. The lazy match removes everything up to and including the
		// first records heading line, so the entries and the records are not mixed.
		return rows((ListView) wallet.findViewById(R.id.wallet_list)).replaceFirst("(?s)^.*?交易记录\n", "");
	}

	private static ActivityController<WalletChargeWayActivity> chargeWay(WalletActivity wallet, String sum) {
		entry(wallet, R.id.wallet_charge);
		// The charge screen is built from the intent the wallet started, and its controller is
		// kept so payByWeChat can pause and resume it.
		ActivityController<WalletChargeWayActivity> way = Robolectric.buildActivity(WalletChargeWayActivity.class, shadowOf(wallet).getNextStartedActivity()).setup();
		type(way.get(), R.id.wallet_charge_sum, sum);
		return way;
	}

	/** Pays by WeChat, with WeChat on the phone: WeChat answers through its entry screen, then the charge screen shows again. */
	private static void payByWeChat(ActivityController<WalletChargeWayActivity> way) {
		// Installs a package under WeChat's name so the app's installed-check passes.
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		weChat.applicationInfo = new ApplicationInfo();
		weChat.applicationInfo.packageName = "com.tencent.mm";
		shadowOf(way.get().getPackageManager()).installPackage(weChat);
		click(way.get(), R.id.wallet_charge_yes);
		WXPayEntryActivity entry = after(way.get(), WXPayEntryActivity.class);
		assertTrue(entry.isFinishing());
		// Pause and resume bring the charge screen back to the front, as when returning from
		// WeChat, so it picks up the payment result.
		way.pause().resume();
	}

	/** What the payment service sends the server once an order is paid. */
	private static void notifyPaid(String order) {
		// Same fields a success notice carries, and the order is taken from the Alipay order
		// string or the WeChat prepay id.
		call(LYunLawyerAPI.ALLINPAY_RECEIVE_URL, "out_trade_no", order, "trade_status", "TRADE_SUCCESS");
	}

	/** a asks b to be friends, and b agrees, as each would from the contact screens. */
	private static void befriend(String a, String b) {
		// call sends the token of whoever logged in last, so each side logs in before its own
		// request.
		logIn(a);
		call(LYunLawyerAPI.SEND_FRIEND_REQUEST, "userName", a, "contactUserName", b);
		logIn(b);
		call(LYunLawyerAPI.ACCEPT_OR_REFUSE_FRIENDS_REQUEST, "userName", b, "contactUserName", a, "friReqState", "2");
	}

	/** Posts the fields (names and values in turn) with the user's token, and waits for the answer. */
	private static void call(String url, String... fields) {
		Map<String, String> request = new HashMap<String, String>();
		// Uses the token of the user logged in last.
		request.put("tokenKey", AppApplication.getInstance().getUserInfo().getTokenKey());
		// Fields come in name, value pairs, so the count must be even.
		for (int i = 0; i < fields.length; i += 2) {
			request.put(fields[i], fields[i + 1]);
		}
		AppRun.ask(url, request, LYunAPIResult.class);
	}

	/** Adds a card with the list's footer. */
	private static WalletAddCardActivity addCard(WalletCardActivity cards, ListView list, String number) {
		// The add row is the list's footer, which is its last child.
		list.getChildAt(list.getChildCount() - 1).performClick();
		WalletAddCardActivity add = AppRun.next(cards, WalletAddCardActivity.class);
		type(add, R.id.wallet_add_card_card, number);
		click(add, R.id.wallet_add_card_yes);
		return add;
	}

	private static void activate(ActiviteYunCardActivity activate, String cardNo, String code) {
		type(activate, R.id.activity_card_number, cardNo);
		type(activate, R.id.activity_number, code);
		click(activate, R.id.activity_btn_yes);
	}

	/** Slides the row left with a finger. */
	private static void swipe(ListView list, View row) {
		// Starts 10 px from the right edge at the middle of the row, then moves 300 px left over
		// 30 ms.
		float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 10;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x - 100, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x - 300, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x - 300, y, 0));
	}

	/** The texts of a list's rows, footers left out. */
	private static String rows(ListView list) {
		idle();
		StringBuilder out = new StringBuilder();
		// Reads only the laid-out children, minus the footers at the end.
		for (int i = 0; i < list.getChildCount() - list.getFooterViewsCount(); i++) {
			out.append(AppRun.texts(list.getChildAt(i)));
		}
		return out.toString();
	}

	/** Waits until the rows' texts are these, or start with them when they end in a space. */
	private static void waitRows(final ListView list, final String rows) {
		AppRun.waitUntil(rows, new Callable<Boolean>() {
			public Boolean call() {
				// An expected text ending in a space is compared as a prefix, and any other text
				// must match exactly.
				return rows.endsWith(" ") ? rows(list).startsWith(rows) : rows(list).equals(rows);
			}
		});
	}

	/** Asks for the SMS code with the screen's button and returns it as the phone would get it. */
	private static String smsCode(WalletSetPayPswStep1Activity set, String phone) {
		click(set, R.id.wallet_set_pay_psw_send);
		waitToast("验证码已成功发送到您的手机！");
		// The code is read from the server for that phone, as a text message would deliver it.
		return ApiServer.lastSmsCode(phone);
	}

	/** Says yes to setting a pay password, sets 135790 with the SMS code and goes back to the wallet. */
	private static void setPayPsw(WalletActivity wallet, String phone) {
		// Confirms the message dialog that asks to set a pay password.
		yes();
		WalletSetPayPswStep1Activity set = AppRun.next(wallet, WalletSetPayPswStep1Activity.class);
		type(set, R.id.wallet_set_pay_psw_code, smsCode(set, phone));
		click(set, R.id.wallet_set_pay_psw_next);
		waitVisible(set, R.id.wallet_set_pay_psw_step2);
		type(set, R.id.wallet_set_pay_psw_new, "135790");
		type(set, R.id.wallet_set_pay_psw_again, "135790");
		click(set, R.id.wallet_set_pay_psw_next);
		// The caller then restarts the job it first tapped, as setThePayPasswordBySmsCode checks.
		back(wallet, set);
	}

	/** Hands the result of a screen that finished to the screen that opened it. */
	private static void back(Activity to, final Activity from) {
		AppRun.waitUntil("the end of " + from.getClass().getSimpleName(), new Callable<Boolean>() {
			public Boolean call() {
				return from.isFinishing();
			}
		});
		// Activities built separately under Robolectric do not pass results to one another, so the
		// finished screen's code and data are handed over here.
		shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
		idle();
	}

	private static <T extends Activity> T after(final Activity from, Class<T> expected) {
		AppRun.waitUntil("the next screen", new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(from).peekNextStartedActivity() != null;
			}
		});
		// Waits for the start first, because some screens start the next one only after a server
		// answer.
		return AppRun.next(from, expected);
	}

	/** Waits for a message dialog and returns its text. */
	private static String message() {
		AppRun.waitUntil("a message", new Callable<Boolean>() {
			public Boolean call() {
				// Only a SimpleMessageDialog that is showing counts, so toasts and other dialogs
				// are skipped.
				return ShadowDialog.getLatestDialog() instanceof SimpleMessageDialog && ShadowDialog.getLatestDialog().isShowing();
			}
		});
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.lib_simple_message_info)).getText().toString();
	}

	private static void yes() {
		ShadowDialog.getLatestDialog().findViewById(R.id.lib_simple_message_yes).performClick();
		idle();
	}

	/**
	 * Types into the pay password field of the dialog showing.
	 */
	private static void payPsw(String psw) {
		((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.input_pay_psw)).setText(psw);
		idle();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Waits until the view shows the text, or any text when it is null. */
	private static void waitText(final Activity screen, final int id, final String text) {
		AppRun.waitUntil(text == null ? "a text" : text, new Callable<Boolean>() {
			public Boolean call() {
				// null waits for any text and a string waits for an exact match.
				return text == null ? text(screen, id).length() > 0 : text.equals(text(screen, id));
			}
		});
	}

	private static void waitVisible(final Activity screen, final int id) {
		AppRun.waitUntil("the view", new Callable<Boolean>() {
			public Boolean call() {
				return screen.findViewById(id).getVisibility() == View.VISIBLE;
			}
		});
	}

	private static void waitToast(final String text) {
		AppRun.waitUntil(text, new Callable<Boolean>() {
			public Boolean call() {
				// showedToast looks at every toast shown in the test, not only the latest one.
				return ShadowToast.showedToast(text);
			}
		});
	}

	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	/**
	 * 100 ms of looper time lets posted work and delayed steps of up to that length run.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}
}
