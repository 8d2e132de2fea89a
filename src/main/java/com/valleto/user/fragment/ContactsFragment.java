/*
 * Rebuilds the contact list whenever the fragment resumes or is shown again. refresh reads every
 * saved contact from ContactsDao, turns each into a User with a display name and an index header,
 * and sorts them. In plain mode it also puts the new-friends and groups rows on top. The intent
 * flags read in findView set both the host's title-bar button and what a tap does, and in group
 * mode the list's checked positions are what getToBeAddMembers reads.
 */
package com.valleto.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.easemob.exceptions.EaseMobException;
import com.valleto.easemob.activity.ChatActivity;
import com.valleto.easemob.db.ContactsDao;
import com.valleto.easemob.domain.LYunContacts;
import com.valleto.easemob.domain.User;
import com.valleto.easemob.widget.Sidebar;
import com.valleto.fragment.BaseFragment;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.activity.FindFriendActivity;
import com.valleto.user.activity.FriendsRequestListActivity;
import com.valleto.user.activity.GroupsActivity;
import com.valleto.user.activity.MainContactsActivity;
import com.valleto.user.adapter.ContactsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 通讯录 as a fragment: my contacts, starred first, then by initial, with the index bar, search and
 * the new-friends and groups rows. When its screen was opened with requestContacts a tap returns
 * the contact's userName; with isFromGroup the taps pick the members that getToBeAddMembers gives.
 */
public class ContactsFragment extends BaseFragment implements AdapterView.OnItemClickListener, TextWatcher {

	private ContactsAdapter adapter;
	private ListView listView;
	private EditText query;
	private boolean requestContacts;
	private boolean isFromGroup;

	public static ContactsFragment newInstance() {
		return new ContactsFragment();
	}

	@Override
	protected int onCreateViewByLayoutId() {
		return R.layout.activity_contacts;
	}

	@Override
	protected void findView() {
		Intent intent = getActivity().getIntent();
		requestContacts = intent.getBooleanExtra("requestContacts", false);
		isFromGroup = intent.getBooleanExtra("isFromGroup", false);
		// Only a MainContactsActivity host has its function button changed. In main mode it shows
		// the add-friends image with no text, otherwise a text label, and it is visible only in
		// main or group mode.
		if (getActivity() instanceof MainContactsActivity) {
			boolean isFromMain = intent.getBooleanExtra("isFromMain", false);
			MainContactsActivity host = (MainContactsActivity) getActivity();
			host.setFunctionVisible(isFromMain || isFromGroup ? View.VISIBLE : View.INVISIBLE);
			host.setFunctionBg(isFromMain ? R.drawable.contacts_add_friends : 0, isFromMain ? "" : "确定");
		}
		listView = (ListView) currentView.findViewById(R.id.list);
		((Sidebar) currentView.findViewById(R.id.sidebar)).setListView(listView);
		adapter = new ContactsAdapter(getActivity(), R.layout.item_contacts_list, new ArrayList<User>());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		if (isFromGroup) {
			// In multi-choice mode a tap toggles the row's checked state inside the ListView
			// itself, and getToBeAddMembers later reads those positions.
			listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		}
		query = (EditText) currentView.findViewById(R.id.query);
		query.addTextChangedListener(this);
		currentView.findViewById(R.id.search_clear).setOnClickListener(this);
		currentView.findViewById(R.id.iv_new_contact).setOnClickListener(this);
		// A failure here is only printed, and the list is still filled from the local database.
		try {
			AppApplication.getInstance().processContactsAndGroups();
		} catch (EaseMobException e) {
			e.printStackTrace();
		}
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
		List<User> contacts = new ArrayList<User>();
		for (LYunContacts contact : new ContactsDao(getActivity()).getContactList().values()) {
			User user = new User();
			user.setUsername(contact.getContactUserName());
			user.setNick(TextUtils.isEmpty(contact.getContactRealName()) ? contact.getContactUserName() : contact.getContactRealName());
			user.setHeader(TextUtils.isEmpty(contact.getFirstLetter()) ? "#" : contact.getFirstLetter());
			contacts.add(user);
		}
		// The sort key is the header followed by the nick, with the "★" header replaced by a
		// space. A starred "Li" gives " Li", which sorts before "#Wu" and "ALi" because a space
		// comes before '#' and before letters in String comparison. This puts starred contacts
		// first, then "#" ones, then letters.
		Collections.sort(contacts, new Comparator<User>() {
			@Override
			public int compare(User lhs, User rhs) {
				return key(lhs).compareTo(key(rhs));
			}

			private String key(User user) {
				return ("★".equals(user.getHeader()) ? " " : user.getHeader()) + user.getNick();
			}
		});
		// Both fixed rows are inserted at index 0 in turn, so new friends ends up first and groups
		// second. They are left out when picking a contact or group members.
		if (!requestContacts && !isFromGroup) {
			Map<String, User> rows = AppApplication.getInstance().getHxContactList();
			contacts.add(0, rows.get("item_groups"));
			contacts.add(0, rows.get("item_new_friends"));
		}
		// Clearing before re-adding replaces the whole list on each refresh, so repeated resumes
		// do not duplicate rows.
		adapter.clear();
		adapter.addAll(contacts);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The checks run in order, so request mode takes priority over the fixed rows. In group
		// mode a tap on an ordinary contact starts nothing and only toggles its checked state.
		String username = adapter.getItem(position).getUsername();
		if (requestContacts) {
			getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("userName", username));
			getActivity().finish();
		} else if ("item_new_friends".equals(username)) {
			startActivity(new Intent(getActivity(), FriendsRequestListActivity.class));
		} else if ("item_groups".equals(username)) {
			startActivity(new Intent(getActivity(), GroupsActivity.class));
		} else if (!isFromGroup) {
			startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("userId", username));
		}
	}

	/** The user names picked when choosing group members. */
	public List<String> getToBeAddMembers() {
		List<String> members = new ArrayList<String>();
		SparseBooleanArray checked = listView.getCheckedItemPositions();
		// Checked positions are looked up in the adapter as it stands now, so the names follow its
		// current order and filter.
		for (int i = 0; i < adapter.getCount(); i++) {
			if (checked.get(i)) {
				members.add(adapter.getItem(i).getUsername());
			}
		}
		return members;
	}

	@Override
	public void onClick(View v) {
		// Any other registered click comes from the new-contact image, which opens friend search.
		if (v.getId() == R.id.search_clear) {
			query.getText().clear();
		} else {
			startActivity(new Intent(getActivity(), FindFriendActivity.class));
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		adapter.getFilter().filter(s);
		currentView.findViewById(R.id.search_clear).setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
