/*
 * Runs the app's start chain from the manifest's launcher intent. Each loop round builds the last
 * started activity, sleeps 50 ms of real time, steps the looper 100 ms, and taps the guide image
 * if a guide dialog is showing. The loop stops after 60 rounds in a row with no new screen and no
 * guide tap. The screen it lands on is then printed as text and drawn to a PNG file.
 */
package com.valleto.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): starts the manifest's launcher with the stand-ins up, lets the
 * start chain run as a person would (tapping through the guide), then prints the texts of the
 * screen it lands on and writes a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		AppRun.serverUp();
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = null;
		// quiet is reset on every new screen or guide tap. The loop therefore ends after 60 idle
		// rounds, which is about 3 s of sleep and 6 s of looper time.
		for (int quiet = 0; quiet < 60; quiet++) {
			if (intent != null) {
				System.out.println("start: " + intent.getComponent().getShortClassName());
				screen = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
				quiet = 0;
			}
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.guide_image) != null) {
				System.out.println("guide: tap");
				dialog.findViewById(R.id.guide_image).performClick();
				quiet = 0;
			}
			// The next intent is taken from the screen built last, so a screen that starts another
			// one chains on in the next round.
			intent = shadowOf(screen).getNextStartedActivity();
		}
		View root = screen.getWindow().getDecorView();
		System.out.println("screen: " + screen.getClass().getName());
		System.out.print(AppRun.texts(root));
		// Drawing the decor view into a bitmap gives real pixels because the class runs in native
		// graphics mode. The size is the decor view's laid-out width and height.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		FileOutputStream out = new FileOutputStream("target/start-screen.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
