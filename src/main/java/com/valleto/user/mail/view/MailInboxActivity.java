/*
 * Lists the signed-in account's inbox. onCreate shows a progress indicator and starts a background
 * thread. The thread opens a POP3 store from AppApplication.session and turns each message into a
 * row of subject, sender and sent date, newest first. It then closes the folder and the store. On
 * the main thread it hides the indicator, toasts if a MessagingException occurred, and fills the
 * list; an empty list shows the empty view.
 */
package com.valleto.user.mail.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.AppApplication;
import com.valleto.user.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Store;
import javax.mail.internet.InternetAddress;

/**
 * 收件箱: the messages of the signed-in account (AppApplication.session), newest first, read with
 * POP3: subject, sender and date.
 */
public class MailInboxActivity extends GlobalTitleBarActivity {

	private ListView mList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mail_inbox);
		mTitleTitle.setText("收件箱");
		mTitleFunction.setVisibility(View.INVISIBLE);
		mList = (ListView) findViewById(R.id.mail_inbox_list);
		mList.setEmptyView(findViewById(R.id.mail_inbox_empty));
		show();
		new Thread() {
			@Override
			public void run() {
				final List<String> rows = new ArrayList<String>();
				// This is a one-element array so the inner Runnable can read a flag that the
				// thread sets. Rows read before an error are kept and still shown.
				final boolean[] failed = {false};
				try {
					Store store = AppApplication.session.getStore("pop3");
					store.connect();
					Folder inbox = null;
					try {
						inbox = store.getFolder("INBOX");
						inbox.open(Folder.READ_ONLY);
						Message[] messages = inbox.getMessages();
						// Walking down from the last index puts the highest-numbered message
						// first; with 3 messages the rows come from indexes 2, 1, 0.
						for (int i = messages.length - 1; i >= 0; i--) {
							rows.add(messages[i].getSubject() + "\n" + InternetAddress.toString(messages[i].getFrom()) + "  "
									+ (messages[i].getSentDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(messages[i].getSentDate())));
						}
					} finally {
						// The nested finally closes the store even when closing the folder throws.
						try {
							if (inbox != null && inbox.isOpen()) {
								inbox.close(false);
							}
						} finally {
							store.close();
						}
					}
				} catch (MessagingException e) {
					failed[0] = true;
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dismiss();
						if (failed[0]) {
							toast("读取邮件失败", 2);
						}
						mList.setAdapter(new ArrayAdapter<String>(MailInboxActivity.this, android.R.layout.simple_list_item_1, rows));
					}
				});
			}
		}.start();
	}

	@Override
	protected void onBackClick(View v) {
		finish();
	}

	@Override
	protected void onTitleClick(View v) {
	}

	@Override
	protected void onFunctionClick(View v) {
	}
}
