package com.valleto.http;

import android.os.SystemClock;

/**
 * Reacts to an expired session. The library does not know the app's login screen, so the
 * application sets once what a timeout does (setTimeOutAction). Calls that come within a few
 * seconds of the last handled one, e.g. from several answers of the same moment, are ignored.
 */
public class LoginTimeOutHandler {

	private static final long QUIET_MILLIS = 3000;

	private static final LoginTimeOutHandler instance = new LoginTimeOutHandler();

	private Runnable timeOutAction;

	private long lastTimeOut = -QUIET_MILLIS;

	public static LoginTimeOutHandler getInstance() {
		return instance;
	}

	public void setTimeOutAction(Runnable timeOutAction) {
		this.timeOutAction = timeOutAction;
	}

	public void onTimeOut() {
		long now = SystemClock.uptimeMillis();
		if (timeOutAction == null || now - lastTimeOut < QUIET_MILLIS) {
			return;
		}
		lastTimeOut = now;
		timeOutAction.run();
	}
}
