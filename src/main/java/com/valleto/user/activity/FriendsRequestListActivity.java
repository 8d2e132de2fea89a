/*
 * On create, sets up an empty-view list, shows progress and posts the current user name to the
 * friend-request query. Status 0 fills the adapter. Any other status shows the server's describe
 * text, and a network error only hides the progress.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.FriendsRequestListAdapter;
import com.valleto.user.bean.request.UserInfoRequest;
import com.valleto.user.bean.response.RequestFriendsListResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.util.ToastUtil;

import java.util.List;

/**
 * 新的朋友: the friend requests sent to me; "同意" accepts one and opens the chat with the new friend.
 */
public class FriendsRequestListActivity extends GlobalTitleBarActivity {

	private FriendsRequestListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_list);
		mTitleTitle.setText("新的朋友");
		mTitleFunction.setVisibility(View.INVISIBLE);
		ListView list = (ListView) findViewById(R.id.list);
		TextView empty = (TextView) findViewById(R.id.empty);
		empty.setText("暂无好友请求");
		// The empty view shows while the adapter holds no rows: before the answer arrives, after a
		// failure, and when there are no requests.
		list.setEmptyView(empty);
		adapter = new FriendsRequestListAdapter(this);
		list.setAdapter(adapter);
		UserInfoRequest request = new UserInfoRequest();
		request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
		// Every callback path below calls dismiss, so the progress opened here is always closed
		// once an answer or an error arrives.
		show();
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.QUERY_FRIENDS_REQUEST, request, new TypeToken<LYunAPIResult<List<RequestFriendsListResponse>>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				dismiss();
				if (result.getStatus() == 0) {
					adapter.setDatas((List<RequestFriendsListResponse>) result.getContent());
					adapter.notifyDataSetChanged();
				} else {
					// A nonzero status leaves the list empty and shows the server's own describe
					// text.
					ToastUtil.showTips(getApplicationContext(), 2, result.getDescribe());
				}
			}

			@Override
			protected void onError(VolleyError error) {
				dismiss();
			}
		});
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
