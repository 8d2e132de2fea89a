/*
 * Stand-in for the EaseMob chat SDK (no registry serves it): the body of a text message.
 */
package com.easemob.chat;

public class TextMessageBody extends MessageBody {

	private final String message;

	public TextMessageBody(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
