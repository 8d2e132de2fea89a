/*
 * Shows a pull-to-refresh grid of lawyers filtered by location, practice type and star rating.
 * Three checkbox headers each open a picker panel in one shared container. Selections are stored
 * in ACache and restored in onCreateView. Picking a value updates the matching mSelected* field,
 * shows any cached list for the new filters, then starts a refresh. getLawyerList builds a request
 * from those fields through getRequestBean, cancels the previous request by its tag and posts the
 * new one. mFindLawyerHandler then replaces or appends the results, caches them and advances
 * nextPage.
 */
package com.valleto.user.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valleto.db.AddressManager;
import com.valleto.fragment.BaseFragment;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIPage;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.adapter.MainIndexFindLawyerAdapter;
import com.valleto.user.bean.request.FindLawyerRequest;
import com.valleto.user.bean.response.FindLawyerResponse;
import com.valleto.user.blog.BlogCenterActivity;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ACache;
import com.valleto.util.ToastUtil;
import com.valleto.widget.PullToRefreshLayout;
import com.valleto.widget.PullableGridView;

import java.util.ArrayList;
import java.util.List;

public class MainFindLawyerFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Keys under which the four chosen filter labels are kept in ACache, so the filters are
	 * restored the next time the view is created.
	 */
	private static final String SELECTED_PROVINCE = "find_lawyer_selected_province";
	private static final String SELECTED_CITY = "find_lawyer_selected_city";
	private static final String SELECTED_TYPE = "find_lawyer_selected_type";
	private static final String SELECTED_SCORE = "find_lawyer_selected_score";
	
	//查询律师开始页数
	private int nextPage=0;
	//查询律师总页数
	private int totalPages=1;
	
	//是否刷新，如果true为刷新，如果false为加载更多
	private boolean refresh;
	//用来标记上一次请求，便于取消
	private String lastRequestTag="";
	
	@InjectView(R.id.find_lawyer_location)
	CheckBox mLocation;
	@InjectView(R.id.find_lawyer_type)
	CheckBox mType;
	@InjectView(R.id.find_lawyer_score)
	CheckBox mScore;
	@InjectView(R.id.find_lawyer_grid)
	PullableGridView mGrid;
	@InjectView(R.id.find_lawyer_list_container)
	PullToRefreshLayout mPullToRefreshLayout;
	@InjectView(R.id.find_lawyer_no_data)
	LinearLayout mNoDataContainer;
	@InjectView(R.id.find_lawyer_picker_container)
	LinearLayout mPickerContainer;

	/**
	 * The picker panels are inflated once in initView and then moved in and out of
	 * mPickerContainer by onCheckedChanged.
	 */
	private View mLocationPicker;
	private ListView mProvinceList;
	private ListView mCityList;
	private LocationAdapter mProvinceAdapter;
	private LocationAdapter mCityAdapter;

	private View mTypePicker;
	private GridView mTypeGrid;
	private TypeAndSkillsGridAdapter mTypeAdapter;

	private View mScorePicker;
	private GridView mScoreGrid;
	private TypeAndSkillsGridAdapter mScoreAdapter;

	private MainIndexFindLawyerAdapter mFindLawyerAdapter;
	
	
	
	/**
	 * These are the filters actually applied; after onCreateView they are never null, and 全部 means
	 * no filter. They change only when a city, type or score is picked, not when a province row is
	 * merely tapped.
	 */
	private String mSelectedProvince;
	private String mSelectedCity;
	private String mSelectedType;
	private String mSelectedScore;
	/**
	 * Use this factory method to create a new instance of this fragment
	 * @return A new instance of fragment MainFindLawyerFragment.
	 */
	public static MainFindLawyerFragment newInstance() {
		MainFindLawyerFragment fragment = new MainFindLawyerFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public MainFindLawyerFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_find_lawyer, container, false);
		// Binds the @InjectView fields through the generated injector; every field used below
		// depends on this call running first.
		ButterKnife.inject(this, view);
		//初始化查询列表
		mFindLawyerAdapter=new MainIndexFindLawyerAdapter(getActivity());
		mPullToRefreshLayout.setOnRefreshListener(this);
		mGrid.setAdapter(mFindLawyerAdapter);
		mGrid.setOnItemClickListener(mFindLawyerItemClickListener);
		
		
		//初始化下拉数据
		mSelectedProvince=ACache.get(getActivity()).getAsString(SELECTED_PROVINCE);
		// Falls back to 全部 when ACache has no value or an empty string for the key; the other
		// three filters are handled the same way.
		if(mSelectedProvince==null||mSelectedProvince.equals("")){
			mSelectedProvince="全部";
		}
		mSelectedCity=ACache.get(getActivity()).getAsString(SELECTED_CITY);
		if(mSelectedCity==null||mSelectedCity.equals("")){
			mSelectedCity="全部";
		}
		mSelectedType=ACache.get(getActivity()).getAsString(SELECTED_TYPE);
		if(mSelectedType==null||mSelectedType.equals("")){
			mSelectedType="全部";
		}
		mSelectedScore=ACache.get(getActivity()).getAsString(SELECTED_SCORE);
		if(mSelectedScore==null||mSelectedScore.equals("")){
			mSelectedScore="全部";
		}
		// The location header shows only the city; the province stays visible only inside the
		// picker.
		mLocation.setText(mSelectedCity);
		mType.setText(mSelectedType);
		mScore.setText(mSelectedScore);
		return view;
	}
	
	
	
	/**查询律师列表*/
	private LYunAPIResponseHandler mFindLawyerHandler=new LYunAPIResponseHandler() {
		// Receives every lawyer-list response for getLawyerList, whether it was a refresh or a
		// load-more.
		@Override
		protected void onSuccess(LYunAPIResult result) {
			// After onDestroyView the injected views are null, or the fragment may be detached; a
			// late response is then dropped without touching the UI.
			if(mNoDataContainer==null||getActivity()==null){
				return;
			}
			// Status 0 is treated as success; any other status only ends the refresh indicator
			// with the failure result.
			if(result.getStatus() == 0){
				@SuppressWarnings("unchecked")
				ArrayList<FindLawyerResponse> response=(ArrayList<FindLawyerResponse>) ((LYunAPIPage<FindLawyerResponse>)result.getContent()).getData();
				// The refresh flag is set for page-0 requests. In that case the list is replaced
				// and the empty placeholder toggled; otherwise the page is appended.
				if(refresh){
					mFindLawyerAdapter.setDatas(response);
					if(response==null||response.size()==0){
						mNoDataContainer.setVisibility(View.VISIBLE);
					}else{
						mNoDataContainer.setVisibility(View.INVISIBLE);
					}
				}else{
					mFindLawyerAdapter.addDatas(response);
				}
				// Stores the adapter's whole list, appended pages included, under the JSON of the
				// page-0 request for the current filters. loadCachedData reads the same key, so
				// each filter combination keeps its own cached list.
				ACache.get(getActivity()).put(new Gson().toJson(getRequestBean(0)), mFindLawyerAdapter.getDatas());
				// totalPages starts at 1, so a load-more attempted before the first response still
				// asks for page 0.
				totalPages=((LYunAPIPage<FindLawyerResponse>)result.getContent()).getTotalPages();
				// nextPage counts the pages loaded since the last reset to 0. With 3 total pages,
				// pages 0, 1 and 2 bring it to 3, and onLoadMore then stops.
				nextPage++;
				mFindLawyerAdapter.notifyDataSetChanged();
				try {
					// A NullPointerException raised while stopping the indicator is caught and
					// printed rather than escaping the network callback.
					MainFindLawyerFragment.this.stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL, REFRESH_SUCCEED);
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}else{
				try {
					MainFindLawyerFragment.this.stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL,REFRESH_FAIL);
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		}
		
		@Override
		protected void onError(VolleyError error) {
			try {
				MainFindLawyerFragment.this.stopRefreshOrLoadMore(mPullToRefreshLayout, STOP_ALL,REFRESH_FAIL);
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Opens BlogCenterActivity for the tapped lawyer, passing its user name and id with own_key
	 * set to false.
	 */
	private AdapterView.OnItemClickListener mFindLawyerItemClickListener=new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			Intent intent=new Intent();
			Bundle b = new Bundle();
			b.putBoolean("own_key", false);
			b.putString("user_name", mFindLawyerAdapter.getItem(position).getUserName());
			b.putInt("detail_id", mFindLawyerAdapter.getDatas().get(position).getId());
			intent.putExtras(b);
			intent.setClass(getActivity(), BlogCenterActivity.class);
			startActivity(intent);
		}
	};
	
	/**
	 * 查询律师列表
	 * @param nextPage 查询页数
	 */
	private void getLawyerList(int nextPage){
		// Page 0 marks the call as a refresh, so the handler replaces the list instead of
		// appending to it.
		if(nextPage==0){
			refresh=true;
		}
		
		/**用tag值来取消上一次未完成的请求*/
		LYunAPIClient.getClient(getActivity()).cancle(lastRequestTag);
		// The previous request is cancelled by its tag before the new one is built. The tag is the
		// request serialised to JSON, so it differs by filters and page. On the very first call it
		// is the initial empty value.
		FindLawyerRequest findLawyerRequest=getRequestBean(nextPage);
		lastRequestTag=new Gson().toJson(findLawyerRequest);
		// The type token makes the client parse a result wrapping a page of FindLawyerResponse,
		// which onSuccess casts back to.
		LYunAPIClient.getClient(getActivity()).post(
				"https://backend.example:8444/api/query-lawyer-list.json", 
				findLawyerRequest, 
				new TypeToken<LYunAPIResult<LYunAPIPage<FindLawyerResponse>>>() {}.getType(), 
				mFindLawyerHandler,
				lastRequestTag);
		
	}
	
	/**
	 * 设置查询的Bean
	 * @param nextPage 查询页数
	 */
	private FindLawyerRequest getRequestBean(int nextPage){
		// Each 全部 becomes an empty string. For example, province 全部 with city X sends an empty
		// province and town X. Region is always empty, and the grade comes from getScoreNum.
		FindLawyerRequest findLawyerRequest=new FindLawyerRequest();
		findLawyerRequest.setLawyerGrade(getScoreNum());
		findLawyerRequest.setProvinces(mSelectedProvince.equals("全部")?"":mSelectedProvince);
		findLawyerRequest.setTown(mSelectedCity.equals("全部")?"":mSelectedCity);
		findLawyerRequest.setRegion("");
		findLawyerRequest.setAdept(mSelectedType.equals("全部")?"":mSelectedType);
		findLawyerRequest.setCurrentPage(nextPage);
		return findLawyerRequest;
	}
	
	/**加载缓存数据*/
	@SuppressWarnings("unchecked")
	private void loadCachedData(){
		// Reads the list onSuccess stored under the page-0 key for the current filters; a null or
		// empty entry shows the no-data placeholder.
		ArrayList<FindLawyerResponse> cache=(ArrayList<FindLawyerResponse>) ACache.get(getActivity()).getAsObject(new Gson().toJson(getRequestBean(0)));
		mFindLawyerAdapter.setDatas(cache);
		mFindLawyerAdapter.notifyDataSetChanged();
		if(cache==null||cache.size()==0){
			mNoDataContainer.setVisibility(View.VISIBLE);
		}else{
			mNoDataContainer.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The headers get their listeners only after onCreateView has set their texts, so
		// restoring the labels fires no picker logic.
		mType.setOnCheckedChangeListener(this);
		mScore.setOnCheckedChangeListener(this);
		mLocation.setOnCheckedChangeListener(this);
		
		// Builds the three pickers that onCheckedChanged inserts; it relies on the mSelected*
		// values restored in onCreateView to pre-highlight choices.
		initView(getView());
		// Tapping the container around a picker unchecks every header. Through onCheckedChanged
		// this removes the open picker and hides the container.
		mPickerContainer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mType.setChecked(false);
				mLocation.setChecked(false);
				mScore.setChecked(false);
			}
		});
		// Shows the cached list for the restored filters at once, then requests page 0 from the
		// server with paging reset.
		loadCachedData();
		nextPage=0;
		getLawyerList(0);
	}

	private void initView(View view) {
		mLocationPicker = View.inflate(getActivity(), R.layout.fragment_find_lawyer_location_picker, null);
		mTypePicker = View.inflate(getActivity(), R.layout.fragment_find_lawyer_type_skill_picker, null);
		// The score picker reuses the type layout, so both grids are found by the same id, each
		// inside its own inflated view.
		mScorePicker = View.inflate(getActivity(), R.layout.fragment_find_lawyer_type_skill_picker, null);

		mTypeGrid = (GridView) mTypePicker.findViewById(R.id.find_lawyer_type_skills_picker_grid);
		mScoreGrid = (GridView) mScorePicker.findViewById(R.id.find_lawyer_type_skills_picker_grid);

		mProvinceList = (ListView) mLocationPicker.findViewById(R.id.find_lawyer_location_picker_province);
		mCityList = (ListView) mLocationPicker.findViewById(R.id.find_lawyer_location_picker_city);

		initCityData();
		initTypePickerData();
		initScorePickerData();
	}


	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the injected fields; mFindLawyerHandler checks mNoDataContainer for null to notice
		// this.
		ButterKnife.reset(this);
	}

	private void initCityData() {
		List<String> pros = AddressManager.getInstance(getActivity()).getProvinces();
		mProvinceAdapter = new LocationAdapter();
		mProvinceAdapter.setDatas(pros);
		mProvinceAdapter.setChecked(mSelectedProvince);
		mProvinceList.setAdapter(mProvinceAdapter);
		mProvinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Tapping a province only highlights it and reloads the city list; nothing is
				// saved or requested until a city is chosen.
				mProvinceAdapter.setChecked(mProvinceAdapter.getItem(position));
				mProvinceAdapter.notifyDataSetChanged();
				refreshCityList();
			}
		});

		mCityAdapter = new LocationAdapter();
		mCityAdapter.setChecked(mSelectedCity);
		mCityList.setAdapter(mCityAdapter);
		mCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				mCityAdapter.setChecked(mCityAdapter.getItem(position));
				mCityAdapter.notifyDataSetChanged();
				// Unchecking the header makes onCheckedChanged remove the location picker and hide
				// the container.
				mLocation.setChecked(false);
				mLocation.setText(mCityAdapter.getItem(position));
				// Province and city are committed together from the two adapters and saved. The
				// cached list for the new filter is shown before the refresh begins.
				mSelectedProvince=mProvinceAdapter.getChecked();
				mSelectedCity=mCityAdapter.getChecked();
				ACache.get(getActivity()).put(SELECTED_CITY, mCityAdapter.getChecked());
				ACache.get(getActivity()).put(SELECTED_PROVINCE, mProvinceAdapter.getChecked());
				loadCachedData();/*此句防止没网的时候，要显示分类的数据*/
				mPullToRefreshLayout.autoRefresh();
			}
		});
		// Fills the city list for the restored province before any tap happens.
		refreshCityList();
	}

	private void refreshCityList() {
		// Cities for the highlighted province come from AddressManager; LocationAdapter.setDatas
		// puts 全部 in front of them.
		mCityAdapter.setDatas(AddressManager.getInstance(getActivity()).getCities(
				mProvinceAdapter.getChecked()
				));
		mCityAdapter.notifyDataSetChanged();
	}

	private void initTypePickerData() {
		List<String> types = new ArrayList<String>();
		// The first label, 全部, becomes an empty adept filter in getRequestBean.
		String[] strs = "全部,行政,刑事,婚姻,劳动,房产,侵权,交通事故,公司,合同,新三板,金融,保险,股权,不正当竞争,反垄断,其他".split(",");
		for (String s : strs) {
			types.add(s);
		}
		mTypeAdapter = new TypeAndSkillsGridAdapter(types);
		mTypeAdapter.setChecked(mSelectedType);
		mTypeGrid.setAdapter(mTypeAdapter);
		mTypeAdapter.setOnItemCheckListener(new OnItemCheckListener() {

			@Override
			public void onCheckItem(String item) {
				// Updates the header, closes the picker by unchecking it, then commits, saves and
				// refreshes with the new type.
				mType.setText(item);
				mType.setChecked(false);
				mSelectedType=mTypeAdapter.getChecked();
				ACache.get(getActivity()).put(SELECTED_TYPE, item);
				loadCachedData();/*此句防止没网的时候，要显示分类的数据*/
				mPullToRefreshLayout.autoRefresh();
			}
		});
	}

	private void initScorePickerData() {
		List<String> scores = new ArrayList<String>();
		// getScoreNum matches these labels: 全部 gives 0 and the other five give 1 to 5 in order.
		String[] strs = "全部,一星,二星,三星,四星,五星".split(",");
		for (String s : strs) {
			scores.add(s);
		}
		mScoreAdapter = new TypeAndSkillsGridAdapter(scores);
		mScoreAdapter.setChecked(mSelectedScore);
		mScoreGrid.setAdapter(mScoreAdapter);
		mScoreAdapter.setOnItemCheckListener(new OnItemCheckListener() {

			@Override
			public void onCheckItem(String item) {
				mScore.setText(item);
				mScore.setChecked(false);
				mSelectedScore=mScoreAdapter.getChecked();
				ACache.get(getActivity()).put(SELECTED_SCORE, item);
				loadCachedData();/*此句防止没网的时候，要显示分类的数据*/
				mPullToRefreshLayout.autoRefresh();
			}
		});
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The three headers behave as exclusive tabs. Checking one first unchecks the other two,
		// whose own callbacks remove their pickers, before its own picker is added and the
		// container shown.
		switch (buttonView.getId()) {
		case R.id.find_lawyer_location:
			if (isChecked) { // show picker
				mType.setChecked(false);
				mScore.setChecked(false);
				mPickerContainer.addView(mLocationPicker);
				mPickerContainer.setVisibility(View.VISIBLE);
			} else { // close picker
				mPickerContainer.removeView(mLocationPicker);
				mPickerContainer.setVisibility(View.GONE);
			}
			break;
		case R.id.find_lawyer_type:
			if (isChecked) { // show picker
				mLocation.setChecked(false);
				mScore.setChecked(false);
				mPickerContainer.addView(mTypePicker);
				mPickerContainer.setVisibility(View.VISIBLE);
			} else { // close picker
				mPickerContainer.removeView(mTypePicker);
				mPickerContainer.setVisibility(View.GONE);
			}
			break;
		case R.id.find_lawyer_score:
			if (isChecked) { // show picker
				mLocation.setChecked(false);
				mType.setChecked(false);
				mPickerContainer.addView(mScorePicker);
				mPickerContainer.setVisibility(View.VISIBLE);
			} else { // close picker
				mPickerContainer.removeView(mScorePicker);
				mPickerContainer.setVisibility(View.GONE);
			}
			break;
		}
	}

	/**
	 * Single-choice list adapter. The checked item is matched by string equality and drawn white
	 * on blue; every other row is grey on white.
	 */
	private class LocationAdapter extends BaseAdapter {

		private List<String> datas;
		private String checked;

		public void setDatas(List<String> datas) {
			// Always puts 全部 at position 0 as the no-filter choice. The argument must not be null,
			// because addAll would throw.
			this.datas = new ArrayList<String>();
			this.datas.add("全部");
			this.datas.addAll(datas);
		}

		public void setChecked(String checked) {
			this.checked = checked;
		}

		public String getChecked() {
			return checked;
		}

		@Override
		public int getCount() {
			// Returns zero until setDatas has been called, so an empty city list is safe before
			// refreshCityList runs.
			return datas == null ? 0 : datas.size();
		}

		@Override
		public String getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused; the item layout's root is treated as a TextView.
			if (convertView == null) {
				convertView = View.inflate(getActivity(), R.layout.fragment_find_lawyer_location_item, null);
			}
			((TextView) convertView).setText(getItem(position));
			// Matching is by text, so a restored selection not present in the list simply
			// highlights nothing.
			if (getItem(position).equals(checked)) {
				((TextView) convertView).setTextColor(Color.WHITE);
				convertView.setBackgroundColor(Color.parseColor("#1588fe"));
			} else {
				((TextView) convertView).setTextColor(Color.parseColor("#666666"));
				convertView.setBackgroundColor(Color.WHITE);
			}
			return convertView;
		}

	}

	/**
	 * Single-choice grid adapter whose labels are drawn as checkboxes. Checking one records it as
	 * checked and reports it to the listener.
	 */
	private class TypeAndSkillsGridAdapter extends BaseAdapter {

		private List<String> datas;
		/**
		 * Compared against each label in getView; it starts empty so nothing is ticked until
		 * setChecked is called.
		 */
		private String checked = "";
		private OnItemCheckListener mOnItemCheckListener;

		public TypeAndSkillsGridAdapter(List<String> datas) {
			this.datas = datas;
		}

		public void setChecked(String checked) {
			this.checked = checked;
		}

		public String getChecked() {
			return checked;
		}

		@Override
		public int getCount() {
			return datas == null ? 0 : datas.size();
		}

		@Override
		public String getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new view is inflated every time instead of reusing convertView. The listener is
			// attached only after setChecked, so drawing a ticked item does not itself call
			// onCheckItem.
			View view = View.inflate(getActivity(), R.layout.dialog_skills_picker_item, null);
			((CheckBox) view).setText(getItem(position));
			((CheckBox) view).setChecked(getItem(position).equals(getChecked()));
			((CheckBox) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Only a check is reported; unchecking a box changes nothing.
					if (isChecked) {
						checked = getItem(position);
						if (mOnItemCheckListener != null) {
							mOnItemCheckListener.onCheckItem(checked);
						}
					}
				}
			});
			return view;
		}

		public void setOnItemCheckListener(OnItemCheckListener listener) {
			mOnItemCheckListener = listener;
		}

	}

	/**
	 * Callback from TypeAndSkillsGridAdapter carrying the label that was just checked.
	 */
	public interface OnItemCheckListener {
		public void onCheckItem(String item);
	}
	
	
	/**
	 * Maps the score label to the grade sent in the request. For example, 三星 gives 3, while 全部 or
	 * any label not listed gives 0.
	 */
	public int getScoreNum(){
		int scoreNum=0;
		if(mSelectedScore.equals("一星")){
			scoreNum=1;
		}else if(mSelectedScore.equals("二星")){
			scoreNum=2;
		}else if(mSelectedScore.equals("三星")){
			scoreNum=3;
		}else if(mSelectedScore.equals("四星")){
			scoreNum=4;
		}else if(mSelectedScore.equals("五星")){
			scoreNum=5;
		}
		
		return scoreNum;
	}

	@Override
	public void onRefresh(PullToRefreshLayout p) {
		// Pulling down restarts paging at page 0 and marks the response as a replacement for the
		// current list.
		refresh=true;
		nextPage=0;
		getLawyerList(nextPage);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout p) {
		refresh=false;
		// Once every page has been fetched, ends the load with the failure result and shows a tip
		// instead of requesting past the last page.
		if(nextPage>=totalPages){
			stopRefreshOrLoadMore(mPullToRefreshLayout,STOP_ALL,REFRESH_FAIL);
			ToastUtil.showTips(getActivity(),2,"没有更多了！");
			return;
		}else{
			getLawyerList(nextPage);
		}
	}
}
