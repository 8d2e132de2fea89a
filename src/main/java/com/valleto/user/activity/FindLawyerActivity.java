/*
 * Shows a paged list of lawyers in one container that holds two fragments, a large-item one and a
 * small-item one, and a button swaps which is visible. getLawyerList builds a request from the
 * current filter state (overseas flag, country, city, skills) and posts it, and the shared
 * response handler either replaces or extends the list before pushing it to both fragments. When
 * sign is 1, it also pushes the list to the filter screen. The select button opens
 * FindLawyerFilterActivity for a result, and a returned result updates province, city and skills
 * and triggers a refresh in both fragments. The static instance and sign let other screens reach
 * this activity.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.FindLawyerAdapter;
import com.valleto.user.bean.request.FindLawyerV2Request;
import com.valleto.user.bean.response.FindLawyerV2Response;
import com.valleto.user.config.Settings;
import com.valleto.user.fragment.FindLawyerBigFragment;
import com.valleto.user.fragment.FindLawyerSmallFragment;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.GuideDialog;
import com.valleto.widget.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FindLawyerActivity extends GlobalTitleBarActivity {

    @InjectView(R.id.find_lawyer_select)
    RelativeLayout mSelect;
    @InjectView(R.id.find_lawyer_list_container)
    PullToRefreshLayout mPullToRefreshLayout;
    @InjectView(R.id.find_lawyer_change)
    ImageView change_fragment;

    /**
     * Holds every page loaded so far: a refresh replaces it, and any other response appends to it.
     */
    private List<FindLawyerV2Response> datas;
    private FindLawyerAdapter mAdapter;
    /**
     * Country is read from the intent only when overseas is set, and otherwise comes from
     * setCountry.
     */
    private String country = "";
    private String city = "";
    private String province = "";
    /**
     * Request code for the filter screen, matched again in onActivityResult.
     */
    private int REQUEST_FILTER = 0x1010;
    private boolean overseas = false;
    private boolean fromOversesFilter = false;
    /**
     * Becomes false the first time the filter is opened from here, so a later cancelled filter no
     * longer closes this screen.
     */
    private boolean fristEnterFilter = true;

    private List<String> skills;
    private int totalCount;
    /**
     * Set in onCreate, so it points at the most recently created instance.
     */
    private static FindLawyerActivity instance;
    /**
     * Set to 1 in enterFilter, after which responses are also forwarded to the filter screen.
     */
    public static int sign = 0;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTrasaction;
    private FindLawyerBigFragment findLawyerBigFragment;
    private FindLawyerSmallFragment findLawyerSmallFragment;
    /**
     * Holds the simple class name of the fragment on show, the same tag addFragment uses, so
     * getCurrentFragment can look it up.
     */
    private String mCurrentFragmentTag;
    private int nextPage = 0;
    private int totalPages = 1;
    //当前是大图还是小图
    private int fragment_status = 1;
    @InjectView(R.id.over_limit_layout)
    LinearLayout over_layout;
    /**
     * Taken from the last getLawyerList call and read by the handler when the response arrives.
     */
    private boolean refresh;

    public static FindLawyerActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_lawyer);
        ButterKnife.inject(this);
        instance = this;

        setTitleWhiteTheme();
        mTitleTitle.setText("找律师");
        mTitleFunction.setVisibility(View.INVISIBLE);
        overseas = getIntent().getBooleanExtra("overseas", false);


        if (overseas) {
            country = getIntent().getStringExtra("country");
        }
        fromOversesFilter = getIntent().getBooleanExtra("fromOversesFilter", false);

        // Both fragments are added hidden, and then the large one is shown; no fragment is hidden
        // first because the tag is still null.
        mFragmentManager = getSupportFragmentManager();
        findLawyerBigFragment = FindLawyerBigFragment.newInstance();
        addFragment(findLawyerBigFragment);
        findLawyerSmallFragment = FindLawyerSmallFragment.newInstance();
        addFragment(findLawyerSmallFragment);
        changeTabContent(findLawyerBigFragment);
        // The switch and select controls stay disabled until a response reaches the handler.
        change_fragment.setEnabled(false);
        mSelect.setEnabled(false);
        checkShowGuide();

    }

    private void checkShowGuide() {
        // The guide appears only once, because the flag is saved straight after showing it.
        if (!Settings.getInstance(this).isNotFirstFindLawyer()) {
            List<Integer> datas = new ArrayList<>();
            datas.add(R.drawable.find_lawortrans_guide);
            GuideDialog dialog = new GuideDialog(FindLawyerActivity.this, datas);
            dialog.show();
            Settings.getInstance(this).setNotFirstFindLawyer(true);
        }
    }

    private LYunAPIResponseHandler mFindLawyerResponseHandler = new LYunAPIResponseHandler() {

        @Override
        protected void onSuccess(LYunAPIResult result) {

            // Controls are re-enabled on every response.
            if (result.getStatus() == 0) {//成功
                change_fragment.setEnabled(true);
                mSelect.setEnabled(true);

                @SuppressWarnings("unchecked")
                LYunAPIPage<FindLawyerV2Response> rs =
                        (LYunAPIPage<FindLawyerV2Response>) result.getContent();

                ArrayList<FindLawyerV2Response> response;
                // A null page or null data counts as an empty list, so a refresh that returns
                // nothing clears the list.
                if (rs == null) {
                    response = new ArrayList<>();
                } else {
                    response = (ArrayList<FindLawyerV2Response>) rs.getData();
                }
                if (response == null) {
                    response = new ArrayList<>();
                }
                if (refresh) {
                    datas = response;
                } else {
                    datas.addAll(response);
                }
                // When the page is null, the previous totals are kept.
                if (rs != null) {
                    totalPages = ((LYunAPIPage<FindLawyerV2Response>) result.getContent()).getTotalPages();
                    totalCount = ((LYunAPIPage<FindLawyerV2Response>) result.getContent()).getTotalCount();
                }
                // The list is pushed to the fragments even when empty, and the filter screen is
                // also notified.
                if (datas != null) {
                    findLawyerSmallFragment.onRefreshSuccess(datas, totalPages, totalCount);
                    findLawyerBigFragment.onRefreshSuccess(datas, totalPages, totalCount);
                }
                if (sign == 1 && FindLawyerFilterActivity.getInstance() != null) {
                    FindLawyerFilterActivity.getInstance().onRefreshSuccess(datas, totalPages, totalCount);
                }
            } else {//失败的情况
                change_fragment.setEnabled(true);
                mSelect.setEnabled(true);
                findLawyerSmallFragment.onRefreshFail();
                findLawyerBigFragment.onRefreshFail();
                if (sign == 1 && FindLawyerFilterActivity.getInstance() != null) {
                    FindLawyerFilterActivity.getInstance().onRefreshFail();
                }
            }


        }


        @Override
        protected void onError(VolleyError error) {
            change_fragment.setEnabled(true);
            mSelect.setEnabled(true);
            findLawyerSmallFragment.onRefreshFail();
            findLawyerBigFragment.onRefreshFail();
            if (sign == 1 && FindLawyerFilterActivity.getInstance() != null) {
                FindLawyerFilterActivity.getInstance().onRefreshFail();
            }

        }
    };


    /***
     * 获得律师列表
     *
     * @param currentPage
     */
    public void getLawyerList(int currentPage, boolean isRefresh) {
        // Disabling these controls blocks filter and layout changes while a request is running.
        change_fragment.setEnabled(false);
        mSelect.setEnabled(false);
        if (isRefresh) {
            // Only the large fragment's page counter is reset here.
            findLawyerBigFragment.setNextPage(0);
        }
        this.refresh = isRefresh;
        FindLawyerV2Request request = new FindLawyerV2Request();
        // For overseas searches the province field carries a fixed marker, the town is the country
        // and the region is the city; at home only the province field is filled, with the city.
        if (overseas) {
            request.setProvinces("海外");
            request.setTown(country);
            request.setRegion(city);
        } else {
            request.setProvinces(city);
            request.setTown("");
            request.setRegion("");
        }
        request.setCurrentPage(currentPage);
        // Grade and experience age are always sent as 0.
        request.setLawyerGrade(0);
        request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        request.setEmpAge("0");
        String adept = "";
        // Joins skills with underscores: ["a","b"] builds "a_b_", and cutting at the last "_"
        // leaves "a_b". A null or empty list sends "".
        if (skills != null && skills.size() != 0) {
            for (String skill : skills) {
                adept += skill;
                adept += "_";
            }
            adept = adept.substring(0, adept.lastIndexOf("_"));
        }
        request.setAdept(adept);

        LYunAPIClient client = LYunAPIClient.getClient(this);
        // The TypeToken tells Gson to parse the body as a result that wraps a page of
        // FindLawyerV2Response.
        client.post("https://api.example:8444/api/query-lawyer-list.json", request,
                new TypeToken<LYunAPIResult<LYunAPIPage<FindLawyerV2Response>>>() {
                }.getType(), mFindLawyerResponseHandler);
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    private void enterFilter() {
        Intent intent = new Intent();
        intent.setClass(FindLawyerActivity.this, FindLawyerFilterActivity.class);
        // The filter screen gets the current region so it can start from it.
        intent.putExtra("overseas", overseas);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        // Sets this activity's own result for its caller, not the filter screen's result.
        setResult(RESULT_OK, intent);
        // sign is set before the filter screen starts, so the responses it triggers are forwarded
        // to it.
        sign = 1;
        startActivityForResult(intent, REQUEST_FILTER);
    }

    @OnClick({R.id.find_lawyer_select, R.id.find_lawyer_change, R.id.over_limit_layout})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.find_lawyer_select:
                enterFilter();
                fristEnterFilter = false;
                break;
            case R.id.find_lawyer_change:
                // Toggles the layout. From large (1) it moves to small (0) and shows the large
                // icon as the way back, and the scroll-to-top bar appears only when the small list
                // is past item 20.
                if (fragment_status == 0) {
                    fragment_status = 1;
                    changeTabContent(findLawyerBigFragment);
                    change_fragment.setImageResource(R.drawable.find_lawyer_small_icon);
                    setTopVisible(View.GONE);
                } else {
                    fragment_status = 0;
                    changeTabContent(findLawyerSmallFragment);
                    change_fragment.setImageResource(R.drawable.find_lawyer_big_icon);
                    if (findLawyerSmallFragment.getListView() != null && findLawyerSmallFragment.getListView().getLastVisiblePosition() > 20) {
                        setTopVisible(View.VISIBLE);
                    } else {
                        setTopVisible(View.GONE);
                    }
                }
                break;
            case R.id.over_limit_layout:
                // Scrolls the small list to its top and hides the bar again.
                if (findLawyerSmallFragment != null && findLawyerSmallFragment.getListView() != null) {
                    findLawyerSmallFragment.setListViewPosition(0);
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
        // Only an OK result that carries data changes the filters, and missing province or city
        // extras become "".
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null) {

            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            province = province == null ? "" : province;
            city = city == null ? "" : city;
            skills = data.getStringArrayListExtra("skill");
            // All three refresh paths run so that both fragments reload with the new filters.
            mPullToRefreshLayout.autoRefresh();
            findLawyerSmallFragment.autoRefresh();
            findLawyerBigFragment.refresh();
        } else if (fromOversesFilter && fristEnterFilter) {
            finish();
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

    // 添加碎片
    private void addFragment(Fragment pFragment) {
        // The isAdded check stops a fragment from being added twice, and each one is added hidden
        // so only changeTabContent decides what is visible.
        if (!pFragment.isAdded()) {
            mFragmentTrasaction = mFragmentManager.beginTransaction();
            mFragmentTrasaction.add(R.id.find_lawyer_container, pFragment, pFragment.getClass().getSimpleName());
            mFragmentTrasaction.hide(pFragment);
            mFragmentTrasaction.commit();
        }
    }

    // 切换碎片
    private void changeTabContent(Fragment pNewFragment) {
        mFragmentTrasaction = mFragmentManager.beginTransaction();

        // 通知旧Fragment隐藏
        if (getCurrentFragment() != null) {
            // hide and show do not run onPause or onResume, so they are called directly to tell
            // each fragment about the change.
            getCurrentFragment().onPause();
            mFragmentTrasaction.hide(getCurrentFragment());
        }
        pNewFragment.onResume();
        mFragmentTrasaction.show(pNewFragment);
        mFragmentTrasaction.commit();
        // The tag is updated right away even though commit runs later, so a lookup made next uses
        // the new fragment's tag.
        mCurrentFragmentTag = pNewFragment.getClass().getSimpleName();

    }

    // 获取当前显示着的fragment
    private Fragment getCurrentFragment() {
        // Returns null before the first switch, when no tag has been set.
        return mFragmentManager.findFragmentByTag(mCurrentFragmentTag);
    }


    public void setTopVisible(int visible) {
        // The null check lets this be called when the view is not bound.
        if (over_layout != null) {
            over_layout.setVisibility(visible);
        }
    }

    public void setTopOnClick(View.OnClickListener listener) {
        // This replaces the listener set in the view injector, so later taps on the bar no longer
        // reach onClick.
        over_layout.setOnClickListener(listener);
    }

    /**
     * Matches the onRefreshSuccess and onRefreshFail calls the handler makes: success carries the
     * full list with its page and item totals, and failure carries nothing.
     */
    public interface onDataRefreshEventListener {
        void onRefreshSuccess(List<FindLawyerV2Response> data, int totalPages, int totalCount);

        void onRefreshFail();
    }
}
