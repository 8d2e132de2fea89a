/*
 * Binds three views from a FindTranslatorActivity layout to that activity's fields and sends their
 * clicks to its single onClick method, which tells them apart by view id. inject must run after
 * the layout has been set, because each view is looked up in source by id; reset clears the same
 * three fields.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class FindTranslatorActivity$$ViewInjector<T extends FindTranslatorActivity> implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the id is not in the layout, and the description string names
		// the field and method in the error message.
		view = finder.findRequiredView(source, R.id.find_lawyer_select, "field 'mSelect' and method 'onClick'");
		target.mSelect = finder.castView(view, R.id.find_lawyer_select, "field 'mSelect'");
		// DebouncingOnClickListener ignores rapid repeat clicks before handing the click to
		// doClick, so double taps do not run onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.find_lawyer_change, "field 'change_fragment' and method 'onClick'");
		target.change_fragment = finder.castView(view , R.id.find_lawyer_change, "field 'change_fragment'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.over_limit_layout, "field 'over_layout' and method 'onClick'");
		target.over_layout = finder.castView(view , R.id.over_limit_layout, "field 'over_layout'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Clears only the three fields that inject set; the click listeners stay on the views.
	 */
	@Override
	public void reset(T target) {
		target.mSelect = null;
		target.change_fragment = null;
		target.over_layout = null;
	}
}
