/*
 * Builds a tab strip over a ViewPager, with one fragment of the class fragmentName per category.
 * setApiName posts a request for the categories under parentId. On status 0, setCategories gives
 * each category a tab titled with its remarks and a fragment whose arguments hold the category id.
 * The more button and initPopWindow read the same list to show a grid popup, and a tap in the grid
 * turns the pager. The pager stays empty until that request succeeds.
 */
package com.valleto.user.manager;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.adapter.AdapterForViewPager;
import com.valleto.fragment.BaseFragment;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.Constants;
import com.valleto.user.R;
import com.valleto.user.adapter.AdapterForItemOfImage;
import com.valleto.user.bean.request.CategoryRequest;
import com.valleto.user.bean.response.newslist.InformationTypeContent;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.widget.PagerSlidingTabStrip;

import java.util.List;

/**
 * Category tabs over a pager: the categories (id, name in remarks) come from the API set by
 * setApiName, and each page is the named fragment with Constants.KEY_FOR_CATEGORY_ID in its
 * arguments. The "more" button asks the callback to open the popup of all categories.
 */
public class ViewPagerManager {

	/**
	 * The more button calls this so the host can open the popup, for example through
	 * initPopWindow.
	 */
	public interface ExpandPopWindowCallBack {
		void expandPopWindow();
	}

	private final Activity activity;
	private final FragmentManager fm;
	private final String fragmentName;
	private final int parentId;
	private final View view;
	private final ViewPager pager;
	private List<InformationTypeContent> categories;
	private ExpandPopWindowCallBack callBack;

	public ViewPagerManager(Activity activity, FragmentManager fm, String fragmentName) {
		// parentId defaults to 0.
		this(activity, fm, fragmentName, 0);
	}

	public ViewPagerManager(Activity activity, FragmentManager fm, String fragmentName, int parentId) {
		this.activity = activity;
		this.fm = fm;
		this.fragmentName = fragmentName;
		this.parentId = parentId;
		// The view is inflated with no parent, so the caller must add getView() to its own layout.
		view = LayoutInflater.from(activity).inflate(R.layout.view_pager_manager, null);
		pager = (ViewPager) view.findViewById(R.id.news_index_viewpager_id);
		view.findViewById(R.id.view_pager_more).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap before the categories have arrived does not ask for the popup.
				if (callBack != null && categories != null) {
					callBack.expandPopWindow();
				}
			}
		});
	}

	public View getView() {
		return view;
	}

	public void setCallBack(ExpandPopWindowCallBack callBack) {
		this.callBack = callBack;
	}

	public void setApiName(String apiName) {
		CategoryRequest request = new CategoryRequest();
		request.userName = AppApplication.getInstance().getUserInfo().getUserName();
		request.parentId = parentId;
		LYunAPIClient.getClient(activity).post(apiName, request, new TypeToken<LYunAPIResult<List<InformationTypeContent>>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				// A non-zero status, like any network error, leaves the pager as it was and tells
				// the user nothing.
				if (result.getStatus() == 0) {
					setCategories((List<InformationTypeContent>) result.getContent());
				}
			}

			@Override
			protected void onError(VolleyError error) {
			}
		});
	}

	private void setCategories(List<InformationTypeContent> categories) {
		this.categories = categories;
		String[] titles = new String[categories.size()];
		// Index i is at once tab i, page i and grid position i. Titles, pages and the popup grid
		// must therefore all follow the list order.
		SparseArray<BaseFragment> pages = new SparseArray<BaseFragment>();
		for (int i = 0; i < titles.length; i++) {
			titles[i] = categories.get(i).getRemarks();
			Bundle args = new Bundle();
			args.putInt(Constants.KEY_FOR_CATEGORY_ID, categories.get(i).getId());
			pages.put(i, (BaseFragment) Fragment.instantiate(activity, fragmentName, args));
		}
		pager.setAdapter(new AdapterForViewPager(fm, titles, pages));
		((PagerSlidingTabStrip) view.findViewById(R.id.view_pager_main_id)).setViewPager(pager);
	}

	/** Shows every category below the tabs; a tap turns to its page. */
	public void initPopWindow() {
		GridView grid = (GridView) LayoutInflater.from(activity).inflate(R.layout.expand_pop_window, null);
		final PopupWindow popup = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// The grid uses the list from the last successful load, so a grid position equals the
		// pager index it turns to.
		grid.setAdapter(new AdapterForItemOfImage(activity, categories, R.layout.expand_pop_window_item));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				pager.setCurrentItem(position);
				popup.dismiss();
			}
		});
		popup.showAsDropDown(view.findViewById(R.id.view_pager_main_id));
	}
}
