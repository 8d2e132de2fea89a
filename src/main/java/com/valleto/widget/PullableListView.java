package com.valleto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list inside a PullToRefreshLayout, which pulls it down at its top and up at its bottom.
 */
public class PullableListView extends ListView {

	public PullableListView(Context context) {
		super(context);
	}

	public PullableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
