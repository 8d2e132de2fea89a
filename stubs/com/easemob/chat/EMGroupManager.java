/*
 * Stand-in for the EaseMob chat SDK (no registry serves it): the chat groups, in memory. Nothing in
 * the app creates groups, so the service starts with one, owned by the seed user of the stand-in
 * server; its QR code is 祝律云App用户量过千万+群聊{"groupID":"1001"}.
 */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMGroupManager {

	private static final EMGroupManager instance = new EMGroupManager();

	private final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();

	private EMGroupManager() {
		groups.put("1001", new EMGroup("律云法律交流群", "13800000000"));
	}

	public static EMGroupManager getInstance() {
		return instance;
	}

	/** The group, or null when there is none with that id. */
	public synchronized EMGroup getGroupFromServer(String groupId) throws EaseMobException {
		return groups.get(groupId);
	}

	public synchronized EMGroup getGroup(String groupId) {
		return groups.get(groupId);
	}

	public synchronized void joinGroup(String groupId) throws EaseMobException {
		EMGroup group = groups.get(groupId);
		if (group == null) {
			throw new EaseMobException("群组不存在");
		}
		synchronized (group) {
			if (!group.members.contains(EMChatManager.getInstance().getCurrentUser())) {
				group.members.add(EMChatManager.getInstance().getCurrentUser());
			}
		}
	}
}
