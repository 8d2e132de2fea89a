/*
 * Binds the user's collection entries into RecyclerView rows. onCreateViewHolder inflates
 * collection_list_item through the base class's mInflater. ViewHolder looks up the title and time
 * views once per row view, and onBindViewHolder fills them from the entry at the bound position.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valleto.adapter.BaseAdapter;
import com.valleto.user.R;
import com.valleto.user.bean.response.MyStoreContent;
import com.valleto.util.LYunUtils;

import java.util.List;

/**
 * 我的收藏列表的适配器
 *
 */
public class Adapter4CollectionList extends BaseAdapter<MyStoreContent, Adapter4CollectionList.ViewHolder> {

	private Context context;
	private List<MyStoreContent> data;
	public Adapter4CollectionList(Context context, List<MyStoreContent> dataList) {
		super(context, dataList);
		this.context = context;
		this.data = dataList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = mInflater.inflate(R.layout.collection_list_item, viewGroup,
				false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		// Items come from data, the same list reference handed to the base class, so position
		// indexes that list.
		final MyStoreContent myStoreContent = data.get(position);
		viewHolder.title.setText(myStoreContent.getTitle());
		if(myStoreContent.getCreateTime() != null){
			viewHolder.date.setText("收藏时间："+LYunUtils.formatDate2YMD(myStoreContent.getCreateTime().getTime()));
		}else{
			// The date is cleared when there is no create time, because holders are reused and
			// would otherwise keep an earlier row's date.
			viewHolder.date.setText("");
		}
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		private TextView title;
		private TextView date;

		public ViewHolder(View view) {
			super(view);
			title = (TextView) view.findViewById(R.id.item_title);
			date = (TextView) view.findViewById(R.id.item_time);
		}
	}
}
