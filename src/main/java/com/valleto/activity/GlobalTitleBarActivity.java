/*
 * Wraps each layout a subclass sets in a shared title-bar page: it inflates lib_activity_title_bar
 * and puts the subclass's content inside its lib_title_content container. Both setContentView
 * overloads end in setPage. setPage hands the combined page to the platform, finds the bar's views
 * and sends their clicks through one listener to the three abstract handlers. setTitleWhiteTheme,
 * setTitleDividerVisibility and setTitleFunctionCompoundDrawable use fields that only setPage
 * fills, so they work only after setContentView has run.
 */
package com.valleto.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valleto.R;

/**
 * Puts a title bar above the screen's layout: back (mTitleBack), title (mTitleTitle), a function
 * button on the right (mTitleFunction) and a divider below. Their clicks call onBackClick,
 * onTitleClick and onFunctionClick. The bar is coloured; setTitleWhiteTheme makes it white.
 */
public abstract class GlobalTitleBarActivity extends BaseActivity {

	protected TextView mTitleBack;
	protected TextView mTitleTitle;
	protected TextView mTitleFunction;
	private View mTitleContainer;
	private View mTitleDivider;

	/**
	 * One listener serves all three bar views and tells them apart by identity; any view that is
	 * neither back nor title goes to onFunctionClick.
	 */
	private final View.OnClickListener titleClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v == mTitleBack) {
				onBackClick(v);
			} else if (v == mTitleTitle) {
				onTitleClick(v);
			} else {
				onFunctionClick(v);
			}
		}
	};

	@Override
	public void setContentView(int layoutResID) {
		// The bar page is inflated with no parent so that the whole page becomes the content. The
		// subclass layout is then inflated straight into the content container and attached to it,
		// because a root is given.
		View page = getLayoutInflater().inflate(R.layout.lib_activity_title_bar, null);
		getLayoutInflater().inflate(layoutResID, (ViewGroup) page.findViewById(R.id.lib_title_content));
		setPage(page);
	}

	@Override
	public void setContentView(View view) {
		// The given view is added to the content container at full width and height.
		View page = getLayoutInflater().inflate(R.layout.lib_activity_title_bar, null);
		((ViewGroup) page.findViewById(R.id.lib_title_content)).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setPage(page);
	}

	private void setPage(View page) {
		// This calls super, because calling this class's own setContentView would wrap the page
		// again and recurse.
		super.setContentView(page);
		// These lookups come after super.setContentView, because before it the window holds none
		// of these views.
		mTitleBack = (TextView) findViewById(R.id.title_back);
		mTitleTitle = (TextView) findViewById(R.id.title_title);
		mTitleFunction = (TextView) findViewById(R.id.title_fuction);
		mTitleContainer = findViewById(R.id.lib_title_container);
		mTitleDivider = findViewById(R.id.lib_title_divider);
		mTitleBack.setOnClickListener(titleClickListener);
		mTitleTitle.setOnClickListener(titleClickListener);
		mTitleFunction.setOnClickListener(titleClickListener);
	}

	protected void setTitleWhiteTheme() {
		// The bar is coloured by default. This switches its background to white and all three
		// labels to the dark text colour.
		int dark = getResources().getColor(R.color.lib_text_dark);
		mTitleContainer.setBackgroundColor(Color.WHITE);
		mTitleBack.setTextColor(dark);
		mTitleTitle.setTextColor(dark);
		mTitleFunction.setTextColor(dark);
	}

	protected void setTitleDividerVisibility(int visibility) {
		mTitleDivider.setVisibility(visibility);
	}

	protected void setTitleFunctionCompoundDrawable(int left, int top, int right, int bottom) {
		mTitleFunction.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}

	protected abstract void onBackClick(View v);

	protected abstract void onTitleClick(View v);

	protected abstract void onFunctionClick(View v);
}
