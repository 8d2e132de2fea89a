/*
 * Shows the user's bank cards from the server in one of two modes, chosen by the isRequestCard
 * intent extra. In picker mode a tap returns the chosen card as JSON to the caller. Otherwise a
 * swipe reveals a delete button, and a tap on any row but the first offers to make that card the
 * default. A footer row opens the add-card screen. onCreate, a RESULT_OK from the add-card screen
 * and a successful default change each call getCardList, which reloads the whole list.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.SimpleMessageDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIPage;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.adapter.WalletCardAdapter;
import com.valleto.user.bean.request.WalletCardListRequest;
import com.valleto.user.bean.request.WalletDelCardRequest;
import com.valleto.user.bean.response.WalletCardResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.Dimension;
import com.valleto.util.ToastUtil;
import com.valleto.widget.swipemenu.SwipeMenu;
import com.valleto.widget.swipemenu.SwipeMenuCreator;
import com.valleto.widget.swipemenu.SwipeMenuItem;
import com.valleto.widget.swipemenu.SwipeMenuListView;

import java.util.List;

public class WalletCardActivity extends GlobalTitleBarActivity {
	@InjectView(R.id.wallet_card_list)
	SwipeMenuListView mCardList;

	private WalletCardAdapter mAdapter;
	/**
	 * Request code matched in onActivityResult to recognise the add-card screen's reply.
	 */
	private final int REQUEST_ADD_CARD = 1;
	/**
	 * Read once in onCreate; true turns the list into a picker instead of a manager.
	 */
	private boolean isRequestCard;
	/**
	 * Footer row under the list that opens the add-card screen; getCardList hides it once 20 or
	 * more cards are loaded.
	 */
	private View footer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet_card);
		ButterKnife.inject(this);
		setTitleWhiteTheme();
		mTitleTitle.setText("银行卡");
		mTitleFunction.setVisibility(View.INVISIBLE);
		isRequestCard=this.getIntent().getBooleanExtra("isRequestCard", false);
		
		footer = View.inflate(WalletCardActivity.this,
				R.layout.activity_wallet_list_footer_view, null);
		mCardList.addFooterView(footer);
		
		mAdapter = new WalletCardAdapter(this);
		mCardList.setAdapter(mAdapter);
		
		footer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(),
						WalletAddCardActivity.class);
				startActivityForResult(intent, REQUEST_ADD_CARD);
			}
		});

		getCardList();
		
		if (isRequestCard) {
			// Picking a card returns it to the caller as JSON
			mCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent();
					// The adapter item at the tapped position is serialised with Gson and returned
					// with RESULT_OK under the key wallet_card.
					intent.putExtra("wallet_card", new Gson().toJson(mAdapter.getItem(position)));
					setResult(RESULT_OK,intent);
					finish();
				}
			});
		}else{
			SwipeMenuCreator creator = new SwipeMenuCreator() {
				@Override
				public void create(SwipeMenu menu) {
					SwipeMenuItem editItem = new SwipeMenuItem(
							getApplicationContext());

					SwipeMenuItem deleteItem = new SwipeMenuItem(
							getApplicationContext());
					deleteItem.setBackground(new ColorDrawable(Color.rgb(255, 51, 83)));
					deleteItem.setWidth(Dimension.dp2px(getApplicationContext(), 80));
					deleteItem.setTitle("删除");
					deleteItem.setTitleSize(18);
					deleteItem.setTitleColor(Color.WHITE);
					// Only the delete item is added to the menu, so it is index 0 in
					// onMenuItemClick.
					menu.addMenuItem(deleteItem);
				}
			};

			mCardList.setMenuCreator(creator);
			
			mCardList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener(){
				@Override
				public boolean onMenuItemClick(final int position, SwipeMenu menu,
						int index) {
					switch(index){
					case 0:
						// The card id is turned into a string for the request. Position is kept so
						// the row can be removed locally once the server confirms.
						delCard(position,mAdapter.getItem(position).getId()+"");
						break;
					}
					return false;
				}
			});
			
			mCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						final int position, long id) {
					// Position 0 opens no dialog, so the first row can't be chosen here.
					if (position!=0) {
						final SimpleMessageDialog dialog=new SimpleMessageDialog(WalletCardActivity.this);
						dialog.setInfo("是否设置该卡为默认卡");
						dialog.setOnItemClickListener(new SimpleMessageDialog.OnItemClickListener() {
							@Override
							public void OnYesClick(View view) {
								setDefaultCard(position,mAdapter.getItem(position).getId());
							}
							
							@Override
							public void OnCancelClick(View view) {
								dismiss();
							}
						});
						dialog.show();
					}
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads only when the add-card screen reports success, so backing out of it leaves the
		// list as it was.
		if (requestCode == REQUEST_ADD_CARD
				&& resultCode == RESULT_OK) {
			getCardList();
		}
	}

	@Override
	protected void onBackClick(View view) {
		finish();
	}

	@Override
	protected void onTitleClick(View view) {

	}

	@Override
	protected void onFunctionClick(View view) {

	}

	private void getCardList() {
		show();
		WalletCardListRequest request = new WalletCardListRequest();
		LYunAPIClient.getClient(WalletCardActivity.this).post(
				"https://api.wallet.example:8444/api/query-user-bankcardList.json", request,
				new TypeToken<LYunAPIResult<LYunAPIPage<WalletCardResponse>>>() {
				}.getType(), new LYunAPIResponseHandler() {
					@Override
					protected void onSuccess(LYunAPIResult result) {
						if (result.getStatus() == 0) {
							List<WalletCardResponse> cards = ((LYunAPIPage<WalletCardResponse>) result
									.getContent()).getData();
							mAdapter.setDatas(cards);
							mAdapter.notifyDataSetChanged();
							// With 20 or more cards the footer is hidden, otherwise it is shown,
							// so each reload re-evaluates whether it appears.
							if (cards.size()>=20) {
								footer.setVisibility(View.GONE);
							}else {
								footer.setVisibility(View.VISIBLE);
							}
						} else {
							ToastUtil.showTips(getApplicationContext(),
									2, result.getDescribe());
						}
						// The progress dialog is dismissed after either outcome and also in
						// onError, so a failed load doesn't leave it open.
						dismiss();
					}
					
					@Override
					protected void onError(VolleyError error) {
						dismiss();
					}
				});
	}
	
	private void setDefaultCard(final int position,int cardId) {
		WalletDelCardRequest request=new WalletDelCardRequest();
		request.setId(cardId+"");
		// Uses the same endpoint and request type as delCard; the operation string selects default
		// rather than delete.
		request.setOperation("default");
		LYunAPIClient.getClient(WalletCardActivity.this).post("https://api.wallet.example:8444/api/change-bankDetOrDel.json", request, new LYunAPIResponseHandler() {
			
			@Override
			protected void onSuccess(LYunAPIResult result) {
				if (result.getStatus()==0) {
					ToastUtil.showTips(getApplicationContext(), 0, "设为常用卡成功！");
					// Redraws the list from the server instead of patching the adapter, unlike
					// delCard.
					getCardList();
				}else{
					ToastUtil.showTips(getApplicationContext(), 0,
							result.getDescribe());
				}
			}
			
			@Override
			protected void onError(VolleyError error) {
				
			}
		});
	}

	private void delCard(final int position, String cardId) {
		WalletDelCardRequest request=new WalletDelCardRequest();
		request.setId(cardId+"");
		request.setOperation("delete");
		LYunAPIClient.getClient(WalletCardActivity.this).post("https://api.wallet.example:8444/api/change-bankDetOrDel.json", request, new LYunAPIResponseHandler() {
			
			@Override
			protected void onSuccess(LYunAPIResult result) {
				if (result.getStatus()==0) {
					// On success the row is dropped from the adapter by its list position, without
					// reloading.
					mAdapter.deleteItem(position);
					ToastUtil.showTips(getApplicationContext(), 0, "删除成功！");
				}else{
					ToastUtil.showTips(getApplicationContext(), 0,
							result.getDescribe());
				}
			}
			
			@Override
			protected void onError(VolleyError error) {
				
			}
		});
	}
}
