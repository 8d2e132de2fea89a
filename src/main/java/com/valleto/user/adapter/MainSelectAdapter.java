/*
 * Feeds a FancyCoverFlow with cards for a mixed list holding FindLawyerV2Response,
 * FindTranslatorListResponse or MainLawyerOrTranslateResponse items. getCoverFlowItem reuses the
 * card view through a tagged ViewHolder. It then checks the item's runtime type and sets the
 * avatar, name, price text, remark text and a free or busy icon to match. Because cards are
 * reused, each branch sets the visibility of the views it relies on instead of trusting their
 * previous state. Lawyer prices are shown per hour and translator prices per five minutes.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valleto.user.R;
import com.valleto.user.bean.response.FindLawyerV2Response;
import com.valleto.user.bean.response.FindTranslatorListResponse;
import com.valleto.user.bean.response.MainLawyerOrTranslateResponse;
import com.valleto.user.util.DoubleUtils;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.user.view.fancycoverflow.FancyCoverFlow;
import com.valleto.user.view.fancycoverflow.FancyCoverFlowAdapter;

import java.util.List;

public class MainSelectAdapter extends FancyCoverFlowAdapter {

	private Context context;
	/**
	 * A raw list; items are told apart only by instanceof checks in getCoverFlowItem.
	 */
	private List datas;
	/**
	 * Shared across calls and reassigned each time a card is bound.
	 */
	private ViewHolder holder;
	
	public MainSelectAdapter(Context context, List datas) {
		this.context = context;
		this.datas = datas;
	}

	@Override
	public View getCoverFlowItem(int position, View reuseableView, ViewGroup parent) {
		if(reuseableView == null) {
			reuseableView = View.inflate(context, R.layout.item_main_select_adpter, null);
			holder = new ViewHolder();
			holder.viewprice = reuseableView.findViewById(R.id.view_lawyer_price);
			holder.avatar = (ImageView) reuseableView.findViewById(R.id.item_main_select_avatar);			
			holder.username = (TextView) reuseableView.findViewById(R.id.item_main_select_username);
			holder.price = (TextView) reuseableView.findViewById(R.id.item_main_select_price);
			holder.adept = (TextView) reuseableView.findViewById(R.id.item_main_select_adept);
			holder.language = (TextView) reuseableView.findViewById(R.id.item_main_select_Language);
			// Card size comes from the main_item_width and main_item_height dimension resources
			// and is set only once, when the card is first inflated.
			FancyCoverFlow.LayoutParams layoutParams = new FancyCoverFlow.LayoutParams(
					(int) context.getResources().getDimension(R.dimen.main_item_width), 
					(int) context.getResources().getDimension(R.dimen.main_item_height));
			reuseableView.setLayoutParams(layoutParams);
			reuseableView.setTag(holder);
		}else {
			holder = (ViewHolder) reuseableView.getTag();
		}
		if(datas.get(position) instanceof FindLawyerV2Response){
			FindLawyerV2Response response = (FindLawyerV2Response) datas.get(position);
			LYunImageLoader.displayAvatar("https://images.example:8444/api/user-img.htm?name="+response.getLawyerPicture(), holder.avatar);
			holder.username.setText(response.getRealName());
			holder.price.setText("面谈："+DoubleUtils.forMat(response.getPrice(), 2)+"元/小时");
			holder.adept.setText(response.getAdept());
			holder.adept.setVisibility(View.VISIBLE);
			holder.language.setVisibility(View.GONE);
			holder.username.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
			// A null price, or one that parses to 0, hides both the price text and its companion
			// view.
			if(response.getPrice() == null || Double.parseDouble(response.getPrice()) == 0){
				holder.price.setVisibility(View.GONE);
				holder.viewprice.setVisibility(View.GONE);
			}else{
				holder.price.setVisibility(View.VISIBLE);
				holder.viewprice.setVisibility(View.VISIBLE);
			}
		}
		// This check is separate from the one above, and the else-if below applies only when the
		// item is not a translator response.
		if(datas.get(position) instanceof FindTranslatorListResponse){
			FindTranslatorListResponse response = (FindTranslatorListResponse) datas.get(position);
			LYunImageLoader.displayAvatar("https://images.example:8444/api/user-img.htm?name="+response.getExpertPicture(), holder.avatar);
			// An idle flag of 0 shows the free-time icon to the right of the name; any other value
			// shows the busy icon.
			if(response.getIdleFlag() == 0)
				holder.username.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_free_time_icon,0);
			else
				holder.username.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_busy_time_icon,0);
			holder.username.setText(response.getRealName());
			// The stored price is divided by 12 to get a five-minute price, e.g. "60" becomes 5.0
			// before it is passed to DoubleUtils.forMat with 2.
			holder.price.setText("价格："+DoubleUtils.forMat(""+Double.parseDouble(response.getPrice())/12, 2)+"元/5分钟");
			holder.adept.setText(response.getAdeptLanguage());
			holder.price.setVisibility(View.VISIBLE);
			holder.viewprice.setVisibility(View.VISIBLE);
			holder.adept.setVisibility(View.VISIBLE);
		}else if(datas.get(position) instanceof MainLawyerOrTranslateResponse){
			MainLawyerOrTranslateResponse response = (MainLawyerOrTranslateResponse) datas.get(position);
			LYunImageLoader.displayAvatar("https://images.example:8444/api/user-img.htm?name="+response.getPicture(), holder.avatar);
			holder.username.setText(response.getName());
			// Person type 1 gets an hourly meeting price. Other types get the per-five-minute
			// price, and only when a price is present; the check below hides the price views when
			// it is null or 0.
			if(response.getPersonType() == 1)
				holder.price.setText("面谈："+DoubleUtils.forMat(response.getPrice(), 2)+"元/小时");
			else if(response.getPrice() != null)
				holder.price.setText("价格："+DoubleUtils.forMat(""+Double.parseDouble(response.getPrice())/12, 2)+"元/5分钟");
			if(response.getPrice() == null || Double.parseDouble(response.getPrice()) == 0){
				holder.price.setVisibility(View.GONE);
				holder.viewprice.setVisibility(View.GONE);
			}else{
				holder.price.setVisibility(View.VISIBLE);
				holder.viewprice.setVisibility(View.VISIBLE);
			}
			// Type 1 shows the remark in the adept view with no status icon; other types show it
			// in the language view together with the free or busy icon.
			if(response.getPersonType() == 1){
				holder.adept.setText(response.getRemark());
				holder.adept.setVisibility(View.VISIBLE);
				holder.language.setVisibility(View.GONE);
				holder.username.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
			}else{
				holder.adept.setVisibility(View.GONE);
				holder.language.setText(response.getRemark());
				holder.language.setVisibility(View.VISIBLE);
				if(response.getIdleFlag() == 0)
					holder.username.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_free_time_icon,0);
				else
					holder.username.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_busy_time_icon,0);
			}
		}
		return reuseableView;
	}

	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null when no list was given, instead of failing.
		return datas == null ? null : datas.get(position);
	}
	
	@Override
	public long getItemId(int i) {
		return i;
	}

	private static class ViewHolder  {
		ImageView avatar;
		TextView username;
		TextView price;
		TextView adept;
		TextView language;
		View viewprice;
		RelativeLayout layout;
	}

}
