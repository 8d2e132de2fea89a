/*
 * Each onResume rebuilds the list from the chat SDK's conversations. It keeps group conversations
 * whose member list contains the current chat user and shows each group's name and member count. A
 * parallel list of group ids maps the tapped position to the group whose chat is opened.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.easemob.activity.ChatActivity;
import com.valleto.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊: the chat groups I joined (each has its conversation, opened when joining); a tap opens the
 * group's chat.
 */
public class GroupsActivity extends GlobalTitleBarActivity implements AdapterView.OnItemClickListener {

	private final List<String> groupIds = new ArrayList<String>();
	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_list);
		mTitleTitle.setText("群聊");
		mTitleFunction.setVisibility(View.INVISIBLE);
		list = (ListView) findViewById(R.id.list);
		TextView empty = (TextView) findViewById(R.id.empty);
		empty.setText("还没有加入群聊，可在添加好友中扫描群二维码加入");
		list.setEmptyView(empty);
		list.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// groupIds and a fresh adapter are rebuilt together in the same order, so list position i
		// always matches groupIds.get(i).
		groupIds.clear();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
			EMGroup group = EMGroupManager.getInstance().getGroup(conversation.getUserName());
			if (conversation.isGroup() && group.getMembers().contains(EMChatManager.getInstance().getCurrentUser())) {
				groupIds.add(conversation.getUserName());
				// A group named "A" with 5 members shows as "A(5人)".
				adapter.add(group.getGroupName() + "(" + group.getMembers().size() + "人)");
			}
		}
		list.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Opens ChatActivity in group mode for the group id at the tapped position.
		startActivity(new Intent(this, ChatActivity.class).putExtra("chatType", ChatActivity.CHATTYPE_GROUP)
				.putExtra("groupId", groupIds.get(position)));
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
