package com.valleto.user.util;

import com.valleto.user.R;

public class Utils {

	private static final int[] LEVELS = {R.drawable.ic_level_0, R.drawable.ic_level_1, R.drawable.ic_level_2, R.drawable.ic_level_3,
			R.drawable.ic_level_4, R.drawable.ic_level_5};

	/**
	 * The picture of a lawyer's level, 0 to 5 stars; a score outside that range shows the nearest level.
	 */
	public static int getLevelByScore(int score) {
		return LEVELS[Math.max(0, Math.min(5, score))];
	}
}
