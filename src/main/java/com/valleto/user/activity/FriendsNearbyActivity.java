/*
 * Shows people near the cached device location through the Baidu LBS cloud geosearch nearby
 * endpoint, in a list view and a map view that the user can switch between. Both fragments are
 * added hidden once, and a radio group picks which one is shown. getFriends records whether a page
 * replaces or extends the data and sends the request. mGetFriendsHandler merges the returned page
 * into datas and passes the whole list and the server total to both fragments, or tells both that
 * the refresh failed. A filter dialog sets the tag sent with the query and asks the list fragment
 * to refresh.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.BottomMenuAlertDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResponseBaseHandler;
import com.valleto.http.LYunAPIResultQueue;
import com.valleto.http.VolleyErrorHelper;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.FriendsNearbyRequest;
import com.valleto.user.bean.response.BaiduPage;
import com.valleto.user.bean.response.FriendsNearbyResponse;
import com.valleto.user.fragment.FriendNearbyListFragment;
import com.valleto.user.fragment.FriendNearbyMapFragment;
import com.valleto.util.ToastUtil;

import java.util.List;

/**
 * 查看附近联系人
 * 使用百度地图LBS云存储进行附近联系人查询
 *
 */
public class FriendsNearbyActivity extends GlobalTitleBarActivity implements RadioGroup.OnCheckedChangeListener,
        BottomMenuAlertDialog.OnBottomMenuItemClickListener {

    /**
     * Bottom dialog whose buttons pick the tag filter; its clicks arrive in onBottomMenuItemClick.
     */
    private BottomMenuAlertDialog mFilterDialog;

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTrasaction;
    /**
     * Tag of the fragment currently shown, equal to its class simple name, which is the tag
     * addFragment registers it under, so getCurrentFragment can find it.
     */
    private String mCurrentFragmentTag;
    private FriendNearbyListFragment mFriendNearbyListFragment;
    private FriendNearbyMapFragment mFriendNearbyMapFragment;

    /**
     * Results accumulated across pages: replaced on a refresh, appended to for later pages.
     */
    private List<FriendsNearbyResponse> datas;

    /**
     * Tag filter sent with each query: "1", "2" or "3" from the intent or the filter dialog, or
     * null for all.
     */
    private String friends_tag = "";

    /**
     * Set by getFriends and read when the response arrives, to decide whether the page replaces or
     * extends datas.
     */
    private boolean refresh = false;

    /**
     * Callback shape for refresh results: success receives the full accumulated list and the
     * server's total count, not just the new page.
     */
    public interface onDataRefreshEventListener {
        void onRefreshSuccess(List<FriendsNearbyResponse> datas, int total);

        void onRefreshFail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_nearby);
        ButterKnife.inject(this);

        mTitleTitle.setText("查看附近");
        mTitleFunction.setText("筛选");
        // 筛选 对话框
        mFilterDialog = new BottomMenuAlertDialog(this, R.layout.dialog_friends_nearby_filter, new int[] {
                R.id.friends_nearby_lawyer, R.id.friends_nearby_user,
                R.id.friends_nearby_translator, R.id.friends_nearby_all, R.id.friends_nearby_cancel });
        mFilterDialog.setOnBottomMenuItemClickListener(this);
        // fragment
        mFragmentManager = getSupportFragmentManager();
        mFriendNearbyMapFragment = FriendNearbyMapFragment.newInstance();
        addFragment(mFriendNearbyMapFragment);
        mFriendNearbyListFragment = FriendNearbyListFragment.newInstance();
        addFragment(mFriendNearbyListFragment);
        // Called directly with a null group so the list view is shown first.
        onCheckedChanged(null, R.id.title_friends_nearby_rb_list);
        ((RadioGroup) findViewById(R.id.title_friends_nearby_rb)).setOnCheckedChangeListener(this);

        // people_sign fixes the filter. "1" and "3" set the tag and hide the filter button, and
        // "2" sets it but leaves filtering available. No extra means no tag, with filtering
        // available.
        String sign = getIntent().getStringExtra("people_sign");
        if (sign != null) {
            if (sign.equals("1")) {
                friends_tag = "1";
                mTitleFunction.setVisibility(View.INVISIBLE);
            } else if (sign.equals("3")) {
                friends_tag = "3";
                mTitleFunction.setVisibility(View.INVISIBLE);
            } else if (sign.equals("2")) {
                friends_tag = "2";
                mTitleFunction.setVisibility(View.VISIBLE);
            }
        } else {
            friends_tag = null;
            mTitleFunction.setVisibility(View.VISIBLE);
        }
        // Loads page 0 as a refresh, so datas is replaced rather than appended to.
        getFriends(0, true);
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
        mFilterDialog.show();
    }

    public void setDatas(List<FriendsNearbyResponse> datas) {
        this.datas = datas;
    }

    public List<FriendsNearbyResponse> getDatas() {
        return datas;
    }

    /**
     * Builds a nearby query with radius 10000, the given page index, the current tag and sort
     * "distance:1". The location is written longitude first, e.g. "116.4,39.9". The refresh flag
     * is stored before sending because the response handler reads it.
     */
    public void getFriends(int page, boolean refresh) {
        this.refresh = refresh;
        FriendsNearbyRequest friendsNearbyRequest = new FriendsNearbyRequest();
        friendsNearbyRequest.setRadius(10000);
        friendsNearbyRequest.setPage_index(page);
        friendsNearbyRequest.setTags(getFriends_tag());
        friendsNearbyRequest.setSortby("distance:1");
        friendsNearbyRequest.setLocation(
                AppApplication.getInstance().getCachedLocation().getLongitude() + ","
                        + AppApplication.getInstance().getCachedLocation().getLatitude());

        LYunAPIClient.getClient(this)
                .get("http://api.map.baidu.com/geosearch/v3/nearby", friendsNearbyRequest,
                        new TypeToken<BaiduPage<FriendsNearbyResponse>>() {
                        }.getType(), mGetFriendsHandler);
    }

    private LYunAPIResponseBaseHandler<BaiduPage> mGetFriendsHandler =
            new LYunAPIResponseBaseHandler<BaiduPage>() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // The message does not carry the response itself; the result or error is
                        // fetched from LYunAPIResultQueue by the key the message holds.
                        String resultKey = msg.getData().getString("result-key");
                        // what 0 is a response and 1 an error. Any exception here, such as a
                        // failed cast, reports a failed refresh to both fragments.
                        switch (msg.what) {
                        case 0:
                            BaiduPage result = (BaiduPage) LYunAPIResultQueue
                                    .getResult(resultKey);
                            onSuccess(result);
                            if (result.getStatus() == 4) {
                            }

                            break;

                        case 1:
                            VolleyError error = (VolleyError) LYunAPIResultQueue
                                    .getResult(resultKey);
                            onError(error);
                            ToastUtil.showTips(AppApplication.getInstance(), 2,
                                    VolleyErrorHelper.getMessage(AppApplication.getInstance(), error));
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mFriendNearbyListFragment.onRefreshFail();
                        mFriendNearbyMapFragment.onRefreshFail();
                    }
                }

                @Override
                protected void onSuccess(BaiduPage result) {
                    // Status 0 means success: on a refresh the page becomes datas, otherwise it is
                    // appended, and both fragments get the whole list. For example, page 0 with 10
                    // items followed by page 1 with 10 items leaves 20 in datas.
                    if (result.getStatus() == 0) {
                        List<FriendsNearbyResponse> response = result.getContents();
                        if (refresh) {
                            datas = response;
                        } else {
                            datas.addAll(response);
                        }
                        setDatas(datas);
                        mFriendNearbyListFragment.onRefreshSuccess(datas, result.getTotal());
                        mFriendNearbyMapFragment.onRefreshSuccess(datas, result.getTotal());
                    } else {
                        mFriendNearbyListFragment.onRefreshFail();
                        mFriendNearbyMapFragment.onRefreshFail();
                    }
                }

                @Override
                protected void onError(VolleyError error) {
                    mFriendNearbyListFragment.onRefreshFail();
                    mFriendNearbyMapFragment.onRefreshFail();
                }
            };

    /**
     * Handles title bar clicks by id: back finishes the activity, and the function id opens the
     * filter dialog.
     */
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.title_friends_nearby_back:
            this.finish();
            break;
        case R.id.title_friends_nearby_fuction:
            mFilterDialog.show();
            break;
        default:
            break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
        case R.id.title_friends_nearby_rb_map:
            changeTabContent(mFriendNearbyMapFragment);
            break;
        case R.id.title_friends_nearby_rb_list:
            changeTabContent(mFriendNearbyListFragment);
            break;
        default:
            break;
        }

    }

    @Override
    public void onBottomMenuItemClick(BottomMenuAlertDialog dialog, View view) {
        switch (view.getId()) {
        case R.id.friends_nearby_lawyer:
            friends_tag = "1";
            break;
        case R.id.friends_nearby_user:
            friends_tag = "2";
            break;
        case R.id.friends_nearby_translator:
            friends_tag = "3";
            break;
        case R.id.friends_nearby_all:
            friends_tag = null;
            break;

        case R.id.friends_nearby_cancel:
            mFilterDialog.dismiss();
            return;

        default:
            break;
        }
        mFriendNearbyListFragment.onRefresh(null);
    }

    /**
     * @Description: 切换Fragment
     */
    private void changeTabContent(Fragment fragment) {

        // Hides the shown fragment and shows the new one in one transaction. It also calls onPause
        // and onResume on them directly, since hide and show alone do not run those lifecycle
        // callbacks.
        mFragmentTrasaction = mFragmentManager.beginTransaction();

        if (getCurrentFragment() != null) {
            getCurrentFragment().onPause();
            mFragmentTrasaction.hide(getCurrentFragment());
        }

        fragment.onResume();
        mFragmentTrasaction.show(fragment);
        mFragmentTrasaction.commit();
        // The tag is recorded so the next switch can find and hide this fragment.
        mCurrentFragmentTag = fragment.getClass().getSimpleName();
    }

    /**
     * @Description: 添加Fragment
     */
    private void addFragment(Fragment fragment) {
        // isAdded prevents adding the same fragment twice. Each fragment is added hidden, which
        // leaves visibility to changeTabContent.
        if (!fragment.isAdded()) {
            mFragmentTrasaction = mFragmentManager.beginTransaction();
            mFragmentTrasaction.add(R.id.friends_nearby_container, fragment,
                    fragment.getClass().getSimpleName());
            mFragmentTrasaction.hide(fragment);
            mFragmentTrasaction.commit();
        }
    }

    private Fragment getCurrentFragment() {
        return mFragmentManager.findFragmentByTag(mCurrentFragmentTag);
    }

    /**
     * Read by getFriends for each query, so a tag change applies from the next request on.
     */
    public String getFriends_tag() {
        return friends_tag;
    }
}
