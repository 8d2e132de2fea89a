/*
 * Stand-in for the EaseMob chat SDK (no registry serves it): a small in-memory chat service shared
 * by all the app's users in this JVM. Robolectric loads these classes again in each sandbox, so each
 * sandbox has its own service. It knows who is logged in and keeps each user's conversations; a
 * message sent is put into the conversation of the user (or of each group member) it is sent to.
 */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class EMChatManager {

	private static final EMChatManager instance = new EMChatManager();

	private final Map<String, Hashtable<String, EMConversation>> conversations = new HashMap<String, Hashtable<String, EMConversation>>();

	private String currentUser;

	public static EMChatManager getInstance() {
		return instance;
	}

	public synchronized void login(String userName, String password) throws EaseMobException {
		if (userName == null || userName.isEmpty()) {
			throw new EaseMobException("用户名不能为空");
		}
		currentUser = userName;
	}

	public synchronized void logout() {
		currentUser = null;
	}

	public synchronized String getCurrentUser() {
		return currentUser;
	}

	/** The logged-in user's conversations by the other user's name or the group id. */
	public synchronized Hashtable<String, EMConversation> getAllConversations() {
		return conversationsOf(currentUser);
	}

	public synchronized EMConversation getConversation(String username) {
		return conversation(currentUser, username);
	}

	/** Delivers the message; the sender's own conversation gets it through addMessage. */
	public synchronized void sendMessage(EMMessage message) throws EaseMobException {
		if (currentUser == null) {
			throw new EaseMobException("未登录");
		}
		message.from = currentUser;
		EMGroup group = EMGroupManager.getInstance().getGroup(message.getTo());
		if (message.getChatType() == EMMessage.ChatType.GroupChat && group != null) {
			for (String member : group.getMembers()) {
				if (!member.equals(currentUser)) {
					conversation(member, message.getTo()).addMessage(message);
				}
			}
		} else {
			conversation(message.getTo(), currentUser).addMessage(message);
		}
	}

	public void acceptInvitation(String username) throws EaseMobException {
		EMContactManager.getInstance().accept(username);
	}

	private Hashtable<String, EMConversation> conversationsOf(String owner) {
		Hashtable<String, EMConversation> all = conversations.get(owner);
		if (all == null) {
			all = new Hashtable<String, EMConversation>();
			conversations.put(owner, all);
		}
		return all;
	}

	private EMConversation conversation(String owner, String with) {
		Hashtable<String, EMConversation> all = conversationsOf(owner);
		EMConversation conversation = all.get(with);
		if (conversation == null) {
			conversation = new EMConversation(with, EMGroupManager.getInstance().getGroup(with) != null);
			all.put(with, conversation);
		}
		return conversation;
	}
}
