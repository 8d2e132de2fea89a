/*
 * Opens a one-to-one or group text chat from intent extras, lists the conversation's messages and
 * sends new ones through EMChatManager. refresh rebuilds the list from the conversation on every
 * resume and after every send, and textOf decides what each message shows. For a translation chat,
 * onCreate asks the server for the trial count. Through the Answer handlers it then either records
 * a trial or moves on to startPaidService, and sendTranslation announces each outcome to the
 * partner. Every server call goes through request, carrying the partner's username.
 */
package com.valleto.easemob.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.easemob.db.ContactsDao;
import com.valleto.easemob.domain.LYunContacts;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.bean.chat.EMExtMessageType;
import com.valleto.user.bean.chat.EMExtTranslationMessageBody;
import com.valleto.user.bean.request.UserTranslationTrialTimesRequest;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.util.ToastUtil;

/**
 * 聊天: with one user (extra userId) or in a group (chatType 2, groupId), by text messages through
 * the chat service; after a friend request was accepted (addFriends) it greets the new friend. A
 * translation chat (isTranslationChat) asks the server for a free trial; past the trial it needs the
 * pay password (isPayPwdFlag) and starts the paid service, which the server charges. Its notices
 * are EMExtTranslationMessageBody messages: the user sees their user text, the translator theirs.
 */
public class ChatActivity extends GlobalTitleBarActivity {

	public static final int CHATTYPE_GROUP = 2;
	public static final String EXT_TYPE = "extType";

	private String toChatUsername;
	private boolean isGroup;
	private boolean isTranslationChat;
	private EMConversation conversation;
	private ArrayAdapter<EMMessage> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		mTitleFunction.setVisibility(View.INVISIBLE);
		// chatType defaults to 1, so only an explicit 2 makes a group chat; the chat id then comes
		// from groupId instead of userId.
		isGroup = getIntent().getIntExtra("chatType", 1) == CHATTYPE_GROUP;
		toChatUsername = getIntent().getStringExtra(isGroup ? "groupId" : "userId");
		isTranslationChat = getIntent().getBooleanExtra("isTranslationChat", false);
		String name = getIntent().getStringExtra("translatorRealName");
		// translatorRealName, when given, is used as the title instead of the group or contact
		// name.
		mTitleTitle.setText(name != null ? name : nameOf(this, toChatUsername, isGroup));
		conversation = EMChatManager.getInstance().getConversation(toChatUsername);
		adapter = new ArrayAdapter<EMMessage>(this, android.R.layout.simple_list_item_1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				EMMessage message = getItem(position);
				// A message is mine when its sender is the logged-in chat user; mine sit on the
				// right, the others on the left.
				boolean mine = TextUtils.equals(EMChatManager.getInstance().getCurrentUser(), message.getFrom());
				// In a group, other people's messages get their name and a full-width colon in
				// front, e.g. "张三：hello".
				view.setText((isGroup && !mine ? nameOf(getContext(), message.getFrom(), false) + "：" : "") + textOf(message));
				view.setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
				return view;
			}
		};
		((ListView) findViewById(R.id.chat_list)).setAdapter(adapter);
		final EditText input = (EditText) findViewById(R.id.chat_input);
		findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (input.length() > 0) {
					send(input.getText().toString(), false);
					input.setText("");
				}
			}
		});
		// Both first-start actions are skipped when the activity is recreated with a saved state,
		// so a rotation neither greets again nor asks for another trial.
		if (savedInstanceState == null && getIntent().getBooleanExtra("addFriends", false)) {
			send("我们已经是好友了，开始聊天吧", false);
		}
		if (savedInstanceState == null && isTranslationChat) {
			request(LYunLawyerAPI.QUERY_USER_TRANSLATION_TRIAL_COUNT, new Answer() {
				@Override
				protected void onSuccess(LYunAPIResult result) {
					// A non-zero status only shows describe. Otherwise content is read as the
					// number of free trials left: 1 records a trial, while 0 announces the limit
					// and moves on to the paid service.
					if (result.getStatus() != 0) {
						ToastUtil.showTips(ChatActivity.this, 2, result.getDescribe());
					} else if (((Number) result.getContent()).intValue() > 0) {
						request(LYunLawyerAPI.ADD_USER_TRANSLATION_TRIAL_RECORD, mTrialHandler);
					} else {
						sendTranslation(EMExtTranslationMessageBody.Type.TRANSLATION_REQUEST_FREQUENTLY);
						startPaidService();
					}
				}
			});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		refresh();
	}

	/** The name of a group, or of a contact (the user name when there is no contact with a name). */
	public static String nameOf(Context context, String id, boolean group) {
		if (group) {
			EMGroup emGroup = EMGroupManager.getInstance().getGroup(id);
			return emGroup == null ? id : emGroup.getGroupName();
		}
		// A new ContactsDao is made on each call; a missing contact or an empty real name falls
		// back to the raw id.
		LYunContacts contact = new ContactsDao(context).getContact(id);
		return contact == null || TextUtils.isEmpty(contact.getContactRealName()) ? id : contact.getContactRealName();
	}

	private String textOf(EMMessage message) {
		String text = ((TextMessageBody) message.getBody()).getMessage();
		// A message without the extType attribute counts as type 0 and shows its plain text.
		if (message.getIntAttribute(EXT_TYPE, 0) != EMExtMessageType.TRANSLATOR) {
			return text;
		}
		// A translation notice's text is parsed with Gson; its sender sees getUserStr and the
		// other side sees getTranslatorStr.
		EMExtTranslationMessageBody body = new Gson().fromJson(text, EMExtTranslationMessageBody.class);
		return TextUtils.equals(EMChatManager.getInstance().getCurrentUser(), message.getFrom()) ? body.getUserStr() : body.getTranslatorStr();
	}

	private void refresh() {
		adapter.clear();
		for (EMMessage message : conversation.getAllMessages()) {
			// Messages whose text is empty for this side are left out, so a notice with text for
			// only one side is hidden from the other.
			if (textOf(message).length() > 0) {
				adapter.add(message);
			}
		}
	}

	private void send(String text, boolean translation) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
		if (isGroup) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		}
		message.addBody(new TextMessageBody(text));
		message.setReceipt(toChatUsername);
		if (translation) {
			message.setAttribute(EXT_TYPE, EMExtMessageType.TRANSLATOR);
		}
		// The message joins the local conversation before it is sent, so it stays listed even when
		// sendMessage throws.
		conversation.addMessage(message);
		try {
			EMChatManager.getInstance().sendMessage(message);
		} catch (EaseMobException e) {
			ToastUtil.showTips(this, 2, "发送失败：" + e.getMessage());
		}
		refresh();
	}

	private void sendTranslation(int type) {
		EMExtTranslationMessageBody body = new EMExtTranslationMessageBody();
		body.setType(type);
		// The extType mark makes textOf and MainConsultFragment treat this text as a notice body
		// rather than plain text.
		send(body.toString(), true);
	}

	/** Past the free trial: the paid service, which needs the pay password and enough balance. */
	private void startPaidService() {
		// Without the pay password flag only a tip is shown, and nothing is sent to the server.
		if (!getIntent().getBooleanExtra("isPayPwdFlag", false)) {
			ToastUtil.showTips(this, 2, "请先在钱包中设置支付密码，才能使用付费翻译");
			return;
		}
		request(LYunLawyerAPI.TRANSLATION_SERVICE_START, new Answer() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				if (result.getStatus() == 0) {
					sendTranslation(EMExtTranslationMessageBody.Type.TRANSLATION_START);
				} else {
					ToastUtil.showTips(ChatActivity.this, 2, result.getDescribe());
				}
			}
		});
	}

	/**
	 * Handles the answer to the trial-record request. On success the partner is told a trial
	 * translation was requested; on failure describe is shown and the paid service is tried
	 * instead.
	 */
	private final Answer mTrialHandler = new Answer() {
		@Override
		protected void onSuccess(LYunAPIResult result) {
			if (result.getStatus() == 0) {
				sendTranslation(EMExtTranslationMessageBody.Type.USER_REQUEST_TRANSLATION);
			} else {
				ToastUtil.showTips(ChatActivity.this, 2, result.getDescribe());
				startPaidService();
			}
		}
	};

	private void request(String url, Answer handler) {
		// The same bean, holding only the chat partner's username, serves all three translation
		// endpoints.
		UserTranslationTrialTimesRequest request = new UserTranslationTrialTimesRequest();
		request.setTranslateUserName(toChatUsername);
		LYunAPIClient.getClient(this).post(url, request, handler);
	}

	/**
	 * Shared error path of the translation requests: a Volley error becomes a tip with its
	 * message, and each subclass supplies onSuccess.
	 */
	private abstract class Answer extends LYunAPIResponseHandler {
		@Override
		protected void onError(VolleyError error) {
			ToastUtil.showTips(ChatActivity.this, 2, "请求失败：" + error.getMessage());
		}
	}

	@Override
	protected void onBackClick(View view) {
		finish();
	}

	/**
	 * The title and the hidden function button do nothing in this screen.
	 */
	@Override
	protected void onTitleClick(View view) {
	}

	@Override
	protected void onFunctionClick(View view) {
	}
}
