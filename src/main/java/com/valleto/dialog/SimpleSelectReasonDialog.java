/*
 * Shows a message above a list of reasons and a cancel button, all loaded from
 * lib_dialog_select_reason in the constructor. Row taps and the cancel tap go to one
 * OnItemClickListener. That listener may be set at any time, or not at all.
 */
package com.valleto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valleto.R;

import java.util.List;

/**
 * A message, a list of choices and a cancel button. A choice is told to the listener and leaves
 * the dialog open; cancel closes it, then tells the listener.
 */
public class SimpleSelectReasonDialog extends Dialog {

	public interface OnItemClickListener {
		/**
		 * Receives the list's parent, the row view and the row's index in the list given to
		 * setDatas; the row id is dropped.
		 */
		void OnListItemClick(AdapterView<?> parent, View view, int position);

		void OnCancelClick(View v);
	}

	private final TextView info;
	private final ListView list;
	private final TextView cancel;
	private OnItemClickListener listener;

	public SimpleSelectReasonDialog(Context context) {
		super(context, R.style.LibDialog);
		setContentView(R.layout.lib_dialog_select_reason);
		info = (TextView) findViewById(R.id.lib_select_reason_info);
		list = (ListView) findViewById(R.id.lib_select_reason_list);
		cancel = (TextView) findViewById(R.id.lib_select_reason_cancel);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With no listener set, a row tap does nothing; either way the dialog stays open.
				if (listener != null) {
					listener.OnListItemClick(parent, view, position);
				}
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes even when no listener is set, and the listener hears the
				// cancel only after dismiss.
				dismiss();
				if (listener != null) {
					listener.OnCancelClick(v);
				}
			}
		});
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public void setInfo(String info) {
		this.info.setText(info);
	}

	/**
	 * Each call installs a new adapter in place of the previous list; an ArrayAdapter built from
	 * one layout id needs that layout to be a TextView.
	 */
	public void setDatas(List<String> reasons) {
		list.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.lib_select_reason_item, reasons));
	}

	public void setCancelBtnText(String text) {
		cancel.setText(text);
	}
}
