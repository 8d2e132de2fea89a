/*
 * Drives a filter screen for the translator list: language choices (several allowed, English
 * preset), one gender choice ("不限" preset) and a province from a picker are held in two adapters'
 * checked sets and the province field. The confirm button copies them into the
 * FindTranslatorActivity reached through its static getter, asks it for page 0 and shows progress;
 * onRefreshSuccess closes this screen when results exist, otherwise a message dialog appears.
 * Separately, a bottom search dialog posts keyword queries through LYunAPIClient and lists hits
 * that open a detail screen. A static field exposes the live instance of this screen.
 */
package com.valleto.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.CityPickerDialog;
import com.valleto.dialog.SimpleMessageDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIPage;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.adapter.IndexSearchHotListAdapter;
import com.valleto.user.bean.request.GeneralSearchRequest;
import com.valleto.user.bean.response.FindTranslatorListResponse;
import com.valleto.user.bean.response.GeneralSearchItemResponse;
import com.valleto.user.bean.response.IndexHotSearchResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.SearchDialog;
import com.valleto.util.ToastUtil;
import com.valleto.widget.FixedHeightGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FindTranslatorFilterActivity extends GlobalTitleBarActivity implements CityPickerDialog.OnCitySetListener {
	/**
	 * Refers to the most recently created screen; onDestroy clears it only while it still points
	 * at that screen.
	 */
	private static FindTranslatorFilterActivity instance;
	/**
	 * Last keyword typed in the search box, kept so the next edit can cancel the earlier request
	 * before searching again.
	 */
	private String preKeyWord = "";
	
	@InjectView(R.id.find_translator_filter_language)
	FixedHeightGridView mLanguage;
	@InjectView(R.id.find_translator_filter_gender)
	FixedHeightGridView mGender;
	@InjectView(R.id.find_translator_filter_yes)
	Button mYes;
	@InjectView(R.id.find_translator_filter_city)
	TextView mCity;
	@InjectView(R.id.find_translator_search_layout)
	RelativeLayout mSearchLayout;
	@InjectView(R.id.find_translator_filter_empty_btn)
	Button mEmptyBtn;
	
	private FindTranslatorFilterAdapter mLanguageAdapter;
	private FindTranslatorFilterAdapter mGenderAdapter;

	private CityPickerDialog mCityPickerDialog;
	private String province;
	private String city;
	private SimpleMessageDialog simpleMessageDialog;
	 /**
	  * Province names in match order for checkProvince; the first entry contained in a picked name
	  * wins.
	  */
	 private String[] citys;
	 
	 private SearchDialog searchDialog;
     private IndexSearchHotListAdapter mSearchAdapter;
     private InputMethodManager inputMethodManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_translator_filter);
		// Fields are injected here, so every later use of mLanguage and the other views must come
		// after this call.
		ButterKnife.inject(this);
		setTitleWhiteTheme();
		this.instance = this;
		mTitleTitle.setText("筛选");
		mTitleFunction.setVisibility(View.INVISIBLE);
		
		String[] languages = new String[]{"英语", "德语", "法语", "意大利语"
				, "韩语", "日语", "葡萄牙语", "俄语", "泰语", "西班牙语"};
		
		mLanguageAdapter = new FindTranslatorFilterAdapter(Arrays.asList(languages));
		mLanguage.setAdapter(mLanguageAdapter);
		HashSet<String> defaultLanguage = new HashSet<String>();
		defaultLanguage.add(languages[0]);
		// Preselects the first language; this adapter keeps its default maxChoice, so more
		// languages can be ticked.
		mLanguageAdapter.setChecked(defaultLanguage);
		
		String[] gender = new String[]{"男", "女", "不限"};
		mGenderAdapter = new FindTranslatorFilterAdapter(Arrays.asList(gender));
		mGender.setAdapter(mGenderAdapter);
		// setLastItem both marks "不限" as checked and remembers it, so with maxChoice 1 the first
		// other gender picked replaces it.
		mGenderAdapter.setLastItem(gender[2]);
		mGenderAdapter.setMaxChoice(1);
		
		mCityPickerDialog = new CityPickerDialog(this);
		mCityPickerDialog.setCitySetListener(this);
		simpleMessageDialog = new SimpleMessageDialog(this, "");
		
		citys = new String[]{"北京市", "天津市", "上海市", "重庆市", "河北省", "河南省",
		    	 "湖北省", "湖南省", "江苏省", "江西省", "辽宁省", "吉林省", "哈尔滨",
		    	 "陕西省", "山西省", "山东省", "四川省", "青海省", "安徽省", "海南省",
		    	 "广东省", "贵州省", "浙江省", "福建省", "甘肃省", "西藏", "广西", "宁夏",
		    	 "新疆", "内蒙古", "香港", "澳门", "台湾"};
		
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		
	}
	
	public static FindTranslatorFilterActivity getInstance() {
		return instance;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A newer instance may already have replaced the static reference; clearing it only when
		// it is still this one keeps that newer one reachable.
		if (instance == this) {
			instance = null;
		}
	}
	
	/**
	 * 刷新成功
	 * @param datas
	 * @param totalPages
	 */
	public void onRefreshSuccess(List<FindTranslatorListResponse> datas, int totalPages) {
		dismiss();
		// A null or empty list keeps the screen open with a message whose cancel button is hidden;
		// any results close the screen.
		if (datas == null || datas.size() <= 0) {
			simpleMessageDialog.setInfo("对不起，没找到符合条件的翻译");
			simpleMessageDialog.setBtnCancelVisibility(View.GONE);
			simpleMessageDialog.show();
		} else {
			finish();
		}
	}
	
	/**
	 * 刷新失败
	 */
	public void onRefreshFail() {
		// Any failure shows the same message as an empty result.
		dismiss();
		simpleMessageDialog.setInfo("对不起，没找到符合条件的翻译");
		simpleMessageDialog.setBtnCancelVisibility(View.GONE);
		simpleMessageDialog.show();
	}
	
	@OnClick({ R.id.find_translator_filter_city, R.id.find_translator_filter_yes
		, R.id.find_translator_search_layout, R.id.find_translator_filter_empty_btn
		,R.id.find_translator_filter_GPRS})
	public void onClick(View view) {
		// One handler serves five views, chosen by id.
		if (view.getId() == R.id.find_translator_filter_city) {
			mCityPickerDialog.show();
		}else if(view.getId() == R.id.find_translator_filter_GPRS){
			 // Opens the nearby screen with people_sign "3"; none of the filter choices are passed
			 // along.
			 Intent intent = new Intent();
	 		 intent.setClass(this, FriendsNearbyActivity.class);
	 		 intent.putExtra("people_sign", "3");
	 		 startActivity(intent);
		}else if (view.getId() == R.id.find_translator_filter_empty_btn) {
			// Both checked sets are replaced with new empty ones, which also unchecks the preset
			// "不限", and province is cleared, so the confirm button's early return applies until
			// something is chosen again.
			mGenderAdapter.setChecked(new HashSet<String>());
			mGenderAdapter.notifyDataSetChanged();
			mLanguageAdapter.setChecked(new HashSet<String>());
			mLanguageAdapter.notifyDataSetChanged();
			mCity.setText("请选择所在地");
			mCity.setTextColor(getResources().getColor(R.color.tc3));
			province = null;
		} else if (view.getId() == R.id.find_translator_filter_yes) {
			// With no language, no gender and no province the click does nothing; the preset "不限"
			// counts as a gender, so the default state passes.
			if (mLanguageAdapter.getChecked().size() == 0
					&& mGenderAdapter.getChecked().size() == 0
					&& province == null) {
				return;
			}
			
			// Without a live list screen there is nothing to apply the filter to, so no progress
			// is shown either.
			if (FindTranslatorActivity.getInstance() == null) {
				return;
			}
			
			show();
			progressBar.setMessage("搜索中...");
			FindTranslatorActivity activity = FindTranslatorActivity.getInstance();
			// Country is always cleared; province and city fall back to "" when unset.
			activity.setCountry("");
		    if(province != null){
		        activity.setProvince(province);
			}else{
				activity.setProvince("");
			}

			if(city != null){
				activity.setCity(city);
			}else{
				activity.setCity("");
			}

			// "男" maps to 1, "女" to 0, and anything else, including "不限" or nothing, to -1; "男" is
			// checked first.
			if (mGenderAdapter.getChecked().contains("男")) {
				activity.setSex(1);
			} else if (mGenderAdapter.getChecked().contains("女")) {
				activity.setSex(0);
			} else {
				activity.setSex(-1);
			}
			
			// Joins the languages with "_": checked {"英语", "日语"} builds "英语_日语_" in set iteration
			// order, then the trailing "_" is cut to give "英语_日语"; an empty set leaves "".
			String result = "";
			if (mLanguageAdapter.getChecked() != null && mLanguageAdapter.getChecked().size() > 0) {
				for (String str : mLanguageAdapter.getChecked()) {
					result += str + "_";
				}
			}
			
			if(result.contains("_")){
				result = result.substring(0, result.lastIndexOf("_"));
			}
			activity.setLanguage(result);
			activity.getTranslatorList(0,true);
			
		} else if (view.getId() == R.id.find_translator_search_layout) {
			showSearchDialog();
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
	
	/**
	 * Checkbox grid adapter keyed by label text: checked holds the ticked labels, maxChoice 1
	 * makes it act like a radio group through lastItem, and any other value allows unlimited
	 * picks, since maxChoice is only compared with 1.
	 */
	private class FindTranslatorFilterAdapter extends BaseAdapter {
        private List<String> datas;
        private Set<String> checked = new HashSet<String>();
        private int maxChoice = Integer.MAX_VALUE;
        private String lastItem = "";
        
        public FindTranslatorFilterAdapter(List<String> datas) {
            this.datas = datas;
        }
        
        public Set<String> getChecked() {
        	return checked;
        }
        
        /**
         * A null set is replaced with an empty one, so getChecked never returns null and later
         * size and contains calls work.
         */
        public void setChecked(Set<String> checked) {
        	this.checked = checked;
        	if (this.checked == null) {
        		this.checked = new HashSet<String>();
        	}
        }
        
        public void setMaxChoice(int max) {
        	maxChoice = max;
        }
        
        /**
         * Also adds the item to checked, so it must follow any setChecked whose set it should be
         * part of.
         */
        public void setLastItem(String item) {
        	this.lastItem = item;
        	checked.add(lastItem);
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
            // A new item is inflated on every call and convertView is not reused; the view is cast
            // to CheckBox, so the layout's root must be one.
            View view = View.inflate(getApplicationContext(), R.layout.find_lawyer_filter_item, null);
            CheckBox checkBox = (CheckBox) view;
            checkBox.setText(getItem(position));
            // State is applied before the listener is attached, so restoring it does not run the
            // selection logic.
            checkBox.setChecked(checked.contains(getItem(position)));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if (isChecked) {
						// Single choice: the remembered item is dropped before the new one is
						// added, e.g. ticking "女" while "不限" is remembered leaves only {"女"}.
						if (maxChoice == 1) {
				    		if (!lastItem.equals("")) {
				    			checked.remove(lastItem);
				    		}
				    		lastItem = getItem(position);
				    	}
				    	
						checked.add(getItem(position));
					} else {
						checked.remove(getItem(position));
					}
					// Redraws the grid so a dropped item's box shows as unchecked.
					notifyDataSetChanged();
				}
			});
            
            return view;
        }
	}
	
	
	
	@Override
	public void onCitySet(String province, String city) {
		// The stored province is the normalized name, while the label shows the picker's raw text.
		this.province = checkProvince(province);
		mCity.setText(province);
		mCity.setTextColor(getResources().getColor(R.color.tc1));
	}
	
	/**
	 * Returns the first citys entry contained in the given name, else the name unchanged; e.g.
	 * "广西壮族自治区" matches no earlier entry and becomes "广西".
	 */
	private String checkProvince(String province) {
		 for (String str : citys) {
			 if (province.contains(str)) {
				 return str;
			 }
		 }
		 
		 return province;
	 }
	 /**
		 * 展示搜索对话框
		 */
	    private void showSearchDialog() {
	        // A new dialog and adapter are built on each open, so earlier results are not carried
	        // over.
	        searchDialog = new SearchDialog(this, R.style.MyDialogStyleBottom);
	        
	        searchDialog.setOnSearchListener(new SearchDialog.OnSearchListener() {
				
				@Override
				public void onSearch(String keyword) {
					search(keyword, 0);
				}
			});
	        
	        mSearchAdapter = new IndexSearchHotListAdapter(FindTranslatorFilterActivity.this);
	        mSearchAdapter.setAdapterType(IndexSearchHotListAdapter.FIND_LAWYER_LIST_TYPE);
	        searchDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	                Intent intent = new Intent();
	                intent.setClass(FindTranslatorFilterActivity.this.getApplication(),
	                        LawyerInfoDetailActivity.class);
	                // userName receives the phone number, because the response mapping fills
	                // userName from getPhone; an id that is not a decimal number makes
	                // Long.parseLong throw.
	                intent.putExtra("userName", mSearchAdapter.getItem(position).getUserName());
	                intent.putExtra("id", Long.parseLong(mSearchAdapter.getItem(position).getId()));
	                intent.putExtra("isRequestNewDetailsApi",true);
	                intent.putExtra("isTranslator", true);
	                startActivity(intent);
	            }
	        });
	        searchDialog.setAdapter(mSearchAdapter);
	        searchDialog.setCanceledOnTouchOutside(false);
	        searchDialog.show();
	    }

	    /**
	     * 执行查询
	     * @param keyword
	     */
	    public void search(String keyword, int page) {
	        // Results arrive in mGeneralSearchResponseHandler, which refills mSearchAdapter; page
	        // is sent as the current page.
	        GeneralSearchRequest request = new GeneralSearchRequest();
	        request.setCurrentPage(page);
	        request.setKeyword(keyword);
	        request.setType(3);
	        LYunAPIClient.getClient(this).post("https://api.translator-search.example:8444/api/app-common-query.json", request,
	                new TypeToken<LYunAPIResult<LYunAPIPage<GeneralSearchItemResponse>>>() {
	                }.getType(), mGeneralSearchResponseHandler);
	    }

	    /**
	     * 查询框输入监听
	     */
	    private TextWatcher textWatcher = new TextWatcher() {

	        @Override
	        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	        }

	        @Override
	        public void onTextChanged(CharSequence s, int start, int before, int count) {
	            // Cancels the request for the previous keyword and empties the list, so stale hits
	            // are not shown while typing.
	            LYunAPIClient.getClient(FindTranslatorFilterActivity.this.getApplicationContext()).cancle(preKeyWord);
	            mSearchAdapter.setDatas(null);
	            mSearchAdapter.notifyDataSetChanged();
	        }

	        @Override
	        public void afterTextChanged(Editable editable) {
	            // Records the new keyword first so the next change can cancel this request.
	            preKeyWord = editable.toString();
	            search(preKeyWord, 0);
	        }
	    };
	    private LYunAPIResponseHandler mGeneralSearchResponseHandler = new LYunAPIResponseHandler() {

	        @Override
	        protected void onSuccess(LYunAPIResult result) {
	            // Only status 0 with content fills the list; null content clears it, and a
	            // non-zero status with content leaves the list as it was.
	            if (result.getContent() != null && result.getStatus() == 0) {
	                LYunAPIPage<GeneralSearchItemResponse> responses = (LYunAPIPage<GeneralSearchItemResponse>) result.getContent();
	                // A null data list is treated as empty, which shows the no-result tip and an
	                // empty list.
	                List<GeneralSearchItemResponse> itemResponses = responses.getData() == null
	                        ? new ArrayList<GeneralSearchItemResponse>() : responses.getData();
	                if (itemResponses.size() <= 0) {
	                    ToastUtil.showTips(FindTranslatorFilterActivity.this.getBaseContext(), 2, "对不起，没有找到你要的结果");
	                } else {
	                    // The keyboard is hidden only when results exist and the dialog is on
	                    // screen.
	                    if (searchDialog != null && searchDialog.isShowing()) {
	                        FindTranslatorFilterActivity.this.hideSoftKeyboard();
	                    }
	                }
	                List<IndexHotSearchResponse> hotSearchItems = new ArrayList<IndexHotSearchResponse>();
	                for (int i = 0; i < itemResponses.size(); i++) {
	                    IndexHotSearchResponse r = new IndexHotSearchResponse();
	                    r.setAdept(itemResponses.get(i).getAdept());
	                    r.setRealName(itemResponses.get(i).getRealName());
	                    // userName is filled from the phone field, and the item click later passes
	                    // it on under that key.
	                    r.setUserName(itemResponses.get(i).getPhone());
	                    r.setPicture(itemResponses.get(i).getPicture());
	                    r.setId(itemResponses.get(i).getId());
	                    hotSearchItems.add(r);
	                }
	                mSearchAdapter.setDatas(hotSearchItems);
	                mSearchAdapter.notifyDataSetChanged();
	            } else if (result.getContent() == null) {
	                mSearchAdapter.setDatas(null);
	                mSearchAdapter.notifyDataSetChanged();
	            }
	        }

	        // Network errors are ignored, so the list keeps its last state.
	        @Override
	        protected void onError(VolleyError error) {
	        }

	    };
		/**
		 * 隐藏键盘
		 */
	    void hideSoftKeyboard() {
	        // Hides only when the dialog's window mode is not already SOFT_INPUT_STATE_HIDDEN and
	        // a focused view exists to supply the window token.
	        if (searchDialog.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
	            if (searchDialog.getCurrentFocus() != null)
	                inputMethodManager.hideSoftInputFromWindow(searchDialog.getCurrentFocus()
	                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	        }
	    }
}
