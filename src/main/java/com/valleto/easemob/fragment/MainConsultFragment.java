/*
 * Lists every chat conversation that has a last message, showing the partner's name and that
 * message, and opens ChatActivity on a tap. The list is rebuilt from EMChatManager on resume and
 * again whenever the fragment is shown. Showing a hidden fragment does not resume it, which is why
 * onHiddenChanged also refreshes.
 */
package com.valleto.easemob.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.valleto.easemob.activity.ChatActivity;
import com.valleto.fragment.BaseFragment;
import com.valleto.user.R;
import com.valleto.user.bean.chat.EMExtMessageType;

/**
 * 在线咨询: my conversations, each with its last message; a tap opens the chat.
 */
public class MainConsultFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	private ArrayAdapter<EMConversation> adapter;

	public static MainConsultFragment newInstance() {
		return new MainConsultFragment();
	}

	@Override
	protected int onCreateViewByLayoutId() {
		return R.layout.activity_simple_list;
	}

	@Override
	protected void findView() {
		ListView list = (ListView) currentView.findViewById(R.id.list);
		TextView empty = (TextView) currentView.findViewById(R.id.empty);
		empty.setText("暂无咨询，可从律师详情或通讯录发起聊天");
		list.setEmptyView(empty);
		adapter = new ArrayAdapter<EMConversation>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				EMConversation conversation = getItem(position);
				((TextView) view.findViewById(android.R.id.text1)).setText(ChatActivity.nameOf(getContext(), conversation.getUserName(), conversation.isGroup()));
				EMMessage last = conversation.getLastMessage();
				// A translation message carries a notice body as its text, so the row shows
				// "[翻译服务]" in place of that text.
				boolean translation = last.getIntAttribute(ChatActivity.EXT_TYPE, 0) == EMExtMessageType.TRANSLATOR;
				((TextView) view.findViewById(android.R.id.text2)).setText(translation ? "[翻译服务]" : ((TextMessageBody) last.getBody()).getMessage());
				return view;
			}
		};
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		refresh();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			refresh();
		}
	}

	private void refresh() {
		adapter.clear();
		for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
			// Conversations without messages are skipped because getView reads the last message of
			// every row.
			if (conversation.getLastMessage() != null) {
				adapter.add(conversation);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EMConversation conversation = adapter.getItem(position);
		Intent intent = new Intent(getActivity(), ChatActivity.class);
		// The extras match what ChatActivity reads: chatType 2 with groupId for a group, otherwise
		// only userId, since chatType defaults to 1 there.
		if (conversation.isGroup()) {
			intent.putExtra("chatType", ChatActivity.CHATTYPE_GROUP).putExtra("groupId", conversation.getUserName());
		} else {
			intent.putExtra("userId", conversation.getUserName());
		}
		startActivity(intent);
	}
}
