/*
 * Shows one string, centred, in a TextView built in code. newInstance stores the string in the
 * arguments, which the framework keeps when it recreates the fragment.
 */
package com.valleto.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A page that shows one text, centred.
 */
public class TextFragment extends Fragment {

	public static TextFragment newInstance(String text) {
		TextFragment fragment = new TextFragment();
		Bundle args = new Bundle();
		args.putString("text", text);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		view.setGravity(Gravity.CENTER);
		// Reads the "text" argument set by newInstance, so the fragment must be created through
		// it.
		view.setText(getArguments().getString("text"));
		return view;
	}
}
