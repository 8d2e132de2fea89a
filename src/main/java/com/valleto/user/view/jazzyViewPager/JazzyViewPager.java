package com.valleto.user.view.jazzyViewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * ViewPager whose pages tilt a little as they slide. The adapter registers each page it makes
 * with setObjectForPosition, so findViewFromObject can find the page shown for a position.
 */
public class JazzyViewPager extends ViewPager {

	private HashMap<Integer, Object> mObjs = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPageTransformer(false, new PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				page.setRotationY(Math.max(-1, Math.min(1, position)) * -30);
			}
		});
	}

	public void setObjectForPosition(Object obj, int position) {
		mObjs.put(position, obj);
	}

	public View findViewFromObject(int position) {
		Object o = mObjs.get(position);
		if (o == null) {
			return null;
		}
		for (int i = 0; i < getChildCount(); i++) {
			if (getAdapter().isViewFromObject(getChildAt(i), o)) {
				return getChildAt(i);
			}
		}
		return null;
	}
}
