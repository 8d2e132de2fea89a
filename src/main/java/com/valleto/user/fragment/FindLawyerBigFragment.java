/*
 * Shows lawyers one card per page in a JazzyViewPager, with a current/total page counter. Data
 * comes from the host FindLawyerActivity: the fragment calls its getLawyerList(page, refresh), and
 * the result arrives through onRefreshSuccess or onRefreshFail. A drag at the first page that does
 * not move the pager reloads from page 0. The same drag at the last page loads the next page, and
 * a shared progress dialog shows while either runs. nextPage, totalPages and lawyerDatas are
 * shared by the page listener, the callbacks and refresh, which rebuilds the adapter on every
 * response.
 */
package com.valleto.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.fragment.BaseFragment;
import com.valleto.user.R;
import com.valleto.user.activity.FindLawyerActivity;
import com.valleto.user.activity.LawyerInfoDetailActivity;
import com.valleto.user.bean.response.FindLawyerV2Response;
import com.valleto.user.util.DoubleUtils;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.user.view.jazzyViewPager.JazzyViewPager;
import com.valleto.user.view.jazzyViewPager.OutlineContainer;
import com.valleto.util.ToastUtil;
import com.valleto.widget.CircleImageView;
import com.valleto.widget.ProgressBarDialog;

import java.util.ArrayList;
import java.util.List;

public class FindLawyerBigFragment extends BaseFragment implements FindLawyerActivity
		.onDataRefreshEventListener {

	@InjectView(R.id.find_lawyer_big_pager)
	JazzyViewPager viewPager;

	@InjectView(R.id.page_num_now)
	TextView now_text;

	@InjectView(R.id.page_num_sum)
	TextView sum_text;

	/**
	 * Index of the selected page, written by onPageSelected and read when a drag ends to decide
	 * whether the pager sits at an edge.
	 */
	private int position;

	private BigPagerAdapter mAdapter;

	private ProgressBarDialog mProgressDialog;

	/**
	 * Flag passed to getLawyerList: true when paging restarts at page 0, false when asking for the
	 * next page.
	 */
	private boolean refresh;

	/**
	 * Set true on SETTLING and false on DRAGGING; still false at IDLE means the drag ended without
	 * the pager settling, so the user pulled against an edge.
	 */
	private boolean dragEnable;

	private List<FindLawyerV2Response> lawyerDatas;

	/**
	 * Page number the next request asks for; it goes up by one per successful response.
	 */
	private int nextPage = 0;

	/**
	 * Total page count from the last response; loadMore stops requesting once nextPage reaches it.
	 */
	private int totalPages = 1;

	/**
	 * Card backgrounds cycled by page index, e.g. index 7 gets 7 % 5 = 2, the third image.
	 */
	private int[] bgs = {R.drawable.bg_find_lawyer_1, R.drawable.bg_find_lawyer_2, R.drawable
			.bg_find_lawyer_3, R.drawable.bg_find_lawyer_4, R.drawable.bg_find_lawyer_5};

	/**
	 * When true, onRefreshSuccess restarts the page count at 1 rather than adding to it.
	 */
	private boolean isFilter;

	public int getNextPage() {
		return nextPage;
	}

	public void setNextPage(int nextPage) {
		this.nextPage = nextPage;
	}

	public void setLawyerDatas(List<FindLawyerV2Response> lawyerDatas, int totalPages) {
	}

	public static FindLawyerBigFragment newInstance() {
		FindLawyerBigFragment fragment = new FindLawyerBigFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
			savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.activity_find_lawyer_big, null);
		// Fills the @InjectView fields through the generated injector; onViewCreated relies on
		// viewPager being set by now.
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		lawyerDatas = new ArrayList<FindLawyerV2Response>();
		// The pager starts on an empty list and shows no cards until the first onRefreshSuccess.
		mAdapter = new BigPagerAdapter(lawyerDatas);
		viewPager.setAdapter(mAdapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			// Time the last load-more started, used to allow at most one every 3 seconds.
			long touchTime = 0;

			@Override
			public void onPageScrolled(int i, float v, int i2) {
			}

			@Override
			public void onPageSelected(int i) {
				// The counter is 1-based and padded to two digits, e.g. index 4 shows "05" and
				// index 11 shows "12".
				if ((i + 1) < 10) {
					now_text.setText("0" + (i + 1));
				} else {
					now_text.setText((i + 1) + "");
				}
				position = i;
			}

			@Override
			public void onPageScrollStateChanged(int i) {
				Log.i("FindLawyerBig", "state=" +
						i);
				// Only edge pages react; with an empty list, position 0 still counts as an edge.
				if (position == 0 || position == lawyerDatas.size() - 1) {
					switch (i) {
						case ViewPager.SCROLL_STATE_SETTLING:
							dragEnable = true;
							break;
						case ViewPager.SCROLL_STATE_DRAGGING:
							dragEnable = false;
							break;
						case ViewPager.SCROLL_STATE_IDLE:
							// At the first page a blocked drag reloads everything; at the last
							// page it loads more, but only if no dialog is already showing.
							if (!dragEnable) {
								if (position == 0) {
									if (mProgressDialog != null && !mProgressDialog.isShowing()) {
										mProgressDialog.show();
										mProgressDialog.setMessage("刷新中...");
									}
									setRefresh();
								} else {
									if (System.currentTimeMillis() - touchTime > 3000) {
										if (mProgressDialog != null && !mProgressDialog
												.isShowing()) {
											mProgressDialog.show();
											mProgressDialog.setMessage("加载中...");
											// touchTime only moves when a load actually starts, so
											// a blocked attempt does not extend the 3 second wait.
											touchTime = System.currentTimeMillis();
											loadMore();
										}
									}
								}
							}
							break;
					}
				}
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The dialog is shown at once and stays up until onRefreshSuccess or onRefreshFail
		// dismisses it.
		mProgressDialog = new ProgressBarDialog(getActivity());
		if (mProgressDialog != null && !mProgressDialog.isShowing()) {
			mProgressDialog.show();
			mProgressDialog.setMessage("加载中...");
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the injected views; onRefreshSuccess checks for this so a late response only
		// stores data.
		ButterKnife.reset(this);
	}

	@Override
	public void onRefreshSuccess(List<FindLawyerV2Response> datas, int totalPages, int
			totalCount) {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		// nextPage counts responses, e.g. 1 after the first and 2 after the second; isFilter makes
		// it 1 again.
		if (isFilter) {
			nextPage = 0;
		}
		nextPage++;
		this.totalPages = totalPages;
		// Replaces the list reference; the current adapter keeps the old list until refresh()
		// builds a new one.
		lawyerDatas = datas;
		if (viewPager == null || sum_text == null || now_text == null) {
			return;
		}
		// The total is padded below 10 and capped above 999, e.g. 7 shows "07" and 1500 shows
		// "999+".
		if (totalCount < 10) {
			sum_text.setText("0" + totalCount);
		} else if (totalCount > 999) {
			sum_text.setText("999+");
		} else {
			sum_text.setText(totalCount + "");
		}
		now_text.setText("01");
		refresh();
	}


	@Override
	public void onRefreshFail() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Installs a new adapter over lawyerDatas and jumps to (nextPage - 1) * 20. That is the first
	 * card of the page just received when pages hold 20 items, e.g. nextPage 3 gives index 40.
	 */
	public void refresh() {
		mAdapter = new BigPagerAdapter(lawyerDatas);
		viewPager.setAdapter(mAdapter);
		viewPager.setCurrentItem((nextPage - 1) * 20);
		mAdapter.notifyDataSetChanged();
	}

	public void loadMore() {
		refresh = false;
		// With no pages left, the dialog the page listener opened is dismissed here, since no
		// callback will arrive.
		if (nextPage >= totalPages) {
			ToastUtil.showTips(getActivity(), 2, "没有更多了！");
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
		} else {
			if (getActivity() != null) {
				((FindLawyerActivity) getActivity()).getLawyerList(nextPage, refresh);
			}
		}
	}

	/**
	 * Restarts paging at page 0, so a successful reply sets nextPage back to 1.
	 */
	public void setRefresh() {
		refresh = true;
		nextPage = 0;
		if (getActivity() != null) {
			((FindLawyerActivity) getActivity()).getLawyerList(nextPage, refresh);
		}
	}

	/**
	 * Builds one card view per lawyer and records it in the pager with setObjectForPosition, so
	 * destroyItem and isViewFromObject can find it again.
	 */
	private class BigPagerAdapter extends PagerAdapter {

		private List<FindLawyerV2Response> datas;
		private LayoutInflater inflater;

		public void setDatas(List<FindLawyerV2Response> datas) {
			this.datas = datas;
		}

		BigPagerAdapter(List<FindLawyerV2Response> datas) {
			this.datas = datas;
			// Needs the fragment to be attached, because the inflater comes from getActivity().
			inflater = getActivity().getLayoutInflater();
		}

		BigPagerAdapter(Context context, List<FindLawyerV2Response> datas) {
			this.datas = datas;
			inflater = getActivity().getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view the pager recorded for this position, which may be the wrapper
			// around the card.
			container.removeView(viewPager.findViewFromObject(position));
		}

		@Override
		public int getCount() {
			// Counts the list given at construction, so replacing lawyerDatas needs refresh() to
			// take effect.
			return datas.size();
		}

		@Override
		public Object instantiateItem(final ViewGroup view, final int position) {
			View bigLayout = inflater.inflate(R.layout.item_find_lawyer_big, view, false);
			RelativeLayout layout = (RelativeLayout) bigLayout.findViewById(R.id
					.item_find_lawyer_big_layout);
			RelativeLayout loadingLayout = (RelativeLayout) bigLayout.findViewById(R.id
					.item_find_lawyer_big_loading);
			CircleImageView circleImageView = (CircleImageView) bigLayout.findViewById(R.id
					.item_find_lawyer_avatar_big);
			FindLawyerV2Response response = datas.get(position);
			View view_big = bigLayout.findViewById(R.id.view_big);
			TextView userName = (TextView) bigLayout.findViewById(R.id
					.item_find_lawyer_big_username);
			TextView price = (TextView) bigLayout.findViewById(R.id.item_find_lawyer_big_price);
			TextView adept = (TextView) bigLayout.findViewById(R.id.item_find_lawyer_big_adept);
			ImageView imageView = (ImageView) bigLayout.findViewById(R.id
					.item_find_lawyer_big_bg);
			// Cycles the backgrounds by page index, as set out at bgs.
			imageView.setImageResource(bgs[position % bgs.length]);
			LYunImageLoader.displayAvatar("https://server.example:8444/api/user-img.htm?name=" +
					response.getLawyerPicture(), circleImageView);
			userName.setText(response.getRealName());

			price.setText("面谈：" + DoubleUtils.forMat(response.getPrice(), 2) + "元/小时");
			adept.setText(response.getAdept());
			// The price and the view_big view are shown only for a non-null price that parses to a
			// non-zero number.
			if (response.getPrice() != null && Double.parseDouble(response.getPrice()) != 0) {
				price.setVisibility(View.VISIBLE);
				view_big.setVisibility(View.VISIBLE);
			} else {
				price.setVisibility(View.GONE);
				view_big.setVisibility(View.GONE);
			}
			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(),
							LawyerInfoDetailActivity.class);
					// Reads the lawyer at click time from this adapter's list.
					intent.putExtra("userName", datas.get(position).getUserName());
					startActivity(intent);
				}
			});
			// The card is added at index 0 and then registered under its position for
			// findViewFromObject.
			view.addView(bigLayout, 0);
			viewPager.setObjectForPosition(bigLayout, position);
			return bigLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// The pager may wrap each card in an OutlineContainer, so the match is against its
			// first child.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == obj;
			} else {
				return view == obj;
			}
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
	}

}
