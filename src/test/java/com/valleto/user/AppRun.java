package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.config.Settings;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunAPIResponseHandler;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import java.util.concurrent.Callable;

import standin.ApiServer;

/** Runs the app's screens the way a person does, against the stand-in server. */
public class AppRun {

	/** Starts the stand-in server and forgets what an earlier test left in the app's singletons. */
	public static void serverUp() {
		ApiServer.start();
		try {
			for (Class<?> type : new Class<?>[] {UserInfo.class, Settings.class}) {
				Field instance = type.getDeclaredField("instance");
				instance.setAccessible(true);
				instance.set(null, null);
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Lets the main thread run until the condition holds (answers come from the server's threads). */
	public static void waitUntil(String what, Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 30000;
		try {
			while (System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				if (condition.call()) {
					return;
				}
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new AssertionError(what, e);
		}
		fail("timed out waiting for " + what);
	}

	/** Posts the request with the app's client, as the screens do, and waits for the server's answer. */
	public static LYunAPIResult ask(String url, Object request, Type type) {
		final LYunAPIResult[] answer = new LYunAPIResult[1];
		LYunAPIClient.getClient(AppApplication.getInstance()).post(url, request, type, new LYunAPIResponseHandler() {
			protected void onSuccess(LYunAPIResult result) {
				answer[0] = result;
			}

			protected void onError(VolleyError error) {
			}
		});
		waitUntil("the answer of " + url, new Callable<Boolean>() {
			public Boolean call() {
				return answer[0] != null;
			}
		});
		return answer[0];
	}

	/** Starts the screen that the given one opened last, as the system would. */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was opened from " + from.getClass().getSimpleName(), intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** The texts a person sees on a screen, in order. */
	public static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}
}
