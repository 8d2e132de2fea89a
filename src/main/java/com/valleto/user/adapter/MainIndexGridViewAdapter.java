/*
 * Fills the home screen's grid of IndexResponse items, each showing a title, a type name and a
 * remote picture. Views are recycled through a ViewHolder stored as the view's tag. Every item is
 * forced to a full-width, 120dp-high cell whose side padding depends on whether its position is
 * even or odd.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valleto.user.R;
import com.valleto.user.bean.response.IndexResponse;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.util.Dimension;

import java.util.List;

public class MainIndexGridViewAdapter extends BaseAdapter {

	private Context context;
	private List<IndexResponse> datas;
	private LayoutInflater inflater;
	
	
	public MainIndexGridViewAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void setDatas(List<IndexResponse> datas) {
		this.datas = datas;
	}

	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public IndexResponse getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		// A new view builds its holder once with findViewById; a recycled view gets it back from
		// the tag set when it was created.
		ViewHolder holder = null;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.fragment_index_grid_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// AbsListView params because the item is a direct child of the grid; they are set on every
		// call so recycled views keep the same height.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Dimension.dp2px(context, 120));
		convertView.setLayoutParams(params);
		// Even positions get 5dp of left padding and odd positions 5dp of right padding, e.g.
		// position 2 is padded on the left and position 3 on the right; the other side stays 0.
		if(position%2 == 0)
			convertView.setPadding(Dimension.dp2px(context, 5), 0, 0, 0);
		else
			convertView.setPadding(0, 0, Dimension.dp2px(context, 5), 0);
		holder.mTitle.setText(getItem(position).getTitle());
		holder.mType.setText(getItem(position).getTypeName());
		LYunImageLoader.displayImage("https://images.example:8444/api/user-img.htm?name="+getItem(position).getPicture(), holder.mImage);
		return convertView;
	}
	
	private static class ViewHolder {
		TextView mTitle;
		ImageView mImage;
		TextView mType;
		public ViewHolder(View view) {
			mType = (TextView)view.findViewById(R.id.index_grid_view_type);
			mTitle = (TextView)view.findViewById(R.id.index_grid_view_title);
			mImage = (ImageView)view.findViewById(R.id.index_grid_view_image);
		}
	}

}
