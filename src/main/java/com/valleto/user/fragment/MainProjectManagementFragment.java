/*
 * Lists the logged-in user's cases in pages of 20, filtered by the search box. load(page) posts
 * one query, and the answer is kept only if the search text is still the same as when it was sent.
 * Page 0 replaces the list and later pages append to it. A pull from the list end asks for the
 * next page while one remains, and tapping a row opens the detail screen with the case's title and
 * a status flag.
 */
package com.valleto.user.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.fragment.BaseFragment;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.activity.ProjectManagementDetalActivity;
import com.valleto.user.adapter.MainProjectManagerAdapter;
import com.valleto.user.bean.request.QueryCaseListRequest;
import com.valleto.user.bean.response.Projectcase.ProjectCaseContent;
import com.valleto.user.bean.response.QueryCaseListResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;
import com.valleto.widget.refresh.PullToRefreshBase;
import com.valleto.widget.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's projects whose title holds the search text, a page more each pull-up; a project
 * opens its timeline. The fragment copy of ProjectManagerListActivity.
 */
public class MainProjectManagementFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

	/**
	 * One list is shared by the adapter and every answer, and it is changed only in load's success
	 * callback.
	 */
	private final List<ProjectCaseContent> mProjects = new ArrayList<ProjectCaseContent>();
	private MainProjectManagerAdapter mAdapter;
	private PullToRefreshListView mList;
	private EditText mSearch;
	/**
	 * mPage is the last page loaded, counting from 0. mTotalPages is the count from the latest
	 * kept answer and is 0 before any answer.
	 */
	private int mPage;
	private int mTotalPages;

	public static MainProjectManagementFragment newInstance() {
		return new MainProjectManagementFragment();
	}

	@Override
	protected int onCreateViewByLayoutId() {
		return R.layout.fragment_project_management;
	}

	@Override
	protected void findView() {
		mSearch = (EditText) currentView.findViewById(R.id.search_edit);
		mList = (PullToRefreshListView) currentView.findViewById(R.id.project_list);
		mList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		mList.setOnRefreshListener(this);
		mAdapter = new MainProjectManagerAdapter(getActivity(), mProjects);
		mList.setAdapter(mAdapter);
		mList.getRefreshableView().setOnItemClickListener(this);
		mSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every text change restarts from page 0, and answers for older text are dropped
				// by the check in onSuccess.
				load(0);
			}
		});
	}

	@Override
	protected void start() {
		load(0);
	}

	private void load(final int page) {
		final String search = mSearch.getText().toString();
		QueryCaseListRequest request = new QueryCaseListRequest();
		request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
		request.setCurrentPage(page);
		request.setPageSize(20);
		request.setSearchTitle(search);
		LYunAPIClient.getClient(getActivity()).post("https://api.service.example:8444/api/query-userCase-list.json", request, new TypeToken<LYunAPIResult<QueryCaseListResponse>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				// The pull indicator stops on every answer, even one that is then ignored.
				mList.onRefreshComplete();
				// search was captured when the request was sent. A slow answer for "ab" that
				// arrives after the box reads "abc" is therefore ignored, which keeps the list
				// matching the box.
				if (result.getStatus() == 0 && search.equals(mSearch.getText().toString())) {
					QueryCaseListResponse info = (QueryCaseListResponse) result.getContent();
					if (page == 0) {
						mProjects.clear();
					}
					mProjects.addAll(info.getData());
					mPage = page;
					mTotalPages = info.getTotalPages();
					mAdapter.notifyDataSetChanged();
				}
			}

			@Override
			protected void onError(VolleyError error) {
				mList.onRefreshComplete();
			}
		});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
		// Pages are counted from 0. With mTotalPages 3, pages 0, 1 and 2 load, and a pull after
		// page 2 shows the tip instead.
		if (mPage + 1 < mTotalPages) {
			load(mPage + 1);
		} else {
			ToastUtil.showTips(getActivity(), 1, "没有更多内容");
			// Completion is posted to the view's queue, so it runs after this callback returns.
			refreshView.post(new Runnable() {
				@Override
				public void run() {
					refreshView.onRefreshComplete();
				}
			});
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// mProjects is indexed by the row id, so the adapter's ids have to equal list indexes.
		ProjectCaseContent project = mProjects.get((int) id);
		Intent intent = new Intent(getActivity(), ProjectManagementDetalActivity.class);
		intent.putExtra("title", project.getTitle());
		// status is sent as a boolean that is true only when it equals 1.
		intent.putExtra("status", project.status == 1);
		startActivity(intent);
	}
}
