/*
 * BaseAdapter over bank cards supplied later through setDatas; until then the count is 0.
 * deleteItem removes a card from the held list and redraws the rows.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valleto.user.R;
import com.valleto.user.bean.response.WalletCardResponse;

import java.util.List;

/**
 * Rows of the bank cards: bank, card type, the number's last four digits and a mark on the default
 * card.
 */
public class WalletCardAdapter extends BaseAdapter {

	private Context context;
	private List<WalletCardResponse> datas;

	public WalletCardAdapter(Context context) {
		this.context = context;
	}

	public void setDatas(List<WalletCardResponse> datas) {
		// The list is kept by reference, so deleteItem also removes the card from the caller's
		// list.
		this.datas = datas;
	}

	public void deleteItem(int position) {
		datas.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return datas == null ? 0 : datas.size();
	}

	@Override
	public WalletCardResponse getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_wallet_card, null);
		}
		WalletCardResponse card = getItem(position);
		String number = card.getCardId();
		((TextView) convertView.findViewById(R.id.wallet_card_bank)).setText(card.getBankName() + " " + card.getCardType());
		((TextView) convertView.findViewById(R.id.wallet_card_number)).setText("**** **** **** " + number.substring(number.length() - 4));
		// The mark shows only when isDefault is 1. Any other value hides it, so a recycled row
		// does not keep the mark from an earlier card.
		convertView.findViewById(R.id.wallet_card_default).setVisibility(card.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
