/*
 * Stand-in for the EaseMob chat SDK (no registry serves it): a chat group and its members' user
 * names.
 */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {

	private final String groupName;
	final List<String> members = new ArrayList<String>();

	EMGroup(String groupName, String owner) {
		this.groupName = groupName;
		members.add(owner);
	}

	public String getGroupName() {
		return groupName;
	}

	public synchronized List<String> getMembers() {
		return new ArrayList<String>(members);
	}
}
