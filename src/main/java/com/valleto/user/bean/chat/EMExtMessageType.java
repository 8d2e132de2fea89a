package com.valleto.user.bean.chat;

/**
 * Holds the extension message type code used for translator messages, which is 1.
 */
public class EMExtMessageType {
	public static int TRANSLATOR = 1;
}
