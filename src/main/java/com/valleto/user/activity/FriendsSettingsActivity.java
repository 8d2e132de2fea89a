/*
 * Loads the local contact row for the userName extra and shows its star state and remark. A star
 * toggle posts the new state to the server, saves it locally on success and reverts the checkbox
 * on failure. The remark is edited in EditActivity and stored only in the local ContactsDao.
 * Deleting asks for confirmation, posts the delete, and on success removes the contact from the
 * chat SDK and the local store before closing. Every local change is saved by replacing the whole
 * row.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.easemob.chat.EMContactManager;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.SimpleMessageDialog;
import com.valleto.easemob.db.ContactsDao;
import com.valleto.easemob.domain.LYunContacts;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.AddFriendRequest;
import com.valleto.user.bean.request.StarFriendsRequest;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.util.ToastUtil;

/**
 * 好友设置 of the friend named by the extra userName: star them (listed first in the contacts), give
 * them a remark (the name shown, edited in EditActivity), or delete them.
 */
public class FriendsSettingsActivity extends GlobalTitleBarActivity implements View.OnClickListener, SimpleMessageDialog.OnItemClickListener {

	private static final int REQUEST_REMARK = 1;

	private String userName;
	private LYunContacts contact;
	private CheckBox mStar;
	private TextView mRemark;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends_settings);
		mTitleTitle.setText("好友设置");
		mTitleFunction.setVisibility(View.INVISIBLE);
		userName = getIntent().getStringExtra("userName");
		contact = new ContactsDao(this).getContact(userName);
		mStar = (CheckBox) findViewById(R.id.friends_settings_star);
		// A FriStartState of 1 means starred; any other value shows as unstarred.
		mStar.setChecked(contact.getFriStartState() == 1);
		mStar.setOnClickListener(this);
		mRemark = (TextView) findViewById(R.id.friends_settings_remark);
		mRemark.setText(contact.getContactRealName());
		mRemark.setOnClickListener(this);
		findViewById(R.id.friends_settings_delete).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == mRemark) {
			startActivityForResult(new Intent(this, EditActivity.class).putExtra("title", "备注").putExtra("data", contact.getContactRealName()), REQUEST_REMARK);
		} else if (v == mStar) {
			// A CheckBox toggles itself before onClick runs, so isChecked already holds the wanted
			// state: 1 stars, 0 unstars.
			final int star = mStar.isChecked() ? 1 : 0;
			StarFriendsRequest request = new StarFriendsRequest();
			request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
			request.setContactUserName(userName);
			request.setFriStartState(star);
			LYunAPIClient.getClient(this).post(LYunLawyerAPI.ADD_STAR_FRIENDS, request, new LYunAPIResponseHandler() {
				@Override
				protected void onSuccess(LYunAPIResult result) {
					if (result.getStatus() == 0) {
						contact.setFriStartState(star);
						save();
					} else {
						// A star of 1 sets the box back to unchecked, and 0 sets it back to
						// checked, restoring the state from before the click.
						mStar.setChecked(star == 0);
						ToastUtil.showTips(getApplicationContext(), 2, result.getDescribe());
					}
				}

				@Override
				protected void onError(VolleyError error) {
					mStar.setChecked(star == 0);
				}
			});
		} else {
			SimpleMessageDialog dialog = new SimpleMessageDialog(this, "确定删除该好友吗？");
			dialog.setYesBtnText("删除");
			dialog.setOnItemClickListener(this);
			dialog.show();
		}
	}

	@Override
	public void OnYesClick(View v) {
		AddFriendRequest request = new AddFriendRequest();
		request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
		request.setContactUserName(userName);
		// A network error leaves everything as it was and keeps the screen open.
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.DEL_FRIENDS_REQUEST, request, new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				if (result.getStatus() == 0) {
					// The contact is removed from the chat SDK and the local store only after the
					// server confirms, so a refused delete keeps all three in step.
					EMContactManager.getInstance().deleteContact(userName);
					new ContactsDao(getApplicationContext()).deleteContact(userName);
					ToastUtil.showTips(getApplicationContext(), 0, "已删除好友");
					finish();
				} else {
					ToastUtil.showTips(getApplicationContext(), 2, result.getDescribe());
				}
			}

			@Override
			protected void onError(VolleyError error) {
			}
		});
	}

	@Override
	public void OnCancelClick(View v) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancel leaves the remark unchanged. On RESULT_OK, EditActivity is expected to return
		// the new text under "data".
		if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK) {
			contact.setContactRealName(data.getStringExtra("data"));
			mRemark.setText(contact.getContactRealName());
			save();
		}
	}

	/** Stores the changed contact in place of its row. */
	private void save() {
		ContactsDao dao = new ContactsDao(this);
		// The row is replaced by delete then insert, so fields other than the changed one are
		// written back from the contact loaded in onCreate.
		dao.deleteContact(userName);
		dao.saveContact(contact);
	}

	@Override
	protected void onBackClick(View view) {
		finish();
	}

	@Override
	protected void onTitleClick(View view) {
	}

	@Override
	protected void onFunctionClick(View view) {
	}
}
