/*
 * Stand-in for the EaseMob demo's applib helper (no registry serves it): the chat id of the user
 * logged in to the chat stand-in (EMChatManager).
 */
package com.easemob.applib.controller;

import com.easemob.chat.EMChatManager;

public class HXSDKHelper {

	private static final HXSDKHelper instance = new HXSDKHelper();

	public static HXSDKHelper getInstance() {
		return instance;
	}

	public String getHXId() {
		return EMChatManager.getInstance().getCurrentUser();
	}
}
