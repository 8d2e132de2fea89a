/*
 * Drives the friend, chat, group, translation and wallet screens under Robolectric against the
 * server that setUp starts through AppRun, acting as several accounts in turn by logging in again
 * with another phone number. Each test builds activities, fills their views and clicks them. It
 * then polls with AppRun.waitUntil until background replies show up in a view, a toast or the
 * local contacts and user tables. Later steps read state that earlier steps left on the server and
 * in those tables, so the order of steps within a test matters. logIn must run before any screen
 * that needs a user.
 */
package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.valleto.easemob.activity.ChatActivity;
import com.valleto.easemob.activity.NewFriendsMsgActivity;
import com.valleto.easemob.db.ContactsDao;
import com.valleto.easemob.db.LYunUserDao;
import com.valleto.user.activity.ContactsActivity;
import com.valleto.user.activity.EditActivity;
import com.valleto.user.activity.FindFriendActivity;
import com.valleto.user.activity.FriendsSettingsActivity;
import com.valleto.user.activity.GroupsActivity;
import com.valleto.user.activity.JoinGroupActivity;
import com.valleto.user.activity.MainActivity;
import com.valleto.user.activity.MainContactsActivity;
import com.valleto.user.activity.QRCodeScanActivity;
import com.valleto.user.activity.TranslatorPaymentRulesActivity;
import com.valleto.user.activity.WalletActivity;
import com.valleto.user.activity.WalletTransfersActivity;
import com.valleto.user.adapter.AddFriendInfoActivity;
import com.valleto.user.model.LoginModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

	/**
	 * Shared application instance: logIn resets and reads its user info, and the DAO checks pass
	 * it as their context.
	 */
	private final AppApplication app = AppApplication.getInstance();

	@Before
	public void setUp() {
		// Runs before each test, so every test starts against a server that AppRun has just
		// brought up.
		AppRun.serverUp();
	}

	@Test
	public void searchAUserAndSendAFriendRequest() {
		// Tapping the first row of the search dialog opens the friend-request form for the user
		// that row shows.
		logIn("13300000001");
		FindFriendActivity find = Robolectric.buildActivity(FindFriendActivity.class).setup().get();
		ListView found = search(find, "13300000002");
		// Rows arrive after the server answers, so the test waits for at least one laid-out row
		// before reading texts.
		waitUntil("the people found", found, 1);
		assertEquals("王芳(用户)\n13300000002\n加好友\n", AppRun.texts(found));
		// A null view with position 0 fires the list's item listener, as a tap on the first row
		// would.
		found.performItemClick(null, 0, 0);
		AddFriendInfoActivity add = AppRun.next(find, AddFriendInfoActivity.class);
		sendRequest(add, "我是李娜");
		waitToast("好友请求发送成功");
		// A request the server accepts also closes the form.
		assertTrue(add.isFinishing());

		// The same request again, from a form opened directly with the userName extra, must be
		// refused as a duplicate.
		sendRequest(Robolectric.buildActivity(AddFriendInfoActivity.class, new Intent().putExtra("userName", "13300000002")).setup().get(), "再次申请");
		waitToast("已是好友或已发送过好友请求");
	}

	@Test
	public void anEmptySearchIsRefused() {
		logIn("13300000001");
		// An empty search text leads only to the no-result toast, with no rows in the list.
		ListView found = search(Robolectric.buildActivity(FindFriendActivity.class).setup().get(), "");
		waitToast("对不起，没有找到你要的结果");
		assertEquals(0, found.getCount());
	}

	@Test
	public void acceptARequestThenBothSeeEachOtherInTheContacts() {
		logIn("13300000004");
		sendRequest(Robolectric.buildActivity(AddFriendInfoActivity.class, new Intent().putExtra("userName", "13300000005")).setup().get(), "我是陈雨");
		waitToast("好友请求发送成功");
		logIn("13300000005");
		// The controller is kept so the contacts screen can be paused and resumed later to reload
		// its list.
		ActivityController<ContactsActivity> controller = Robolectric.buildActivity(ContactsActivity.class).setup();
		ContactsActivity contacts = controller.get();
		ListView list = (ListView) contacts.findViewById(R.id.list);
		// Before accepting, the contacts list holds only its two fixed entry rows.
		assertEquals("新的朋友\n群聊\n", AppRun.texts(list));
		list.performItemClick(null, 0, 0);
		NewFriendsMsgActivity requests = AppRun.next(contacts, NewFriendsMsgActivity.class);
		ListView received = (ListView) requests.findViewById(R.id.list);
		waitUntil("the requests", received, 1);
		assertTrue(AppRun.texts(received).contains("陈雨\n我是陈雨\n同意"));
		// The accept button lives inside the first row's view, so clicking it goes through the
		// button's own listener, not the list's.
		received.getChildAt(0).findViewById(R.id.search_friends_add_friends).performClick();
		ChatActivity chat = started(requests, ChatActivity.class);
		// The new friend's profile reaches the local user table in the background; the transfer
		// screen below reads the name shown from there.
		AppRun.waitUntil("the new friend's profile", new Callable<Boolean>() {
			public Boolean call() {
				return new LYunUserDao(app).getUser("13300000004") != null;
			}
		});
		WalletTransfersActivity transfer = Robolectric.buildActivity(WalletTransfersActivity.class, new Intent().putExtra("userId", "13300000004")).setup().get();
		assertEquals("陈雨", ((TextView) transfer.findViewById(R.id.wallet_transfer_user_name)).getText().toString());
		assertTrue(AppRun.texts(received).contains("已同意"));
		assertEquals("陈雨", ((TextView) chat.findViewById(R.id.title_title)).getText().toString());
		assertTrue(AppRun.texts(chat.findViewById(R.id.chat_list)).contains("我们已经是好友了，开始聊天吧"));
		// Pausing and resuming makes the screen rebuild its list, and idling the main looper runs
		// the posted refresh, so the new friend shows under its index letter.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("新的朋友\n群聊\nC\n陈雨\n", AppRun.texts(list));

		// Back as the requester, the test waits for the accepter to reach this user's own contacts
		// table before building the list.
		logIn("13300000004");
		waitContact("13300000005");
		assertTrue(AppRun.texts(contacts()).contains("Y\n杨磊\n"));
	}

	@Test
	public void aMessageSentIsInTheOtherUsersConsultations() {
		logIn("13300000006");
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("userId", "13300000007")).setup().get();
		((TextView) chat.findViewById(R.id.chat_input)).setText("您好，我想咨询合同纠纷");
		// Sending appends the typed text to the chat list once the main looper idles.
		chat.findViewById(R.id.chat_send).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("您好，我想咨询合同纠纷\n", AppRun.texts(chat.findViewById(R.id.chat_list)));

		// As the receiver, the consult tab of the main screen lists the conversation with the
		// sender's name and the last message.
		logIn("13300000007");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_consult).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The tab's fragment is found by the tab button's id used as its tag, so the list is read
		// from that fragment's view.
		ListView consultations = (ListView) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.main_tab_consult)).getView().findViewById(R.id.list);
		assertEquals("13300000006\n您好，我想咨询合同纠纷\n", AppRun.texts(consultations));
		consultations.performItemClick(null, 0, 0);
		ChatActivity reply = AppRun.next(main, ChatActivity.class);
		assertEquals("您好，我想咨询合同纠纷\n", AppRun.texts(reply.findViewById(R.id.chat_list)));
	}

	@Test
	public void theContactPickerReturnsTheUserName() {
		befriend("13300000002", "13300000008");
		// With requestContacts, tapping a row returns the user name as the activity result and
		// closes the screen instead of opening a chat.
		MainContactsActivity picker = Robolectric.buildActivity(MainContactsActivity.class, new Intent().putExtra("requestContacts", true)).setup().get();
		ListView list = (ListView) picker.findViewById(R.id.list);
		assertEquals("W\n王芳\n", AppRun.texts(list));
		list.performItemClick(null, 0, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals("13300000002", shadowOf(picker).getResultIntent().getStringExtra("userName"));
		assertTrue(picker.isFinishing());
	}

	@Test
	public void manageFriendsStarRemarkBlacklistAndDelete() {
		// Both friendships end with the shared user logged in, holding the two others as contacts.
		befriend("13300000001", "13300000006");
		befriend("13300000009", "13300000006");
		assertEquals("新的朋友\n群聊\nL\n李娜\nW\n吴刚\n", AppRun.texts(contacts()));
		final FriendsSettingsActivity settings = Robolectric.buildActivity(FriendsSettingsActivity.class, new Intent().putExtra("userName", "13300000009")).setup().get();
		// The star is saved to the contacts table in the background, so the wait reads the star
		// state there until it is 1.
		settings.findViewById(R.id.friends_settings_star).performClick();
		AppRun.waitUntil("the star", new Callable<Boolean>() {
			public Boolean call() {
				return new ContactsDao(app).getContact("13300000009").getFriStartState() == 1;
			}
		});
		settings.findViewById(R.id.friends_settings_remark).performClick();
		// The start intent is peeked before next consumes it, so the edit result can be delivered
		// back as the answer to that very request.
		Intent request = shadowOf(settings).peekNextStartedActivity();
		EditActivity edit = AppRun.next(settings, EditActivity.class);
		((TextView) edit.findViewById(R.id.edittext)).setText("吴律师");
		edit.findViewById(R.id.title_fuction).performClick();
		// Robolectric does not pass results between activities on its own, so the edit screen's
		// result code and intent are handed to settings here.
		shadowOf(settings).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
		final ListView list = contacts();
		assertEquals("新的朋友\n群聊\n★\n吴律师\nL\n李娜\n", AppRun.texts(list));

		((ContactsActivity) list.getContext()).onContextItemSelected(new RoboMenuItem(R.id.add_to_blacklist) {
			// Fakes the long-press: the menu info names position 3 of the list's adapter, which
			// the blacklist handler of the activity that owns the list reads.
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(null, 3, 0);
			}
		});
		waitToast("已移入黑名单");
		// Deleting asks for confirmation in a dialog; confirming makes the settings screen close,
		// which the wait below detects.
		settings.findViewById(R.id.friends_settings_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.lib_simple_message_yes).performClick();
		AppRun.waitUntil("the deletion", new Callable<Boolean>() {
			public Boolean call() {
				return settings.isFinishing();
			}
		});
		assertEquals("新的朋友\n群聊\n", AppRun.texts(contacts()));
	}

	@Test
	public void scanAGroupCodeAndJoinTheGroup() {
		logIn("13300000008");
		FindFriendActivity find = Robolectric.buildActivity(FindFriendActivity.class).setup().get();
		find.findViewById(R.id.find_friends_scan_code).performClick();
		QRCodeScanActivity scan = AppRun.next(find, QRCodeScanActivity.class);
		((TextView) scan.findViewById(android.R.id.edit)).setText("祝律云App用户量过千万+群聊1001");
		// A text with the group prefix but nothing parsable after it is refused with a toast and
		// opens no screen.
		scan.findViewById(android.R.id.button1).performClick();
		assertEquals("请扫描正确的用户二维码", ShadowToast.getTextOfLatestToast());
		((TextView) scan.findViewById(android.R.id.edit)).setText("祝律云App用户量过千万+群聊{\"groupID\":\"1001\"}");
		// With a JSON object carrying groupID after the same prefix, the scan opens the join
		// screen for that group.
		scan.findViewById(android.R.id.button1).performClick();
		JoinGroupActivity join = AppRun.next(scan, JoinGroupActivity.class);
		final TextView button = (TextView) join.findViewById(R.id.join_group_ok);
		// The join button gets this label only once the group's details have loaded, so its text
		// is what the test waits on.
		AppRun.waitUntil("the group", new Callable<Boolean>() {
			public Boolean call() {
				return button.getText().toString().equals("加入群组");
			}
		});
		assertEquals("律云法律交流群\n(共1人)\n加入群组\n", AppRun.texts(join.findViewById(R.id.lib_title_content)));
		button.performClick();
		// Joining opens the group chat, and a groups list built afterwards counts two members.
		ChatActivity chat = started(join, ChatActivity.class);
		assertEquals("律云法律交流群", ((TextView) chat.findViewById(R.id.title_title)).getText().toString());
		GroupsActivity groups = Robolectric.buildActivity(GroupsActivity.class).setup().get();
		assertEquals("律云法律交流群(2人)\n", AppRun.texts(groups.findViewById(R.id.list)));
	}

	@Test
	public void aTranslationChatStartsWithinTheTrialAndIsRefusedPastIt() {
		logIn("13300000009");
		// The first translation chat gets the connecting notice; the second shows that the free
		// trial is already used.
		assertTrue(AppRun.texts(translationChat()).contains("正在连接翻译人员,请稍后"));
		assertTrue(AppRun.texts(translationChat()).contains("您已试用过免费服务,需等待翻译确认"));
		waitToast("请先在钱包中设置支付密码，才能使用付费翻译");
		// With a pay password, the paid service starts as long as the balance (12.00) covers 5 minutes (10.00).
		final ChatActivity paid = Robolectric.buildActivity(ChatActivity.class, translation().putExtra("isPayPwdFlag", true)).setup().get();
		AppRun.waitUntil("the paid start", new Callable<Boolean>() {
			public Boolean call() {
				return AppRun.texts(paid.findViewById(R.id.chat_list)).contains("已开始收费服务,正在计时");
			}
		});
		// A second paid start is refused: after the first 10.00 charge only 2.00 of the 12.00
		// remains, below the 10.00 a paid start needs.
		Robolectric.buildActivity(ChatActivity.class, translation().putExtra("isPayPwdFlag", true)).setup();
		waitToast("余额不足，请充值后再使用");
		// Only the paid start is in the wallet, and the translator's wallet has it as income.
		assertEquals("林晓-在线翻译扣费\n-10.00\n", walletRows());
		// Reopened from 咨询, the chat shows the user the user's texts of the notices.
		ChatActivity reopened = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("userId", "13700000001")).setup().get();
		// Opened with only the translator's id, the chat reloads the notices saved earlier.
		assertTrue(AppRun.texts(reopened.findViewById(R.id.chat_list)).startsWith("正在连接翻译人员,请稍后\n"));

		logIn("13700000001");
		// As the translator, the same conversation shows the translator-side texts of both
		// notices.
		ChatActivity translator = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("userId", "13300000009")).setup().get();
		assertEquals("用户请求翻译服务,回复开始免费试用\n已开始收费服务,正在计时\n", AppRun.texts(translator.findViewById(R.id.chat_list)));
		assertEquals("吴刚-转账\n+10.00\n", walletRows());
	}

	/** The logged-in user's wallet trades as the wallet screen lists them, with their dates left out. */
	private static String walletRows() {
		// A non-empty balance field marks the wallet's data as loaded, so its list is read only
		// after that.
		final WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
		AppRun.waitUntil("the wallet", new Callable<Boolean>() {
			public Boolean call() {
				return ((TextView) wallet.findViewById(R.id.wallet_overview_balance)).length() > 0;
			}
		});
		// The first regex, with (?s) so that the dot spans line breaks, drops everything up to and
		// including the trade-records heading; the second removes each line shaped like yyyy-MM-dd
		// HH:mm.
		return AppRun.texts(wallet.findViewById(R.id.wallet_list)).replaceFirst("(?s)^.*?交易记录\n", "").replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\n", "");
	}

	/** Agrees to the payment rules and waits for the translation chat's first notice. */
	private ListView translationChat() {
		// Each call opens a new chat, so repeated calls see the server's state move on, such as
		// the trial being used.
		TranslatorPaymentRulesActivity rules = Robolectric.buildActivity(TranslatorPaymentRulesActivity.class, translation()).setup().get();
		rules.findViewById(R.id.translator_payment_rules_agree).performClick();
		final ListView list = (ListView) AppRun.next(rules, ChatActivity.class).findViewById(R.id.chat_list);
		waitUntil("the notice", list, 1);
		return list;
	}

	private static Intent translation() {
		// Extras for a translation chat with the translator account; paid runs add isPayPwdFlag on
		// top.
		return new Intent().putExtra("userName", "13700000001").putExtra("userId", "13700000001").putExtra("isTranslationChat", true);
	}

	/** Logs in as the user, as the login screen does. */
	private void logIn(String phone) {
		// Cleared first, so the wait below sees this login rather than the previous user's flag.
		app.getUserInfo().setLogined(false);
		new LoginModel(new LoginModel.LoginEventListener() {
			public void onLoginSuccess() {
			}

			public void onMessage(String msg) {
			}

			// Any login error fails the test at once.
			public void onLoginError(String msg) {
				throw new AssertionError(msg);
			}

			public void onUserNotExits() {
			}
		}).loginWithPassword(phone, "123456");
		AppRun.waitUntil("the login", new Callable<Boolean>() {
			public Boolean call() {
				return app.getUserInfo().isLogined();
			}
		});
	}

	/** The first user asks the second for friendship, who accepts and stays logged in. */
	private void befriend(String from, String to) {
		logIn(from);
		// Toasts are reset so that the wait below cannot be met by a success toast from an earlier
		// request.
		ShadowToast.reset();
		sendRequest(Robolectric.buildActivity(AddFriendInfoActivity.class, new Intent().putExtra("userName", to)).setup().get(), "你好");
		waitToast("好友请求发送成功");
		logIn(to);
		ListView received = (ListView) Robolectric.buildActivity(NewFriendsMsgActivity.class).setup().get().findViewById(R.id.list);
		waitUntil("the request", received, 1);
		// Accept is clicked on the laid-out child at the last adapter position.
		received.getChildAt(received.getCount() - 1).findViewById(R.id.search_friends_add_friends).performClick();
		// Waits until the requester is in the accepter's local contacts table, which later screens
		// read.
		waitContact(from);
	}

	private static ListView search(FindFriendActivity find, String text) {
		// The search button opens a dialog holding the text field, the search button and the
		// results list, so the list is returned for the caller to wait on.
		find.findViewById(R.id.find_friends_search).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.search_friends_info)).setText(text);
		dialog.findViewById(R.id.search_friends_search).performClick();
		return (ListView) dialog.findViewById(R.id.search_friends_list);
	}

	private static void sendRequest(AddFriendInfoActivity add, String reason) {
		((TextView) add.findViewById(R.id.add_friend_info_reason)).setText(reason);
		// The title bar's function button submits the request with the reason typed above.
		add.findViewById(R.id.title_fuction).performClick();
	}

	private ListView contacts() {
		ListView list = (ListView) Robolectric.buildActivity(ContactsActivity.class).setup().get().findViewById(R.id.list);
		// Idling runs the list updates the activity posts while it is set up, so callers can read
		// rows at once.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	private void waitContact(final String userName) {
		AppRun.waitUntil("the contact " + userName, new Callable<Boolean>() {
			public Boolean call() {
				return new ContactsDao(app).getContact(userName) != null;
			}
		});
	}

	private static void waitUntil(String what, final ListView list, final int rows) {
		AppRun.waitUntil(what, new Callable<Boolean>() {
			public Boolean call() {
				// Counts laid-out child views rather than adapter items, so rows must have been
				// drawn.
				return list.getChildCount() >= rows;
			}
		});
	}

	private static void waitToast(final String text) {
		AppRun.waitUntil(text, new Callable<Boolean>() {
			public Boolean call() {
				// Matches any toast with this text shown since the last reset, not only the latest
				// one.
				return ShadowToast.showedToast(text);
			}
		});
	}

	/** Waits until the screen opens the next one, then starts it. */
	private static <T extends Activity> T started(final Activity from, Class<T> expected) {
		// Peeks so the intent stays queued for AppRun.next to take and start.
		AppRun.waitUntil("the next screen", new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(from).peekNextStartedActivity() != null;
			}
		});
		return AppRun.next(from, expected);
	}
}
