package com.valleto.util;

import android.content.Context;

public class Dimension {

	/**
	 * Pixels for a size in dp, rounded: 45 dp is 135 px at density 3.
	 */
	public static int dp2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
