/*
 * Shows a translator search screen that holds a large-item and a small-item list fragment in one
 * container and switches between them with a button. getTranslatorList sends the current filter
 * fields to a remote API, and the shared response handler merges each page into datas and passes
 * it to both fragments. While sign is 1 (the filter screen is open), results also go to
 * FindTranslatorFilterActivity. The filter's result overwrites sex, province, city and language
 * for later requests, and a static instance lets other classes reach the most recently created
 * activity.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.valleto.user.adapter.FindTranslatorAdapter;
import com.valleto.user.bean.request.FindTranslatorListRequest;
import com.valleto.user.bean.response.FindTranslatorListResponse;
import com.valleto.user.config.Settings;
import com.valleto.user.fragment.FindTranslatorBigFragment;
import com.valleto.user.fragment.FindTranslatorSmallFragment;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.GuideDialog;
import com.valleto.widget.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FindTranslatorActivity extends GlobalTitleBarActivity implements PullToRefreshLayout.OnRefreshListener {
	/**
	 * Set in onCreate and not cleared here, so getInstance returns null before the first onCreate
	 * and the latest activity afterward.
	 */
	private static FindTranslatorActivity instance;
	private FindTranslatorSmallFragment findTranslatorSmallFragment;
	private FindTranslatorBigFragment findTranslatorBigFragment;

	private String province = "";
	private String city  ="";
	private String language = "";
	private String country = "";
	/**
	 * -1 is the default, and it is also used when the filter result has no "gender" extra.
	 */
	private int sex = -1;
	private String mCurrentFragmentTag;
	private FragmentManager mFragmentManager;
	private FragmentTransaction mFragmentTrasaction;
	private List<FindTranslatorListResponse> datas ;
	@InjectView(R.id.find_lawyer_select)
	RelativeLayout mSelect;
	@InjectView(R.id.find_lawyer_change)
	ImageView change_fragment;
	@InjectView(R.id.over_limit_layout)
	LinearLayout over_layout;

	/**
	 * Request code that onActivityResult checks to recognise the filter screen's answer.
	 */
	private int REQUEST_FILTER = 4112;

	private boolean overseas = false;
	private boolean refresh;
	private boolean fristEnterFilter = true;
	private boolean isRequestFilter = false;
	private int nextPage = 0;
	/**
	 * Starts at 1 and is overwritten from the response page object whenever the server returns
	 * one.
	 */
	private int totalPages = 1;
	private int totalCount;
	/**
	 * 1 means the large-item fragment is shown and 0 the small one; it starts at 1 to match
	 * onCreate showing the large fragment.
	 */
	private int fragment_status = 1;

	public List<String> gender;
	private FindTranslatorAdapter mAdapter;
	/**
	 * Static flag set to 1 when the filter screen is opened; until the filter returns, every list
	 * response is also forwarded to FindTranslatorFilterActivity.
	 */
	public static int sign = 0;

	private ArrayList<FindTranslatorListResponse> response;
	
	public void setSex(int sex) {
		this.sex = sex;
	}

	public static FindTranslatorActivity getInstance(){
		return instance;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_lawyer);
		ButterKnife.inject(this);
		instance = this;
		setTitleWhiteTheme();
		mTitleTitle.setText("找翻译");
		mTitleFunction.setVisibility(View.INVISIBLE);
		
		mFragmentManager = getSupportFragmentManager();

		findTranslatorBigFragment = findTranslatorBigFragment.newInstence();
		// Each fragment is added hidden and tagged with its simple class name; changeTabContent
		// stores that tag so getCurrentFragment can find the visible fragment later.
		addFragment(findTranslatorBigFragment);
		
		findTranslatorSmallFragment = findTranslatorSmallFragment.newInstance();
		addFragment(findTranslatorSmallFragment);
		
		changeTabContent(findTranslatorBigFragment);
		// Both buttons stay disabled until the response handler runs for the first time, and the
		// handler re-enables them on success and on error.
		change_fragment.setEnabled(false);
		mSelect.setEnabled(false);
		checkShowGuide();
	}
	
	private void checkShowGuide(){
		// The flag is saved right after the dialog is shown, so the guide appears at most once
		// however the dialog is closed.
		if (!Settings.getInstance(this).isNotFirstFindTrans()){
			List<Integer> list = new ArrayList<Integer>();
			list.add(R.drawable.find_lawortrans_guide);
			GuideDialog dialog = new GuideDialog(this, list);
			dialog.show();
			Settings.getInstance(this).setNotFirstFindTrans(true);
		}
	}
	
	/**
	 * When refresh is true, the large fragment's paging is reset and the handler replaces datas
	 * instead of appending to it. refresh is stored in a field, so the handler uses the value from
	 * the latest call.
	 */
	public void getTranslatorList(int page, boolean refresh) {
		if (refresh){
			findTranslatorBigFragment.setNextPage(0);
		}
		change_fragment.setEnabled(false);
		this.refresh = refresh;
		FindTranslatorListRequest request = new FindTranslatorListRequest();
		request.setProvinces(province);
		request.setCurrentPage(page);
		request.setCondition(language);
		request.setTown(city);
		request.setSex(sex);
		// The TypeToken tells the client to parse content as a page of FindTranslatorListResponse,
		// which is the type the handler casts to.
		LYunAPIClient.getClient(this).post("https://api.service-host.example:8444/api/query-translateExpert-list.json", request,
				new TypeToken<LYunAPIResult<LYunAPIPage<FindTranslatorListResponse>>>() {
		}.getType(), mFindTranslatorResponseHandler);
	}
	
	public void setLanguage(String language) {
		this.language = language;
	}

	public void setCity(String city) {
		this.city = city;
	}
	
	public void setProvince(String province) {
		this.province = province;
	}
	
	public void setCountry(String country) {
		this.country = country;
	}
	
	public void setGender(List<String> gender) {
		this.gender = gender;
	}
	
	private void enterFilter(){
		Intent intent = new Intent();
		intent.setClass(this, FindTranslatorFilterActivity.class);
		intent.putExtra("overseas",overseas);
		// sign is set before the filter screen starts, so responses that arrive while it is open
		// are forwarded to it.
		sign = 1;
		startActivityForResult(intent, REQUEST_FILTER);
	}
	
	@OnClick({R.id.find_lawyer_select, R.id.find_lawyer_change,R.id.over_limit_layout})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.find_lawyer_select: {
				enterFilter();
				fristEnterFilter = false;
				break;
			}
			case R.id.find_lawyer_change:
				if (fragment_status == 0){
					fragment_status = 1;
					changeTabContent(findTranslatorBigFragment);
					change_fragment.setImageResource(R.drawable.find_lawyer_small_icon);
					setTopVisible(View.GONE);
				}else {
					fragment_status = 0;
					changeTabContent(findTranslatorSmallFragment);
					change_fragment.setImageResource(R.drawable.find_lawyer_big_icon);
					// The back-to-top layout is shown only if the small list has scrolled beyond
					// item 20; a last visible position of 25 shows it, and 15 hides it.
					if (findTranslatorSmallFragment.getListView()!=null&&findTranslatorSmallFragment.getListView().getLastVisiblePosition()>20){
						setTopVisible(View.VISIBLE);
					}else {
						setTopVisible(View.GONE);
					}
				}
				break;
			case R.id.over_limit_layout:
				if (findTranslatorSmallFragment != null && findTranslatorSmallFragment.getListView() != null) {
					// Jumps the small list back to its first item and hides the back-to-top layout
					// that started the jump.
					findTranslatorSmallFragment.setListViewPosition(0);
					setTopVisible(View.GONE);
				}
				break;
			default:
				break;
		}
	}
	
	@Override  
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
		super.onActivityResult(requestCode, resultCode, data);  
		if (requestCode == REQUEST_FILTER) {
			// sign is reset for every result code, so the filter screen stops receiving responses
			// even when it was cancelled.
			sign = 0;
			if (resultCode == RESULT_OK) {
				if(data != null){
					sex = data.getIntExtra("gender", -1);
					province = data.getStringExtra("province");
					city = data.getStringExtra("city");
					// Example: ["en","fr"] becomes "en_fr_" in the loop, and cutting at the last
					// "_" leaves "en_fr". A null or empty list leaves language as "".
					List<String> langs=data.getStringArrayListExtra("language");
					language = "";
					// Join the selected languages with "_"
					if (langs != null && langs.size() > 0) {
						for(String s : langs){
							language = language + s;
							language = language + "_";
						}
						language = language.substring(0, language.lastIndexOf("_"));
					}
					// Missing extras become "", so later requests send empty strings rather than
					// null for province and city. No new request is started here.
					province = province == null ? "" : province;
					city = city  ==null ? "" : city;

				}
			}
		}
	}

	@Override
	protected void onBackClick(View view) {
		startActivity(new Intent(this, MainActivity.class));
	}

	@Override
	protected void onTitleClick(View view) {
		
	}

	@Override
	protected void onFunctionClick(View view) {
	}
	
	private void addFragment(Fragment fragment) {
		// The isAdded check stops the same fragment from being added twice to the container.
		if (!fragment.isAdded()) {
			mFragmentTrasaction = mFragmentManager.beginTransaction();
			mFragmentTrasaction.add(R.id.find_lawyer_container, fragment, fragment.getClass().getSimpleName());
			mFragmentTrasaction.hide(fragment);
			mFragmentTrasaction.commit();
		}
	}
	
	private void changeTabContent(Fragment fragment) {
		// hide and show do not trigger fragment lifecycle callbacks, so onPause and onResume are
		// called directly to tell each fragment whether it is visible.
		mFragmentTrasaction = mFragmentManager.beginTransaction();
		if (getCurrentFragment() != null) {
			getCurrentFragment().onPause();
			mFragmentTrasaction.hide(getCurrentFragment());
		}
		fragment.onResume();
		mFragmentTrasaction.show(fragment);
		mFragmentTrasaction.commit();
		mCurrentFragmentTag = fragment.getClass().getSimpleName();
	}
	
	private Fragment getCurrentFragment() {
		return mFragmentManager.findFragmentByTag(mCurrentFragmentTag);
	}
	
	private LYunAPIResponseHandler mFindTranslatorResponseHandler = new LYunAPIResponseHandler() {

		@Override
		protected void onSuccess(LYunAPIResult result) {
			// Buttons are re-enabled for any status. Any status other than 0 notifies only the
			// filter screen, and fragments stay as they were.
			change_fragment.setEnabled(true);
			mSelect.setEnabled(true);
			if (result.getStatus() == 0) {
				LYunAPIPage<FindTranslatorListResponse> rs = (LYunAPIPage<FindTranslatorListResponse>) result.getContent();
				ArrayList<FindTranslatorListResponse> response;

				if (rs == null){
					response = new ArrayList<FindTranslatorListResponse>();
				} else {
					response = (ArrayList<FindTranslatorListResponse>) rs.getData();
				}
				if (response == null) {
					response = new ArrayList<FindTranslatorListResponse>();
				}

				// A refresh replaces the list object; a later page is appended to it. For example,
				// 10 items from page 0 and then 10 from page 1 give 20 items.
				if (refresh) {
					datas = response;
				} else {
					datas.addAll(response);
				}

				// Totals change only when a page object came back; otherwise the fragments receive
				// the previous totals.
				if (rs != null) {
					totalPages = ((LYunAPIPage<FindTranslatorListResponse>)result.getContent()).getTotalPages();
					totalCount = ((LYunAPIPage<FindTranslatorListResponse>)result.getContent()).getTotalCount();
				}

				// The fragments are updated even when the result is empty.
				if (datas != null) {
					// Both fragments receive the same list instance, so a change through one shows
					// in the other.
					findTranslatorSmallFragment.onRefreshSuccess(datas, totalPages, totalCount);
					findTranslatorBigFragment.onRefreshSuccess(datas, totalPages, totalCount);
				}

				if (sign == 1){
					if (FindTranslatorFilterActivity.getInstance()!=null){
						FindTranslatorFilterActivity.getInstance().onRefreshSuccess(datas, totalPages);
					}
				}

			} else {
				if (sign == 1){
					if (FindTranslatorFilterActivity.getInstance()!=null){
						FindTranslatorFilterActivity.getInstance().onRefreshFail();
					}
				}
				
			}
		}

		// A network error re-enables both buttons and reports failure to both fragments, and to
		// the filter screen if it is open.
		@Override
		protected void onError(VolleyError error) {
			mSelect.setEnabled(true);
			change_fragment.setEnabled(true);
			findTranslatorSmallFragment.onRefreshFail();
			findTranslatorBigFragment.onRefreshFail();
			if (sign == 1){
				if (FindTranslatorFilterActivity.getInstance()!=null){
					FindTranslatorFilterActivity.getInstance().onRefreshFail();

				}
			}
		}
	};
	
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

	}
	
	/**
	 * Replaces the shared list but passes it only to the large fragment; the small fragment keeps
	 * its previous data until the next response.
	 */
	public void setDatas(List<FindTranslatorListResponse> datas){
		this.datas = datas;
		findTranslatorBigFragment.setTranslatorDatas(datas);
		findTranslatorBigFragment.refresh();
	}
	
	public void setTopVisible(int visible){
		// Guarded because reset sets over_layout to null.
		if (over_layout != null){
			over_layout.setVisibility(visible);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// super is not called for the back key, so the activity is not finished here; MainActivity
		// is started on top of it instead, as in onBackClick.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			startActivity(new Intent(this, MainActivity.class));
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Callback shape matching how the response handler reports results: the merged list with page
	 * and item totals, or a failure.
	 */
	public interface onDataRefreshEventListener {
		void onRefreshSuccess(List<FindTranslatorListResponse> datas, int totalPage, int totalCount);

		void onRefreshFail();
	}
}
