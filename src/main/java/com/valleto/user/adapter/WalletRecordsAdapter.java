/*
 * Feeds wallet transaction records to an AdapterView. Callers set or append the record list, and
 * getCount reports its size, which is 0 while no list is set. getView reuses row views through a
 * ViewHolder kept in each row's tag. It then fills the counterpart-and-type label, the amount, the
 * time and the remark, and colours the amount by trade type.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.user.R;
import com.valleto.user.bean.response.WalletRecordResponse;

import java.util.ArrayList;
import java.util.List;

public class WalletRecordsAdapter extends BaseAdapter {
	
	private Context context;
	private List<WalletRecordResponse> datas;
	/**
	 * Holds whichever row holder getView touched last; it is reassigned on every getView call, so
	 * it only means something inside that call.
	 */
	private ViewHolder holder;
	
	public WalletRecordsAdapter(Context context){
		this.context = context;
	}
	
	public void setDatas(List<WalletRecordResponse> datas) {
		this.datas = datas;
	}

	/**
	 * Creates the list on first use, so appending works before setDatas; a list passed to setDatas
	 * earlier is appended to in place.
	 */
	public void addDatas(List<WalletRecordResponse> datas){
		if(this.datas == null){
			this.datas = new ArrayList<WalletRecordResponse>();
		}
		this.datas.addAll(datas);
	}

	@Override
	public int getCount() {
		return datas == null?0:datas.size();
	}

	@Override
	public WalletRecordResponse getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated and gets a new holder stored as its tag; a recycled row already
		// carries one, so the view lookups are skipped.
		if(convertView == null){
			convertView = View.inflate(context, R.layout.item_wallet_record, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.mAmount.setText(getItem(position).getTradeNum());
		// transfer out, transfer and online translation fee show the counterpart
		if(getItem(position).getTradeType() == 1 || getItem(position).getTradeType() == 3 || 
		   getItem(position).getTradeType() == 4){
			// A non-empty real name is preferred; otherwise the masked user name is shown, so type
			// 1 yields the name, a dash, then the type-1 label.
			if(getItem(position).getTargetRealrName() != null && !getItem(position).getTargetRealrName().equals(""))
				holder.mEvent.setText(getItem(position).getTargetRealrName()+"-"+getType(getItem(position).getTradeType()));
			else
				holder.mEvent.setText(hideUserName(getItem(position).getTargetUserName())+"-"+getType(getItem(position).getTradeType()));
		}else{			
			holder.mEvent.setText(getType(getItem(position).getTradeType()));
		}
		holder.mTime.setText(getItem(position).getTradeDate());
		holder.mRemarks.setText(getItem(position).getTradeRemark());
		// Types 0 and 3 show the amount in blue and every other type in grey; both branches set a
		// colour, so a recycled row never keeps a stale one.
		if(getItem(position).getTradeType() == 0 || 
		   getItem(position).getTradeType() == 3)
			holder.mAmount.setTextColor(Color.parseColor("#1588ff"));
		else
			holder.mAmount.setTextColor(Color.parseColor("#999999"));
		return convertView;
	}
	
	/**
	 * Maps codes -1 to 4 to display labels; any other code keeps the initial fallback label.
	 */
	public String getType(int type){
		String message = "未知";
		switch (type) {
			case -1:message = "所有";break;
			case 0:message = "充值";break;
			case 1:message = "转出";break;
			case 2:message = "提现";break;
			case 3:message = "转账";break;
			case 4:message = "在线翻译扣费";break;
		}
		return message;
	}
	
    /**
     * Keeps characters 0-2 and everything from index 7, replacing 3-6 with four asterisks:
     * "abcdefghijk" becomes "abc****hijk". A null or a name shorter than 7 characters makes
     * substring throw, which is caught, so the name is returned unchanged.
     */
    private String hideUserName(String name){
    	try {
    		return name.substring(0,3)+"****"+name.substring(7);
    	} catch (Exception e) {
    		
		}
    	return name;
    }
	/**
	 * The constructor fills these fields from the row through ButterKnife.inject, using the ids in
	 * the annotations.
	 */
	static class ViewHolder {
		@InjectView(R.id.wallet_record_time)
		TextView mTime;
		@InjectView(R.id.wallet_record_event)
		TextView mEvent;
		@InjectView(R.id.wallet_record_remarks)
		TextView mRemarks;
		@InjectView(R.id.wallet_record_amount)
		TextView mAmount;
		@InjectView(R.id.wallet_record_divider)
		View mDivider;
		ViewHolder(View view){
			ButterKnife.inject(this,view);
		}
	}

}
