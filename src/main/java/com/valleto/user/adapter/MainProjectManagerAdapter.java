/*
 * BaseAdapter over a caller-owned list of ProjectCaseContent. It inflates main_project_item and
 * fills in each project's title and creation date. The list is held by reference, so the caller
 * changes it and then calls notifyDataSetChanged.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valleto.user.R;
import com.valleto.user.bean.response.Projectcase.ProjectCaseContent;
import com.valleto.util.LYunUtils;

import java.util.List;

/**
 * The projects: each one's title and the day it began. The list is the caller's, read live.
 */
public class MainProjectManagerAdapter extends BaseAdapter {

	private Context context;
	private List<ProjectCaseContent> data;

	public MainProjectManagerAdapter(Context context, List<ProjectCaseContent> data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position, so ids change whenever items are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.main_project_item, parent, false);
		}
		ProjectCaseContent project = data.get(position);
		((TextView) convertView.findViewById(R.id.project_list_item_title)).setText(project.getTitle());
		((TextView) convertView.findViewById(R.id.project_list_item_time)).setText(LYunUtils.formatDate2YMD(project.getCreateDate().getTime()));
		return convertView;
	}
}
