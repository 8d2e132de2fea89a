/*
 * Stand-in for the EaseMob chat SDK (no registry serves it): each user's roster, the invitations
 * sent to each user and each user's blacklist, in memory, for the user logged in to EMChatManager.
 */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMContactManager {

	private static final EMContactManager instance = new EMContactManager();

	private final Map<String, List<String>> rosters = new HashMap<String, List<String>>();
	private final Map<String, Map<String, String>> invitations = new HashMap<String, Map<String, String>>();
	private final Map<String, List<String>> blackLists = new HashMap<String, List<String>>();

	public static EMContactManager getInstance() {
		return instance;
	}

	/** Invites the user, with a reason, to the logged-in user's roster. */
	public synchronized void addContact(String username, String reason) throws EaseMobException {
		if (username == null || username.equals(me())) {
			throw new EaseMobException("不能添加自己为好友");
		}
		Map<String, String> received = invitations.get(username);
		if (received == null) {
			received = new HashMap<String, String>();
			invitations.put(username, received);
		}
		received.put(me(), reason);
	}

	synchronized void accept(String username) throws EaseMobException {
		Map<String, String> received = invitations.get(me());
		if (received == null || !received.containsKey(username)) {
			throw new EaseMobException("没有" + username + "的好友邀请");
		}
		received.remove(username);
		list(rosters, me()).add(username);
		list(rosters, username).add(me());
	}

	public synchronized void deleteContact(String username) {
		list(rosters, me()).remove(username);
		list(rosters, username).remove(me());
	}

	public synchronized List<String> getBlackListUsernames() {
		return list(blackLists, me());
	}

	public synchronized void addUserToBlackList(String username, boolean both) throws EaseMobException {
		list(blackLists, me()).add(username);
	}

	private static String me() {
		return EMChatManager.getInstance().getCurrentUser();
	}

	private static List<String> list(Map<String, List<String>> lists, String user) {
		List<String> list = lists.get(user);
		if (list == null) {
			list = new ArrayList<String>();
			lists.put(user, list);
		}
		return list;
	}
}
