package com.valleto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid inside a PullToRefreshLayout, which pulls it down at its top and up at its bottom.
 */
public class PullableGridView extends GridView {

	public PullableGridView(Context context) {
		super(context);
	}

	public PullableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
