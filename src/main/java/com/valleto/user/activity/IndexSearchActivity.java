/*
 * Search screen that shows a first page of up to ten entries when it opens, and runs keyword
 * searches whose results appear in a bottom dialog. onCreate binds the views, requests that list
 * through getHotSearch, and its handler keeps a copy in hotDatas; clearing the input text puts the
 * copy back. Tapping the input opens the dialog, which owns the result adapter. The dialog's
 * search callback and the search button both call search, whose handler fills that adapter.
 * Tapping an item in either list opens LawyerInfoDetailActivity with that item's userName.
 */
package com.valleto.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIPage;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.adapter.IndexSearchHotListAdapter;
import com.valleto.user.adapter.SearchFriendsListAdapter;
import com.valleto.user.bean.request.HotSearchRequest;
import com.valleto.user.bean.request.SearchFriendsRequest;
import com.valleto.user.bean.response.IndexHotSearchResponse;
import com.valleto.user.bean.response.SearchFriendsResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.SearchDialog;
import com.valleto.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class IndexSearchActivity extends GlobalTitleBarActivity implements
		TextWatcher {
	@InjectView(R.id.index_search_info)
	TextView mSearchInfo;
	@InjectView(R.id.index_search_search)
	TextView mSearch;
	@InjectView(R.id.index_search_hot)
	ListView mHotList;
	@InjectView(R.id.index_search_hot_label)
	TextView mHotSearchLabel;

	/**
	 * Adapter for the list on the main screen, filled by mHotSearchResponseHandler and by
	 * afterTextChanged.
	 */
	private IndexSearchHotListAdapter mAdapter;
	private SearchDialog searchDialog;
	/**
	 * Result adapter shown inside the dialog; showSearchDialog builds a new one on each call and
	 * mSearchResultHandler writes into it.
	 */
	private SearchFriendsListAdapter adapter;
	/**
	 * Copy of the last good list reply, kept so the list can be restored when the input is
	 * emptied.
	 */
	private List<IndexHotSearchResponse> hotDatas;
	private InputMethodManager inputMethodManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index_search);
		ButterKnife.inject(this);
		setTitleWhiteTheme();

		mTitleFunction.setVisibility(View.INVISIBLE);
		mTitleTitle.setText("搜索");

		// The label stays hidden until a list reply arrives or the cached copy is put back.
		mHotSearchLabel.setVisibility(View.GONE);
		mAdapter = new IndexSearchHotListAdapter(this);
		mHotList.setAdapter(mAdapter);
		mHotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getApplication(),
						LawyerInfoDetailActivity.class);
				// getItem reads whatever data the adapter holds now, either the fetched list or
				// the cached copy restored by afterTextChanged.
				intent.putExtra("userName", mAdapter.getItem(position)
						.getUserName());
				startActivity(intent);
			}
		});

		mSearchInfo.addTextChangedListener(this);
		// Created before the request is sent, because the response handler clears and refills this
		// list rather than replacing it.
		hotDatas = new ArrayList<IndexHotSearchResponse>();
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		getHotSearch();
	}

	public void getHotSearch() {
		HotSearchRequest infoRequest = new HotSearchRequest();
		// Asks for page index 0 with ten entries; the reply type is a plain list, not a page
		// object.
		infoRequest.setCurrentPage(0);
		infoRequest.setPageSize(10);
		LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/query-serOftenLawyer-list.json",
				infoRequest,
				new TypeToken<LYunAPIResult<List<IndexHotSearchResponse>>>() {
				}.getType(), mHotSearchResponseHandler,
				"https://api.service.example:8444/api/query-serOftenLawyer-list.json");
	}

	@OnClick({ R.id.index_search_info, R.id.index_search_search })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.index_search_info:
			showSearchDialog();
			break;

		case R.id.index_search_search:
			// Whitespace-only input is ignored: "  " trims to empty and nothing is sent. Any other
			// input is searched, trimmed, from page 0.
			if (!mSearchInfo.getText().toString().trim().equals("")) {
				search(mSearchInfo.getText().toString().trim(), 0);
			}
			break;

		default:
			break;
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

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Only an emptied field restores the list: deleting the last character gives length 0, so
		// the cached copy goes back and the label reappears. Any non-empty text leaves the list as
		// it is.
		if (s != null && s.length() == 0) {
			if (hotDatas != null) {
				mAdapter.setDatas(hotDatas);
				mHotSearchLabel.setVisibility(View.VISIBLE);
			}
		}
	}

	private void showSearchDialog() {
		// Each tap builds a new dialog and a new adapter, replacing those from any earlier tap.
		searchDialog = new SearchDialog(this, R.style.MyDialogStyleBottom);
		searchDialog.setOnSearchListener(new SearchDialog.OnSearchListener() {
			@Override
			public void onSearch(String str) {
				search(str, 0);
			}
		});

		adapter = new SearchFriendsListAdapter(this);
		adapter.setAdapterType(SearchFriendsListAdapter.MAIN_SEARCH);
		searchDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				Intent intent = new Intent();
				intent.setClass(getApplication(),
						LawyerInfoDetailActivity.class);
				// Reads from the dialog's adapter, the one that mSearchResultHandler fills.
				intent.putExtra("userName", adapter.getItem(pos).getUserName());
				startActivity(intent);
			}

		});
		searchDialog.setAdapter(adapter);
		searchDialog.setCanceledOnTouchOutside(false);
		searchDialog.show();
	}

	public void search(String str, int page) {
		SearchFriendsRequest request = new SearchFriendsRequest();
		request.setCurrentPage(page);
		// Results come twenty per page, twice the size of the list request; the page index is
		// passed through unchanged.
		request.setPageSize(20);
		request.setqCondition(str);
		LYunAPIClient
				.getClient(this)
				.post("https://api.service.example:8444/api/query-myFriendsInfo-list.json",
						request,
						new TypeToken<LYunAPIResult<LYunAPIPage<SearchFriendsResponse>>>() {
						}.getType(), mSearchResultHandler);
	}

	private LYunAPIResponseHandler mHotSearchResponseHandler = new LYunAPIResponseHandler() {
		@Override
		protected void onSuccess(LYunAPIResult result) {
			// Only status 0 with content updates the list. Any other reply leaves the list, the cache
			// and the label unchanged.
			if (result.getContent() != null && result.getStatus() == 0) {
				List<IndexHotSearchResponse> mDatas = (List<IndexHotSearchResponse>) result
						.getContent();
				mAdapter.setDatas(mDatas);
				mAdapter.notifyDataSetChanged();
				hotDatas.clear();
				hotDatas.addAll(mDatas);
				mHotSearchLabel.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected void onError(VolleyError error) {
		}
	};
	private LYunAPIResponseHandler mSearchResultHandler = new LYunAPIResponseHandler() {
		@Override
		protected void onSuccess(LYunAPIResult result) {
			// A reply with content and status 0 always replaces the dialog's data, even with an
			// empty or null list. The tip appears when the list is empty, and the keyboard is
			// hidden only when there are results and the dialog is on screen.
			if (result.getContent() != null && result.getStatus() == 0) {
				LYunAPIPage<SearchFriendsResponse> data = (LYunAPIPage<SearchFriendsResponse>) result
						.getContent();
				List<SearchFriendsResponse> mDatas = data.getData();
				if (mDatas == null || mDatas.size() <= 0) {
					ToastUtil.showTips(getBaseContext(), 2,
							"对不起，没有找到你要的结果");
				} else {
					if (searchDialog != null && searchDialog.isShowing()) {
						hideSoftKeyboard();
					}
				}
				adapter.setDatas(mDatas);
				adapter.notifyDataSetChanged();
			} else if (result.getContent() == null) {
				adapter.setDatas(null);
				adapter.notifyDataSetChanged();
				ToastUtil.showTips(getBaseContext(), 2,
						"对不起，没有找到你要的结果");
			}

		}

		@Override
		protected void onError(VolleyError error) {
		}
	};

	void hideSoftKeyboard() {
		// Returns at once if the dialog's window asks for the keyboard to stay hidden.
		if (searchDialog.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			return;
		}
		// Hiding the keyboard needs a window token, which comes from the focused view, so nothing
		// happens when the dialog has no focus.
		if (searchDialog.getCurrentFocus() != null)
			inputMethodManager.hideSoftInputFromWindow(searchDialog
					.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
