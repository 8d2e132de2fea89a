/*
 * Stand-in for the EaseMob chat SDK (no registry serves it): a message with one body, its sender
 * and receiver (a user name or a group id), and extension attributes.
 */
package com.easemob.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

	public enum Type {
		TXT
	}

	public enum ChatType {
		Chat, GroupChat
	}

	String from;
	private String to;
	private ChatType chatType = ChatType.Chat;
	private MessageBody body;
	private final Map<String, Integer> attributes = new HashMap<String, Integer>();

	public static EMMessage createSendMessage(Type type) {
		EMMessage message = new EMMessage();
		message.from = EMChatManager.getInstance().getCurrentUser();
		return message;
	}

	public void setChatType(ChatType chatType) {
		this.chatType = chatType;
	}

	public ChatType getChatType() {
		return chatType;
	}

	public void addBody(MessageBody body) {
		this.body = body;
	}

	public MessageBody getBody() {
		return body;
	}

	public void setReceipt(String to) {
		this.to = to;
	}

	public String getTo() {
		return to;
	}

	public String getFrom() {
		return from;
	}

	public void setAttribute(String name, int value) {
		attributes.put(name, value);
	}

	public int getIntAttribute(String name, int defaultValue) {
		Integer value = attributes.get(name);
		return value == null ? defaultValue : value;
	}
}
