package com.valleto.easemob.activity;

/**
 * What the screens read of the chat module's main screen: whether the account logged in on another
 * device (isConflict) or was removed from the chat server.
 */
public class MainActivity {

	public static boolean isConflict;

	private static boolean isCurrentAccountRemoved;

	public static boolean getCurrentAccountRemoved() {
		return isCurrentAccountRemoved;
	}
}
