package com.valleto.easemob.activity;

import com.valleto.user.activity.FindFriendActivity;

/**
 * 添加好友 of the chat module: the app's FindFriendActivity (search people or scan a code, then send
 * the request with a reason).
 */
public class AddContactActivity extends FindFriendActivity {
}
