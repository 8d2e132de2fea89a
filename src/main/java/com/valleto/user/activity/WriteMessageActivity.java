/*
 * Edits a title and a content text, and saves them when the function button, labelled "保存", is
 * pressed. With an "id" extra it first loads that message into the fields and later saves through
 * the update endpoint; without one it saves through the add endpoint. Both saves send the same
 * AddMessageRequest carrying the user name and id.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.AddMessageRequest;
import com.valleto.user.bean.request.QueryTextWord;
import com.valleto.user.bean.response.leaveword.LeaveWordContent;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;

/**
 * Writes a text leave-message; with an "id" extra it shows that message and saves the changes.
 * A saved message answers RESULT_OK.
 */
public class WriteMessageActivity extends GlobalTitleBarActivity {

	private EditText mTitle;
	private EditText mContent;
	private boolean isEdit;
	private int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_write_message);
		setTitleWhiteTheme();
		mTitleTitle.setText("写留言");
		mTitleFunction.setText("保存");
		mTitle = (EditText) findViewById(R.id.write_message_title);
		mContent = (EditText) findViewById(R.id.write_message_content);
		// Edit mode depends on whether the extra is present, not on its value, so an explicitly
		// passed id of 0 still means editing.
		isEdit = getIntent().hasExtra("id");
		// Without the extra, id stays 0 and is sent as it is with a new message.
		id = getIntent().getIntExtra("id", 0);
		if (isEdit) {
			loadMessage();
		}
	}

	private void loadMessage() {
		show();
		QueryTextWord request = new QueryTextWord();
		request.userName = AppApplication.getInstance().getUserInfo().getUserName();
		request.id = id;
		// The TypeToken tells the client to parse the content as LeaveWordContent, which makes the
		// cast in onSuccess hold.
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.REQUEST_MESSAGE_DETAIL, request, new TypeToken<LYunAPIResult<LeaveWordContent>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				dismiss();
				if (result.getStatus() == 0) {
					LeaveWordContent content = (LeaveWordContent) result.getContent();
					mTitle.setText(content.getMessageTitle());
					mContent.setText(content.getMessageContent());
				} else {
					toast(result.getDescribe(), 2);
				}
			}

			@Override
			protected void onError(VolleyError error) {
				dismiss();
			}
		});
	}

	@Override
	protected void onFunctionClick(View v) {
		AddMessageRequest request = new AddMessageRequest();
		request.userName = AppApplication.getInstance().getUserInfo().getUserName();
		request.id = id;
		// Trimmed text is both checked and sent, so input of only spaces counts as empty and
		// nothing is posted.
		request.messageTitle = mTitle.getText().toString().trim();
		request.messageContent = mContent.getText().toString().trim();
		if (TextUtils.isEmpty(request.messageTitle) || TextUtils.isEmpty(request.messageContent)) {
			toast("标题和内容不能为空", 1);
			return;
		}
		show();
		// isEdit chooses the endpoint; the request body is the same for both.
		LYunAPIClient.getClient(this).post(isEdit ? LYunLawyerAPI.REQUEST_MESSAGE_UPDATE : LYunLawyerAPI.ADD_MESSAGE_JSON, request, new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				dismiss();
				if (result.getStatus() == 0) {
					toast("保存成功", 0);
					setResult(RESULT_OK);
					finish();
				} else {
					toast(result.getDescribe(), 2);
				}
			}

			@Override
			protected void onError(VolleyError error) {
				dismiss();
			}
		});
	}

	@Override
	protected void onBackClick(View v) {
		finish();
	}

	@Override
	protected void onTitleClick(View v) {
	}
}
