package com.valleto.user.mail.utils;

import com.valleto.user.AppApplication;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;

/**
 * Signs in to the mail account of AppApplication.info. Network I/O: call it off the main thread.
 */
public class HttpUtil {

	/**
	 * Connects to the SMTP server with the account. Returns the mail session, which also reads the
	 * inbox from "pop." + the server's domain, or null when the server refuses the account or
	 * cannot be reached.
	 */
	public Session login() {
		final MailInfo info = AppApplication.info;
		String host = info.getMailServerHost();
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", info.getMailServerPort());
		props.put("mail.smtp.auth", String.valueOf(info.isValidate()));
		props.put("mail.pop3.host", "pop." + host.substring(host.indexOf('.') + 1));
		Session session = Session.getInstance(props, new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(info.getUserName(), info.getPassword());
			}
		});
		try {
			Transport transport = session.getTransport("smtp");
			transport.connect();
			transport.close();
			return session;
		} catch (MessagingException e) {
			return null;
		}
	}
}
