/*
 * Lists cards in an AdapterView. Each row shows a cover image fetched by name from a fixed server
 * path, the card name, the number, the face value, the activation state and a formatted expiry
 * date. Row views are recycled via a ViewHolder kept in the row tag. A bottom spacer appears only
 * under the final row.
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
import com.valleto.user.bean.request.YUNCardListResponse;
import com.valleto.util.LYunImageLoader;
import com.valleto.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class YUNCardListAdapter extends BaseAdapter {
	
	private Context context;
	private List<YUNCardListResponse> datas;
	private ViewHolder holder;
	
	/**
	 * The given raw list is stored as is, so a later addDatas appends to the caller's own list.
	 */
	public YUNCardListAdapter(Context context,List datas){
		this.context = context;
		this.datas = datas;
	}

	public void setDatas(List<YUNCardListResponse> datas) {
		this.datas = datas;
	}

	public void addDatas(List<YUNCardListResponse> datas){
		if(this.datas == null){
			this.datas = new ArrayList<YUNCardListResponse>();
		}
		this.datas.addAll(datas);
	}

	@Override
	public int getCount() {
		return datas == null?0:datas.size();
	}

	@Override
	public YUNCardListResponse getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		if(convertView == null){
			convertView = View.inflate(context, R.layout.yun_card_list_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		YUNCardListResponse data = getItem(position);
		// The cover image name is appended to the URL unchanged, and the same default drawable is
		// passed for both image fallbacks.
		LYunImageLoader.displayImage("https://files.example:8444/api/user-img.htm?name="+ data.getAppCoverImg(), 
				holder.mCardBg, R.drawable.yun_card_list_defaut_img, R.drawable.yun_card_list_defaut_img);
		holder.mCardName.setText(data.getCardName());
		holder.mCardNum.setText("NO: "+ data.getCardNo());
		holder.mCardValue.setText(data.getFaceValue());
		// Only status 1 counts as activated; any other value shows the not-activated label.
		holder.mCardStatus.setText(data.getActivateStatus() == 1? "已激活":"未激活");
		// getValidDate is formatted with the card-list date pattern before the prefix is added.
		holder.mCardTime.setText("有效期至: "+TimeUtils.getTime(data.getValidDate(), TimeUtils.DEFAULT_DATE_FORMAT_YUN_CARD_LIST));
		// only the last item shows the bottom spacer
		if(position == getCount()-1){
			// Both branches set visibility, so a recycled row that was once last gets its spacer
			// hidden again.
			holder.mBottomView.setVisibility(View.VISIBLE);
		}else{
			holder.mBottomView.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	/**
	 * Delegates to BaseAdapter, so every row has the same view type.
	 */
	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	static class ViewHolder {
		@InjectView(R.id.yun_card_item_backg)
		ImageView mCardBg;
		@InjectView(R.id.yun_card_item_name)
		TextView mCardName;
		@InjectView(R.id.yun_card_item_num)
		TextView mCardNum;
		@InjectView(R.id.yun_card_item_face_value)
		TextView mCardValue;
		@InjectView(R.id.yun_card_item_activity)
		TextView mCardStatus;
		@InjectView(R.id.yun_card_item_time)
		TextView mCardTime;
		@InjectView(R.id.yun_card_item_bottom)
		View mBottomView;
		ViewHolder(View view){
			ButterKnife.inject(this,view);
		}
	}
}
