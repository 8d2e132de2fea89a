package com.valleto.user.bean.request;

/**
 * A text leave-message to add (add-message) or, with its id, to change (update-message).
 */
public class AddMessageRequest extends QueryTextWord {

	public String messageTitle;

	public String messageContent;
}
