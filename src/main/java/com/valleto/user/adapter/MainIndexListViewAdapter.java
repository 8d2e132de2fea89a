/*
 * Drives the home page list, where three fixed rows come first, followed by one lawyer row per
 * IndexResponse. Adapter positions are offset by three, so getItem maps position p to data index p
 * - 3 and returns null for the fixed rows. Row and avatar taps are forwarded to an optional
 * OnItemClickListener with the adapter position, not the data index.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.user.R;
import com.valleto.user.bean.response.IndexResponse;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.widget.CircleImageView;

import java.util.List;

/**
 * 主页找律师的界面
 * 
 * 
 */
public class MainIndexListViewAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Row backgrounds cycle through these three drawables by data index.
	 */
	private int[] bgImages = new int[] { R.drawable.bg_index_1, R.drawable.bg_index_2, R.drawable.bg_index_3 };
	private List<IndexResponse> datas;

	public MainIndexListViewAdapter(Context context) {
		this.context = context;
	}

	public void setDatas(List<IndexResponse> datas) {
		this.datas = datas;
	}

	private OnItemClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	public int getCount() {
		// The three fixed rows are counted even with no data, so an empty or null list still
		// yields 3.
		return (datas == null ? 0 : datas.size())+3;
	}

	@Override
	public IndexResponse getItem(int position) {
		if(position < 3) return null;
		return datas.get(position-3);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		// The first three rows are fixed entries; every row is inflated anew
		switch (position) {
		case 0:
			convertView = View.inflate(context, R.layout.item_index_im, null);
			break;
		case 1:
			convertView = View.inflate(context, R.layout.item_index_find_lawyer, null);
			break;
		case 2:
			convertView = View.inflate(context, R.layout.item_index_overseas_experts, null);
			break;
		default:
			convertView = View.inflate(context, R.layout.item_index_lawyer_list, null);
			holder = new ViewHolder(convertView);
			// A fresh holder is built each time because the row view is always newly inflated;
			// getItem returns data here because position is at least 3.
			holder.mAdept.setText(getItem(position).getStrongField());
			holder.mSeniority.setText("从业" + getItem(position).getEmpAge() + "年");
			holder.mUserName.setText(getItem(position).getRealName() + "(" + getItem(position).getLawyerType() + ")");
			LYunImageLoader.displayAvatar("https://images.example:8444/api/user-img.htm?name="+getItem(position).getPicture(), holder.mAvatar);
			// Position 5 gives data index 2 and background 2; position 6 wraps around to
			// background 0.
			holder.mBgImage.setImageResource(bgImages[(position - 3) % bgImages.length]);
			holder.mAvatar.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					if(onItemClickListener!=null) 
						onItemClickListener.onClickAvatar(position);
				}
			});
			break;
		}
		// Set on every row, including the fixed ones, so the listener also receives positions 0 to
		// 2.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickListener != null) {
					onItemClickListener.onClick(position);
				}
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.item_find_lawyer_image) ImageView mBgImage;
		@InjectView(R.id.item_find_lawyer_user_name) TextView mUserName;
		@InjectView(R.id.item_find_lawyer_adept) TextView mAdept;
		@InjectView(R.id.item_find_lawyer_seniority) TextView mSeniority;
		@InjectView(R.id.item_find_lawyer_avatar) CircleImageView mAvatar;
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * Both callbacks receive adapter positions; subtract 3 to index the data list.
	 */
	public interface OnItemClickListener {
		public void onClick(int position);
		public void onClickAvatar(int position);
	}
}
