package com.valleto.easemob.activity;

import com.valleto.user.activity.FriendsRequestListActivity;

/**
 * 新的朋友 of the chat module: the friend requests sent to me, to accept (FriendsRequestListActivity).
 */
public class NewFriendsMsgActivity extends FriendsRequestListActivity {
}
