/*
 * ArrayAdapter of User rows, each showing the nick and an index header. A header is shown only on
 * the first row of its group.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valleto.easemob.domain.User;
import com.valleto.user.R;

import java.util.List;

/**
 * Rows of the contact list: the name, under its index letter where a letter's group begins. The
 * search filters by the name.
 */
public class ContactsAdapter extends ArrayAdapter<User> {

	private final int resource;

	public ContactsAdapter(Context context, int resource, List<User> objects) {
		super(context, resource, objects);
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is reused when one is given, and every field is set on each call, so a
		// recycled row keeps nothing from its previous user.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
		}
		User user = getItem(position);
		String header = user.getHeader();
		TextView headerView = (TextView) convertView.findViewById(R.id.contacts_header);
		headerView.setText(header);
		// The header shows only when it is non-null and differs from the previous row's, so
		// headers A, A, B show on rows 0 and 2. This relies on rows with the same header being
		// adjacent.
		headerView.setVisibility(header != null && (position == 0 || !header.equals(getItem(position - 1).getHeader())) ? View.VISIBLE : View.GONE);
		((TextView) convertView.findViewById(R.id.contacts_name)).setText(user.getNick());
		return convertView;
	}
}
