/*
 * Lists one category of the user's saved items page by page and opens the matching detail screen
 * when an item is tapped. getBundles reads the store type and title from the launching intent, and
 * initView wires the pull-to-refresh view and starts the first load. loadData posts the request
 * for the current page and appends the results to data, the same list the adapter displays, so
 * data, crurentPage and the load-more flag stay in step. A header pull clears the list and
 * restarts from page 0; a footer pull fetches the next page.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.adapter.BaseAdapter;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.Adapter4CollectionList;
import com.valleto.user.bean.request.QueryMystoreRequest;
import com.valleto.user.bean.response.MyStoreContent;
import com.valleto.user.bean.response.QueryMystoreResponse;
import com.valleto.user.blog.BlogDetailActivity;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.news.NewsDetailActivity;
import com.valleto.user.news.audio.AudioDetailActivity;
import com.valleto.user.news.video.VideoDetailActivity;
import com.valleto.user.view.BaseRecyclerView;
import com.valleto.user.view.pullrefresh.PullToRefreshView;
import com.valleto.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表Activity类
 */
public class CollectionsListActivity extends GlobalTitleBarActivity {

	private String title = "";
	/**
	 * -1 means no type was passed; both getBundles and initView finish the activity in that case.
	 */
	private int storeType = -1;

	// 分页
	private int crurentPage = 0;
	// 每页条数
	private final int pageSize = 20;

	// 刷新控件
	private PullToRefreshView mPullToRefreshView;
	// 列表
	private BaseRecyclerView mRecyclerView;
	// 适配器
	private BaseAdapter baseAdapter;
	// 数据对象
	private List<MyStoreContent> data = new ArrayList<MyStoreContent>();

	// 进度加载
	private boolean showProgress = true;
	private QueryMystoreRequest mRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_collections_list);

		getBundles();

		mTitleTitle.setText(title);
		mTitleFunction.setVisibility(View.INVISIBLE);

		initView();

	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.pull_view);
		mRecyclerView = (BaseRecyclerView) findViewById(R.id.recycler_view);
		// 设置布局管理器和适配器
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
				LinearLayoutManager.VERTICAL, false));
		mPullToRefreshView
				.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {

					@Override
					public void onFooterRefresh(PullToRefreshView view) {
						// Posting with zero delay runs the load on a later pass of the main
						// message loop rather than inside the refresh callback.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								// 加载数据
								loadData();
							}
						}, 0);
					}
				});
		mPullToRefreshView
				.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {

					@Override
					public void onHeaderRefresh(PullToRefreshView view) {
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								// Clearing first makes the next load request page 0 and replace
								// the shown items rather than append to them.
								resertStatus();
								// 加载数据
								loadData();
							}
						}, 0);
					}
				});
		baseAdapter = new Adapter4CollectionList(this, data);
		mRecyclerView.setAdapter(baseAdapter);
		mRecyclerView
				.setOnItemClickListener(new BaseRecyclerView.OnItemClickListener() {
					@Override
					public void onItemClick(RecyclerView parent, View view,
							int postion, long id) {
						// The position indexes data directly because the adapter was built on this
						// same list.
						MyStoreContent myStoreContent = data.get(postion);
						chage2Detal(myStoreContent);
					}
				});

		// 收藏类型有效则加载数据，否则返回上一个界面
		if (storeType == -1) {
			// This is reached after getBundles has already finished the activity for a missing
			// type, so no request is sent.
			this.finish();
		} else {
			loadData();
		}
	}

	private void chage2Detal(MyStoreContent mCollectionEntity) {
		Intent intent;
		// 900 passes the store's own user name as user_name; 901 to 903 pass getUserName; any
		// other type opens nothing.
		switch (mCollectionEntity.getStoreType()) {
		case 900:
			// 博文
			intent = new Intent(this, BlogDetailActivity.class);
			intent.putExtra("detail_id", mCollectionEntity.getStoreId());
			intent.putExtra("user_name", mCollectionEntity.getStoreUserName());
			startActivity(intent);
			break;
		case 901:
			// 音频
			intent = new Intent(this, AudioDetailActivity.class);
			intent.putExtra("detail_id", mCollectionEntity.getStoreId());
			intent.putExtra("user_name", mCollectionEntity.getUserName());
			startActivity(intent);
			break;
		case 902:
			// 视频
			intent = new Intent(this, VideoDetailActivity.class);
			intent.putExtra("detail_id", mCollectionEntity.getStoreId());
			intent.putExtra("user_name", mCollectionEntity.getUserName());
			startActivity(intent);
			break;
		case 903:
			// 新闻
			intent = new Intent(this, NewsDetailActivity.class);
			intent.putExtra("user_name", mCollectionEntity.getUserName());
			intent.putExtra("detail_id", mCollectionEntity.getStoreId());
			startActivity(intent);
			break;

		default:
			break;
		}

	}

	/**
	 * 完成刷新
	 */
	private void finishFresh() {

		dismiss();

		mPullToRefreshView.onHeaderRefreshComplete();
		// 通知加载完成
		mPullToRefreshView.onFooterRefreshComplete();
	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		// showProgress starts true and flips to false here, so only the first load shows the
		// progress dialog; later pulls rely on the refresh indicators.
		if (showProgress) {
			show();
			showProgress = !showProgress;
		}
		mRequest = new QueryMystoreRequest();
		mRequest.setUserName(AppApplication.getInstance().getUserInfo()
				.getUserName());
		mRequest.setCurrentPage(crurentPage);
		mRequest.setPageSize(pageSize);
		mRequest.setStoreType(storeType);

		LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/query-mystore.json",
				mRequest,
				new TypeToken<LYunAPIResult<QueryMystoreResponse>>() {
				}.getType(), new LYunAPIResponseHandler() {
					@Override
					protected void onSuccess(LYunAPIResult result) {
						// Runs before the status check so that both refresh indicators stop on
						// every response.
						finishFresh();
						if (result.getStatus() == 0) {
							QueryMystoreResponse response = (QueryMystoreResponse) result
									.getContent();
							if (response != null
									&& response.getData() != null
									&& response.getData().size() > 0) {
								data.addAll(response.getData());
								baseAdapter.notifyDataSetChanged();
								// Paging example: with totalPages 3, the first page raises
								// crurentPage to 1 and 3 > 1 keeps load-more on; after the third
								// page, 3 > 3 is false and it turns off.
								crurentPage++;
								if (response.getTotalPages() > crurentPage) {
									mPullToRefreshView.setLoadMoreEnable(true);
								} else {
									mPullToRefreshView.setLoadMoreEnable(false);
								}
							} else {
								// An empty page warns only when nothing is listed at all, so an
								// empty later page stays silent.
								if (data.size() == 0) {
									toast("没有任何收藏",
											1);
								}
							}
						} else {
							toast(result.getDescribe(), 2);
						}
					}

					@Override
					protected void onError(VolleyError error) {
						// Errors only stop the indicators; no message is shown and crurentPage is
						// unchanged, so the next pull retries the same page.
						finishFresh();
					}
				});
	}

	private void getBundles() {
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			if (mBundle.containsKey(CollectionsActivity.STORETYPE)) {
				// Expects an Integer extra, as CollectionsActivity puts an int.
				storeType = (Integer) mBundle
						.get(CollectionsActivity.STORETYPE);
			}
			if (mBundle.containsKey(CollectionsActivity.STORETITLE)) {
				title = (String) mBundle.get(CollectionsActivity.STORETITLE);
			}
		}
		if (storeType == -1) {
			ToastUtil.show(this, "参数错误");
			this.finish();
		}
	}

	@Override
	protected void onBackClick(View v) {
		this.finish();
	}

	@Override
	protected void onTitleClick(View v) {

	}

	@Override
	protected void onFunctionClick(View v) {

	}

	private void resertStatus() {
		data.clear();
		crurentPage = 0;
		// Notifies the adapter right away so the emptied list shows while the reload is in flight.
		baseAdapter.notifyDataSetChanged();
	}

}
