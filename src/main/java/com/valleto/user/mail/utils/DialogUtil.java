/*
 * Shows Android alert dialogs right away: a confirm dialog whose 确定 button runs the caller's
 * listener, and a prompt with one button.
 */
package com.valleto.user.mail.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

	/**
	 * Asks with 确定 and 取消; only 确定 runs onConfirm.
	 */
	public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener onConfirm) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", onConfirm)
				.setNegativeButton("取消", null).show();
	}

	/**
	 * Its only button, 确定, has no listener, so a tap just closes the dialog.
	 */
	public static void showPromptDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
	}
}
