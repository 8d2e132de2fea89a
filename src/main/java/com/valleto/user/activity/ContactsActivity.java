/*
 * Lists chat contacts with a search box, a letter sidebar and two reserved rows on top for new
 * friends and groups. getContactList rebuilds the application-wide contact map from ContactsDao
 * and fills contactList, the list handed to ContactsAdapter; refresh redraws it on the UI thread
 * and runs on every onResume. Tapping a row either returns its username to the caller, when the
 * activity was started with requestContacts, or opens the new-friends, groups or chat screen. A
 * long press on a contact offers delete or blacklist, each run on a worker thread that posts its
 * UI updates back with runOnUiThread.
 */
package com.valleto.user.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.easemob.chat.EMContactManager;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.HanziToPinyin;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.easemob.activity.AddContactActivity;
import com.valleto.easemob.activity.ChatActivity;
import com.valleto.easemob.activity.NewFriendsMsgActivity;
import com.valleto.easemob.db.ContactsDao;
import com.valleto.easemob.db.UserDao;
import com.valleto.easemob.domain.LYunContacts;
import com.valleto.easemob.domain.User;
import com.valleto.easemob.widget.Sidebar;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.ContactsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactsActivity extends GlobalTitleBarActivity {
	
	public static final int REQUEST_CONTACTS = 1001;
	
	
	private ContactsAdapter adapter;
	private List<User> contactList;
	private ListView listView;
	private boolean hidden;
	private InputMethodManager inputMethodManager;
	/**
	 * Read once in onCreate; getContactList leaves out every username found in it.
	 */
	private List<String> blackList;
	EditText query;
	ImageButton clearSearch;
	private Sidebar sidebar;
	private boolean isFromMain;



	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_contacts);
	    mTitleTitle.setText("通讯录");
	    // isFromMain only decides whether the add-friend button in the title bar is shown.
	    isFromMain = getIntent().getBooleanExtra("isFromMain", false);
	    if(!isFromMain){
	    	 mTitleFunction.setVisibility(View.INVISIBLE);
	    }else{
	    	mTitleFunction.setVisibility(View.VISIBLE);
	    }
	    mTitleFunction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.contacts_add_friends, 0);
	    mTitleFunction.setText("");
	    // After a conflict, the saved state carries isConflict and setup stops here, so the list,
	    // search box and adapter are not built.
	    if (savedInstanceState != null
				&& savedInstanceState.getBoolean("isConflict", false))
			return;
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		listView = (ListView) findViewById(R.id.list);
		sidebar = (Sidebar) findViewById(R.id.sidebar);
		sidebar.setListView(listView);
		registerForContextMenu(listView);
		blackList = EMContactManager.getInstance().getBlackListUsernames();
		
		// 获取设置contactlist
		contactList = new ArrayList<User>();
		// contactList must be filled before the adapter is created from it; later refreshes clear
		// and refill this same list object.
		getContactList();
		
		//搜索框
		query = (EditText) findViewById(R.id.query);
		query.setHint(R.string.search);
		clearSearch = (ImageButton) findViewById(R.id.search_clear);
		query.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Each keystroke filters the adapter, and the clear button is shown only while the
				// query has text.
				adapter.getFilter().filter(s);
				if (s.length() > 0) {
					clearSearch.setVisibility(View.VISIBLE);
				} else {
					clearSearch.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		query.clearFocus();
		clearSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text fires the watcher again, which resets the filter and hides
				// this button.
				query.getText().clear();
				hideSoftKeyboard();
			}
		});
		
		adapter = new ContactsAdapter(getApplication(), R.layout.item_contacts_list,contactList);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
			   // With the requestContacts extra, the tap returns the row's username as RESULT_OK
			   // and closes the screen; the reserved rows are returned this way too.
			   if(getIntent().getBooleanExtra("requestContacts", false)){
						Intent i =new Intent();
						i.putExtra("userName", adapter.getItem(position).getUsername());
						setResult(RESULT_OK, i);
						ContactsActivity.this.finish();
					}else{
					String username = adapter.getItem(position).getUsername();
					// Reserved usernames open their own screens and any other row opens a chat
					// with that username; opening new friends also zeroes the unread count on the
					// shared map's entry.
					if ("item_new_friends".equals(username)) {
						User user = AppApplication.getInstance().getHxContactList().get("item_new_friends");
						user.setUnreadMsgCount(0);
						startActivity(new Intent(getApplication(),NewFriendsMsgActivity.class));
					} else if ("item_groups".equals(username)) {
						startActivity(new Intent(getApplication(), GroupsActivity.class));
					} else {
						startActivity(new Intent(getApplication(), ChatActivity.class).putExtra("userId", adapter.getItem(position).getUsername()));
					}
				}
				}
		});
		
	    listView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
				// Hides the keyboard on any touch of the list; returning false lets the list still
				// scroll and handle clicks.
				if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						&& getCurrentFocus() != null) {
					inputMethodManager.hideSoftInputFromWindow(ContactsActivity.this.getCurrentFocus()
							.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
					}
					return false;
				}
		});
	    ImageView addContactView= (ImageView) findViewById(R.id.iv_new_contact);
		addContactView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getApplication(), AddContactActivity.class));
				}
		});
		
	    
		try {
			AppApplication.getInstance().processContactsAndGroups();
		} catch (EaseMobException e1) {
			e1.printStackTrace();
		}
		
		
		hideSoftKeyboard();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Rows 0 and 1 hold the reserved new-friends and groups entries, so only positions from 2
		// on get the menu.
		if(((AdapterView.AdapterContextMenuInfo) menuInfo).position > 1){
			getMenuInflater().inflate(R.menu.context_contact_list, menu);
		}
		
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Uses the same adapter position as onCreateContextMenu, so it resolves to the
		// long-pressed contact.
		User user = adapter.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
		if (item.getItemId() == R.id.delete_contact) {
			deleteContact(user);
			return true;
		} else if (item.getItemId() == R.id.add_to_blacklist) {
			moveToBlacklist(user.getUsername());
			return true;
		}
		return super.onContextItemSelected(item);
	}
	

	@Override
	public void onResume() {
		super.onResume();
		if (!hidden) {
			refresh();
		}
	}
	
	
	/**
	 * Deletes the contact on the server first, then from the local UserDao table and the shared
	 * contact map, and finally from the adapter on the UI thread. An exception from the server
	 * call leaves the local data untouched and shows the failure text followed by the exception
	 * message.
	 */
	public void deleteContact(final User tobeDeleteUser) {
		String deletingText = getResources().getString(R.string.deleting);
		final String deleteFailedText = getResources().getString(R.string.Delete_failed);
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setMessage(deletingText);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					EMContactManager.getInstance().deleteContact(tobeDeleteUser.getUsername());
					// 删除db和内存中此用户的数据
					UserDao dao = new UserDao(ContactsActivity.this.getApplication());
					dao.deleteContact(tobeDeleteUser.getUsername());
					AppApplication.getInstance().getHxContactList().remove(tobeDeleteUser.getUsername());
					runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							adapter.remove(tobeDeleteUser);
							adapter.notifyDataSetChanged();
							
						}
					});
				} catch (final Exception e) {
					runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							Toast.makeText(getApplication(), deleteFailedText + e.getMessage(), Toast.LENGTH_LONG).show();
						}
					});

				}

			}
		}).start();

	}
	
	private void moveToBlacklist(final String username){
		final ProgressDialog pd = new ProgressDialog(this);
		String movingText = getResources().getString(R.string.Is_moved_into_blacklist);
		final String movedText = getResources().getString(R.string.Move_into_blacklist_success);
		final String moveFailedText = getResources().getString(R.string.Move_into_blacklist_failure);
		pd.setMessage(movingText);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		new Thread(new Runnable() {
			public void run() {
				try {
					//移入黑名单
					EMContactManager.getInstance().addUserToBlackList(username, false);
					runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							Toast.makeText(getApplication(), movedText, Toast.LENGTH_LONG).show();
							// On success the list is rebuilt through refresh.
							refresh();
						}
					});
				} catch (EaseMobException e) {
					e.printStackTrace();
					runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							Toast.makeText(getApplication(), moveFailedText, Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		}).start();
	}
	

	/**
	 * Posts the rebuild to the UI thread, so worker threads can call it. getContactList and
	 * notifyDataSetChanged run together there because the adapter's list is cleared and refilled
	 * in between.
	 */
	public void refresh() {
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					getContactList();
					adapter.notifyDataSetChanged();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	
	
	/**
	 * Rebuilds the shared contact map in place from ContactsDao. Entries not stored there are
	 * dropped from the map, except the reserved rows.
	 */
	private void getContactList() {
		contactList.clear();
		Map<String, User> users = AppApplication.getInstance()
				.getHxContactList();
		// keySet is a live view of users. After the retain and refill below, the second loop walks
		// the reserved keys and the keys from ContactsDao, not the old ones.
		Set<String> keys = users.keySet();

		// 取到联系人表，取到昵称
		Map<String, LYunContacts> storedContacts = new ContactsDao(this).getContactList();
		Set<String> contactNames = storedContacts.keySet();

		// Keeps only the two reserved rows, so contacts no longer stored in ContactsDao drop out
		// of the shared map.
		users.keySet().retainAll(Arrays.asList("item_new_friends", "item_groups"));
		// Each stored contact gets a fresh User keyed by its username, with its real name as the
		// nick.
		for (String key : contactNames) {
			LYunContacts contact = storedContacts.get(key);
			User user = new User();
			user.setUsername(contact.getContactUserName());
			user.setNick(contact.getContactRealName());
			users.put(contact.getContactUserName(), user);
		}
		ContactsDao contactsDao = new ContactsDao(this);
		
		for(String key:keys){
			LYunContacts contacts = contactsDao.getContact(key);
			if(contacts!=null){
				User user = users.get(key);
				// The nick falls back to the username when the real name is null or empty.
				if (contacts!=null&&contacts.getContactRealName()!=null&&!contacts.getContactRealName().equals("")) {
							user.setNick(contacts.getContactRealName());
				}else{
					user.setNick(contacts.getContactUserName());
				}
				
				// Starred contacts get the ★ header. Every other contact takes the uppercased
				// first letter of the pinyin of the nick's first character.
				if(contacts.getFriStartState()==1){
					user.setHeader("★");
				}else{
					String headerName = HanziToPinyin.getInstance().get(user.getNick().substring(0,1)).get(0).target.substring(0, 1).toUpperCase();
					user.setHeader(headerName);
				}
				users.put(key, user);
			}
		}
		Iterator<Map.Entry<String, User>> iterator = users.entrySet().iterator();
		
		// Collects every entry except the two reserved rows and any blacklisted username.
		while (iterator.hasNext()) {
			Map.Entry<String, User> entry = iterator.next();
			if(!entry.getKey().equals("item_new_friends")
					 && !entry.getKey().equals("item_groups")
					 &&!blackList.contains(entry.getKey())){
				contactList.add(entry.getValue());
			}
		}
		// ★ sorts before every other header, and the rest follow String order, so headers B, ★, A
		// end up as ★, A, B.
		Collections.sort(contactList, new Comparator<User>() {
			
			@Override
			public int compare(User lhs, User rhs) {
				if(lhs.getHeader().equals("★")){
					return rhs.getHeader().equals("★") ? 0 : -1;
				}else if(rhs.getHeader().equals("★")){
					return 1;
				}
				return lhs.getHeader().compareTo(rhs.getHeader());
				
			}
		});
		// The new-friends and groups rows are always inserted at 0 and 1, above the starred contacts.
		contactList.add(0, users.get("item_groups"));
		contactList.add(0, users.get("item_new_friends"));
	}

	void hideSoftKeyboard() {
		 // Hides the keyboard only when the window is not already set to hidden and some view has
		 // focus.
		 if(getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN){
		    	if(getCurrentFocus() != null)
		    		inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 
		    				InputMethodManager.HIDE_NOT_ALWAYS);
		    }
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Both flags come from MainActivity's static state; onCreate reads isConflict back to skip
		// its setup.
		if (com.valleto.easemob.activity.MainActivity.isConflict) {
			outState.putBoolean("isConflict", true);
		} else if (com.valleto.easemob.activity.MainActivity.getCurrentAccountRemoved()) {
			outState.putBoolean("account_removed", true);
		}
	}

	@Override
	protected void onBackClick(View view) {
		finish();	
	}

	@Override
	protected void onTitleClick(View view) {}

	@Override
	protected void onFunctionClick(View view) {
		// This title-bar button is shown only when the activity was opened with isFromMain.
		Intent intent = new Intent();
		intent.setClass(this, FindFriendActivity.class);
		startActivity(intent);
	}

}
