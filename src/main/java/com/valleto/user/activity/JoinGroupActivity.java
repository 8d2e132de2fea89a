/*
 * Join screen for a chat group whose id arrives in the groupId extra. onCreate fetches the group
 * from the chat server in an AsyncTask, and on success the task's completion fills the screen
 * through initView. initView gives the single button one of two roles: open the group chat if the
 * current user's name is already a member, or join the group first and then open the chat. Each
 * task pairs a show call with a dismiss call in its completion, on success and on failure.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.easemob.activity.ChatActivity;
import com.valleto.easemob.util.AsyncTask;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.util.ToastUtil;

public class JoinGroupActivity extends GlobalTitleBarActivity{
	@InjectView(R.id.join_group_name)
	TextView groupName;
	@InjectView(R.id.join_group_member)
	TextView groupMember;
	@InjectView(R.id.join_group_ok)
	Button joinGroup;
	
	/**
	 * Written by the fetch task and read by initView; it stays null if the fetch fails.
	 */
	private EMGroup group;
	private String groupId;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_group);
        ButterKnife.inject(this);
        mTitleTitle.setVisibility(View.INVISIBLE);
        mTitleFunction.setVisibility(View.INVISIBLE);
        
        groupId = getIntent().getStringExtra("groupId");
        
        show();
        new AsyncTask<Integer, Object, Integer>(){
			@Override
			protected  Integer doInBackground(Integer... params) {
				try {
					EMGroupManager emGroupManager = EMGroupManager.getInstance();
					// Returns 0 when the fetch succeeds and 1 on an EaseMobException;
					// onPostExecute branches on this code.
					group = emGroupManager.getGroupFromServer(groupId);
					return 0;
				} catch (EaseMobException e) {
					e.printStackTrace();
					
					return 1;
				}
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 0) {
					initView();
				} else {
					ToastUtil.showTips(getApplicationContext(), 2, "加载群组信息失败");
				}
				dismiss();
			}
			
			protected void onProgressUpdate(Object... values) {
				super.onProgressUpdate(values);
			}
		}.execute();
    }
	
	private void initView() {
		// Stops when a successful fetch left no group, so the labels are never filled from null.
		if (group == null) {
			ToastUtil.showTips(getApplicationContext(), 2, "加载群组信息失败");
			
			return;
		}
		
		groupName.setText(group.getGroupName());
		// Shows the member count; five members, for example, give (共5人).
		groupMember.setText("(共" + group.getMembers().size() + "人)");
		
		// Membership is decided by looking for the logged-in user's userName in the member list.
		if (group.getMembers().contains(AppApplication.getInstance().getUserInfo().getUserName())) {
			// 已加入
			joinGroup.setText("开始聊天");
			joinGroup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(JoinGroupActivity.this.getApplication(),
							ChatActivity.class);
					intent.putExtra("chatType", ChatActivity.CHATTYPE_GROUP);
					intent.putExtra("groupId", groupId);
					startActivity(intent);
					// Finishing this screen means going back from the chat skips it.
					JoinGroupActivity.this.finish();
				}
			});
		} else {
			// 没有加入
			joinGroup.setText("加入群组");
			joinGroup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					show("正在加入...");
					new AsyncTask<Integer, Object, Integer>(){
						@Override
						protected  Integer doInBackground(Integer... params) {
							// Any exception, not only EaseMobException as in the fetch, becomes
							// failure code 1.
							try {
								EMGroupManager.getInstance().joinGroup(groupId);
								return 0;
							} catch (Exception e) {
								e.printStackTrace();
								
								return 1;
							}
						}
						
						@Override
						protected void onPostExecute(Integer result) {
							super.onPostExecute(result);
							if (result == 0) {
								ToastUtil.showTips(getApplicationContext(), 0, "加入成功");
								
								Intent intent = new Intent(JoinGroupActivity.this.getApplication(),
										ChatActivity.class);
								intent.putExtra("chatType", ChatActivity.CHATTYPE_GROUP);
								intent.putExtra("groupId", groupId);
								startActivity(intent);
								JoinGroupActivity.this.finish();
								
							} else {
								ToastUtil.showTips(getApplicationContext(), 2, "加入失败");
							}
							// dismiss runs after either branch; on failure the screen stays open
							// and the button keeps its listener, so the user can try again.
							dismiss();
						}
						
						protected void onProgressUpdate(Object... values) {
							super.onProgressUpdate(values);
						}
					}.execute();
				}
			});
		}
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
