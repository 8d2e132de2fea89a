/*
 * The page count is the number of titles, so each index below titles.length needs a fragment in
 * the sparse array under that same index.
 */
package com.valleto.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.valleto.fragment.BaseFragment;

/**
 * Pages of a ViewPager: page i is fragments.get(i) under the tab titles[i].
 */
public class AdapterForViewPager extends FragmentPagerAdapter {

	private final String[] titles;

	private final SparseArray<BaseFragment> fragments;

	public AdapterForViewPager(FragmentManager fm, String[] titles, SparseArray<BaseFragment> fragments) {
		super(fm);
		this.titles = titles;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// SparseArray.get gives null for an index that has no entry.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
