package com.valleto.http;

/**
 * The server's answer: {status, describe, content}. A status of 0 means success, and describe is
 * the server's message for the user.
 */
public class LYunAPIResult<T> {

	private int status;

	private String describe;

	private T content;

	public int getStatus() {
		return status;
	}

	public String getDescribe() {
		return describe;
	}

	public T getContent() {
		return content;
	}
}
