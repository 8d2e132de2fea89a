/*
 * Sends a friend request to the user named by the "userName" intent extra. onCreate binds the
 * reason field and fills the title bar. Tapping the function button first registers the contact
 * through EMContactManager, then posts an AddFriendRequest from the logged-in user to the service.
 * mAddFriendHandler closes the screen on status 0; on any other status or a transport error it
 * shows a tip and leaves the screen open.
 */
package com.valleto.user.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.easemob.chat.EMContactManager;
import com.easemob.exceptions.EaseMobException;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.AddFriendRequest;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;

public class AddFriendInfoActivity extends GlobalTitleBarActivity {

    /**
     * onCreate replaces this with the intent extra, and getStringExtra returns null when the extra
     * is absent, so the empty default does not survive onCreate.
     */
    private String userName = "";

    @InjectView(R.id.add_friend_info_reason)
    EditText mReason;

    /**
     * Handles the reply to the request posted in onFunctionClick. A nonzero status shows the
     * server's describe text, and a Volley error shows the fixed failure text; in both cases the
     * screen stays open so the user can send again.
     */
    private LYunAPIResponseHandler mAddFriendHandler = new LYunAPIResponseHandler() {
        @Override
        protected void onSuccess(LYunAPIResult result) {
            if (result.getStatus() == 0) {
                ToastUtil.showTips(AddFriendInfoActivity.this.getApplicationContext(), 0, "好友请求发送成功");
                AddFriendInfoActivity.this.finish();
            } else {
                ToastUtil.showTips(AddFriendInfoActivity.this.getApplicationContext(), 2, result.getDescribe());
            }
        }

        @Override
        protected void onError(VolleyError error) {
            ToastUtil.showTips(AddFriendInfoActivity.this.getApplicationContext(), 2, "添加好友失败，请重试。");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend_info);
        // Must come after setContentView, because the injector looks mReason up in the layout
        // inflated there.
        ButterKnife.inject(this);
        mTitleTitle.setText("加为好友");
        mTitleFunction.setText("发送");
        userName = getIntent().getStringExtra("userName");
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
        try {
            // If this throws EaseMobException, control jumps to the catch, so the service post
            // below is skipped and only the failure tip is shown.
            EMContactManager.getInstance().addContact(userName, mReason.getText().toString());
            AddFriendRequest addFriendRequest = new AddFriendRequest();
            addFriendRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
            addFriendRequest.setContactUserName(userName);
            addFriendRequest.setRemark(mReason.getText().toString());
            LYunAPIClient.getClient(this).post("https://service.example:8444/api/send-friend-request.json", addFriendRequest, mAddFriendHandler);
        } catch (EaseMobException e) {
            e.printStackTrace();
            ToastUtil.showTips(this, 2, "添加好友失败，请重试。");
        }

    }
}
