package com.valleto.user.mail.utils;

/**
 * The mail account to sign in with (AppApplication.info): the SMTP server, the address as user
 * name, the password, and whether the server asks for them.
 */
public class MailInfo {
	private String mailServerHost;
	private String mailServerPort;
	private String userName;
	private String password;
	private boolean validate;

	public String getMailServerHost() {
		return mailServerHost;
	}

	public void setMailServerHost(String mailServerHost) {
		this.mailServerHost = mailServerHost;
	}

	public String getMailServerPort() {
		return mailServerPort;
	}

	public void setMailServerPort(String mailServerPort) {
		this.mailServerPort = mailServerPort;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isValidate() {
		return validate;
	}

	public void setValidate(boolean validate) {
		this.validate = validate;
	}
}
