/*
 * Shows short toasts. The tips are built from the lib_toast_tips layout, and the colour of the
 * mark on the left of the text depends on the type. showTips and showNewTips build the same view
 * through tips(), and differ only in where the toast appears.
 */
package com.valleto.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.valleto.R;

/**
 * Short messages. The tips carry a coloured mark for their type: 0 success, 1 information,
 * 2 error, 3 notice.
 */
public class ToastUtil {

	/**
	 * The order of the colours gives the type numbers, so type must be 0 to 3 to index this array.
	 */
	private static final int[] TYPE_COLORS = {R.color.lib_tips_success, R.color.lib_tips_info,
			R.color.lib_tips_error, R.color.lib_tips_notice};

	public static void show(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showTips(Context context, int type, String msg) {
		tips(context, type, msg).show();
	}

	/**
	 * The same tip in the middle of the screen.
	 */
	public static void showNewTips(Context context, int type, String msg) {
		Toast toast = tips(context, type, msg);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	private static Toast tips(Context context, int type, String msg) {
		// makeText supplies the duration. The view it builds is replaced below by the inflated
		// tip.
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.lib_toast_tips, null);
		view.setText(msg);
		// mutate() gives this toast its own copy of the drawable, so the colour set here doesn't
		// change other views that use the same drawable.
		GradientDrawable mark = (GradientDrawable) view.getCompoundDrawables()[0].mutate();
		mark.setColor(context.getResources().getColor(TYPE_COLORS[type]));
		toast.setView(view);
		return toast;
	}
}
