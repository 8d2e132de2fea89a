/*
 * Backs the home screen's find-lawyer grid with a list of FindLawyerResponse items, recycling item
 * views through a ViewHolder stored as the view's tag. getView sizes each avatar from the screen
 * width, then fills the name, skills, picture and rating from the item at that position. The list
 * can be replaced with setDatas or extended with addDatas, and the adapter keeps the caller's list
 * reference in both cases.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.user.R;
import com.valleto.user.bean.response.FindLawyerResponse;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.util.Dimension;
import com.valleto.util.Screen;

import java.util.ArrayList;

/**
 * 首页的找律师的gridView的adapter
 *
 */
public class MainIndexFindLawyerAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<FindLawyerResponse> datas;
	/**
	 * Overwritten on every getView call, so it only holds the holder of the item currently being
	 * bound.
	 */
	private ViewHolder holder;
	
	public MainIndexFindLawyerAdapter(Context context) {
		this.context = context;
	}
	
	public ArrayList<FindLawyerResponse> getDatas() {
		return datas;
	}

	public void setDatas(ArrayList<FindLawyerResponse> datas) {
		this.datas = datas;
	}

	/**
	 * Creates the list on first use so addDatas works before any setDatas; a null argument makes
	 * addAll fail.
	 */
	public void addDatas(ArrayList<FindLawyerResponse> datas) {
		if(this.datas == null) this.datas = new ArrayList<FindLawyerResponse>();
		this.datas.addAll(datas);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the grid asks for no items before data arrives.
		return datas == null ? 0 : datas.size();
	}

	@Override
	public FindLawyerResponse getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			convertView = View.inflate(context, R.layout.fragment_find_lawyer_grid_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Half the screen width less 25dp. With a 1080px screen and 25dp = 75px, (1080 - 75) / 2 =
		// 502 under integer division.
		int width = (Screen.getWidthPixels(context)-Dimension.dp2px(context, 25))/2;
		// Keeps a 344:289 width-to-height ratio, e.g. 502 * 289 / 344 = 421.7, truncated to 421.
		int height = width*289/344;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,height);
		params.setMargins(0, 0, 0, 0);
		holder.mAvatar.setLayoutParams(params);
		holder.mAvatar.setPadding(0, 0, 0, 0);
		
		holder.mName.setText(getItem(position).getRealName());
		holder.mSkills.setText(getItem(position).getAdept());
		LYunImageLoader.displayImage("", holder.mAvatar);
		// The item's picture name is appended as the name query parameter of the image request.
		LYunImageLoader.displayImage("https://images.example:8444/api/user-img.htm?name="+getItem(position).getLawyerPicture(), holder.mAvatar);
		holder.mRating.setRating(getItem(position).getRank());
		return convertView;
	}
	
	static class ViewHolder {
		@InjectView(R.id.find_lawyer_name) TextView mName;
		@InjectView(R.id.find_lawyer_rating) RatingBar mRating;
		@InjectView(R.id.find_lawyer_avatar) ImageView mAvatar;
		@InjectView(R.id.find_lawyer_skills) TextView mSkills;
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
