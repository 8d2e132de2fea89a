package com.valleto.user.view.jazzyViewPager;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Frame that a JazzyViewPager page can be wrapped in; its first child is the page itself.
 */
public class OutlineContainer extends FrameLayout {

	public OutlineContainer(Context context) {
		super(context);
	}
}
