/*
 * Shows translators one per page in a swiping pager, with a zero-padded current/total counter, and
 * asks the hosting FindTranslatorActivity for data page by page. Requests go out through
 * setRefresh (page 0) and loadMore (page nextPage). The activity answers through onRefreshSuccess
 * or onRefreshFail, and both close the progress dialog. Success also replaces translatorDatas and
 * rebuilds the adapter in refresh. Pulling past the first page triggers a refresh, and pulling
 * past the last triggers a load of the next page; the page-change listener detects this from the
 * drag, settle and idle states. nextPage, totalPages and position are shared by the listener, the
 * callbacks and the request methods.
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
import com.valleto.user.activity.FindTranslatorActivity;
import com.valleto.user.activity.LawyerInfoDetailActivity;
import com.valleto.user.bean.response.FindTranslatorListResponse;
import com.valleto.user.util.DoubleUtils;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.user.view.jazzyViewPager.JazzyViewPager;
import com.valleto.user.view.jazzyViewPager.OutlineContainer;
import com.valleto.util.ToastUtil;
import com.valleto.widget.CircleImageView;
import com.valleto.widget.ProgressBarDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @类功能：翻译服务界面，大移动界面
 */
public class FindTranslatorBigFragment extends BaseFragment implements FindTranslatorActivity.onDataRefreshEventListener{
    @InjectView(R.id.find_lawyer_big_pager)
    JazzyViewPager viewPager;
    /**
     * Page backgrounds, reused by position modulo the array length in instantiateItem.
     */
    private int[] bgs = {R.drawable.bg_find_lawyer_1, R.drawable.bg_find_lawyer_2, R.drawable.bg_find_lawyer_3,
        R.drawable.bg_find_lawyer_4, R.drawable.bg_find_lawyer_5};
    /**
     * Current data list. It is replaced by reference in onRefreshSuccess and setTranslatorDatas
     * and handed to each new adapter by refresh.
     */
    private List<FindTranslatorListResponse> translatorDatas;
    private boolean isFilter;
    private ProgressBarDialog mProgressDialog;
    private BigPagerAdapter mAdapter;
    /**
     * Pages received since the last reset to 0 in setRefresh. Each onRefreshSuccess adds one, so
     * this is also the index of the next page to request, and loadMore compares it with
     * totalPages.
     */
    private int nextPage = 0;
    private int totalPages = 1;
    /**
     * Request kind passed to the activity: true from setRefresh, false from loadMore.
     */
    private boolean refresh;
    /**
     * Last selected page index, written by onPageSelected and read by the scroll-state check for
     * the first and last page.
     */
    private int position;

    @InjectView(R.id.page_num_now)
    TextView now_text;
    @InjectView(R.id.page_num_sum)
    TextView sum_text;

    /**
     * Writes the list size into sum_text, zero-padded below 10 (7 gives "07", 12 gives "12"); a
     * null or empty list leaves sum_text unchanged. The adapter is not rebuilt here, which only
     * refresh does. The injected views must exist, so call this only after onCreateView.
     */
    public void setTranslatorDatas(List<FindTranslatorListResponse> translatorDatas){
        this.translatorDatas=translatorDatas;
        if(translatorDatas!=null && translatorDatas.size()>0){
            if(translatorDatas.size()<10){
                sum_text.setText("0"+ translatorDatas.size());
            }else{
                sum_text.setText(""+ translatorDatas.size());
            }
        }
        now_text.setText("01");
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public static FindTranslatorBigFragment newInstence() {
        FindTranslatorBigFragment fragment = new FindTranslatorBigFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_find_lawyer_big,null);
        ButterKnife.inject(this,view);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts empty, so the adapter reports 0 pages until the first onRefreshSuccess.
        translatorDatas=new ArrayList<FindTranslatorListResponse>();
        mAdapter=new BigPagerAdapter(translatorDatas);
        viewPager.setAdapter(mAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private long touchTime=0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i("FindTranslatorBig","position="+position+"<<positionOffset="+positionOffset+"<<positionOffsetPixels="+positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The shown number is one-based and zero-padded: index 0 shows "01", index 9 shows
                // "10".
                if((position+1)<10){
                    now_text.setText("0"+(position+1));
                }else{
                    now_text.setText(""+(position+1));
                }
                // Qualified so that the fragment's field is written rather than the parameter of
                // the same name.
                FindTranslatorBigFragment.this.position=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("FindTranslatorBig","state="+state);
                // Only the edge pages matter here; position is the fragment field. With a single
                // item, position 0 is both first and last, and the refresh branch below wins.
                if(position==0 || position==(translatorDatas.size()-1)){
                    // ViewPager states: 1 dragging, 2 settling, 0 idle. A drag that reaches idle
                    // without settling means the page did not move, as when pulling past the first
                    // or last page.
                    switch (state) {
                        case 1:
                            dragEnable=false;
                            break;
                        case 2:
                            dragEnable=true;
                            break;
                        case 0:
                            if(!dragEnable){
                                if(position==0){
                                    if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                                        mProgressDialog.show();
                                        mProgressDialog.setMessage("刷新中...");
                                    }
                                    // The refresh is requested even when the dialog could not be
                                    // shown.
                                    setRefresh();
                                }else{
                                    // Load-more runs at most once per 3000 ms, timed from the last
                                    // accepted attempt. If the dialog is null or already showing,
                                    // neither touchTime nor loadMore is touched.
                                    if(System.currentTimeMillis()-touchTime>3000){
                                        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                                            mProgressDialog.show();
                                            mProgressDialog.setMessage("加载中...");
                                            touchTime=System.currentTimeMillis();
                                            loadMore();
                                        }

                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
    /**
     * Set false when a drag starts and true once the pager settles; checked when the pager goes
     * idle.
     */
    private boolean dragEnable;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog exists only from here on; until then the listener's null checks skip it. It
        // stays up until onRefreshSuccess, onRefreshFail or an exhausted loadMore dismisses it.
        mProgressDialog=new ProgressBarDialog(getActivity());
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            mProgressDialog.setMessage("加载中...");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears viewPager, now_text and sum_text. Nothing that touches them may run after this.
        ButterKnife.reset(this);
    }

    @Override
    public void onRefreshSuccess(List<FindTranslatorListResponse> datas, int totalPages, int totalCount) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // After setRefresh's page 0 this becomes 1; after a load of page 1 it becomes 2.
        nextPage++;
        this.totalPages = totalPages;
        translatorDatas =datas;
        // The total is zero-padded below 10 and capped above 999: 5 gives "05", 250 gives "250",
        // 1200 gives "999+".
        if(totalCount<10){
            sum_text.setText("0" + totalCount);
        }else{
            if(totalCount>999){
                sum_text.setText("999+");
            }else{
                sum_text.setText("" + totalCount);
            }

        }
        now_text.setText("01");
        // Must follow the assignment to translatorDatas, because refresh builds the new adapter
        // from that field.
        refresh();
    }

    @Override
    public void onRefreshFail() {
        // Only the dialog is closed. nextPage is unchanged, so the next request asks for the same
        // page again.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Builds one page view per list entry. It keeps the list reference it was given, so refresh
     * creates a new adapter whenever translatorDatas is replaced.
     */
    private class BigPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        private List<FindTranslatorListResponse> datas;

        public void setDatas(List<FindTranslatorListResponse> datas) {
            this.datas = datas;
        }

        BigPagerAdapter(List<FindTranslatorListResponse> datas){
            this.datas=datas;
            // Takes the inflater from the host activity, so the adapter can only be built while
            // the fragment is attached.
            inflater=getActivity().getLayoutInflater();
        }
        BigPagerAdapter(Context context,List<FindTranslatorListResponse> datas){
            this.datas=datas;
            inflater=getActivity().getLayoutInflater();
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Counterpart of setObjectForPosition in instantiateItem, which gives the pager each
            // layout by position.
            container.removeView(viewPager.findViewFromObject(position));

        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The key returned by instantiateItem is the inflated layout itself. A page view may
            // be that layout or an OutlineContainer holding it as its first child, and both must
            // match.
            if(view instanceof OutlineContainer){
                return ((OutlineContainer) view).getChildAt(0) == o;
            }else{
                return view == o;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            View layout = inflater.inflate(R.layout.item_find_translator_big,view ,
                    false);
            RelativeLayout bigLayout=(RelativeLayout)layout.findViewById(R.id.item_find_lawyer_big_layout);
            CircleImageView avatar = (CircleImageView)layout.findViewById(R.id.item_find_lawyer_avatar_big);
            final FindTranslatorListResponse response =datas.get(position);
            TextView userName = (TextView)layout.findViewById(R.id.item_find_lawyer_big_username);
            TextView price=(TextView)layout.findViewById(R.id.item_find_lawyer_big_price);
            TextView adept=(TextView)layout.findViewById(R.id.item_find_lawyer_big_adept);
            ImageView bg=(ImageView)layout.findViewById(R.id.item_find_lawyer_big_bg);
            // Backgrounds repeat every five pages: position 7 uses 7 % 5 = 2, which is
            // bg_find_lawyer_3.
            bg.setImageResource(bgs[position%(bgs.length)]);
            LYunImageLoader.displayAvatar("https://api.example:8444/api/user-img.htm?name="+response.getExpertPicture(),avatar);
            // An idle flag of 0 puts the free icon at the end of the name; any other value shows
            // the busy icon.
            if (response.getIdleFlag() == 0){
                userName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_free_time_icon,0);
            }else{
                userName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_busy_time_icon,0);
            }
            userName.setText(response.getRealName());
            // The price string must be numeric, because Double.parseDouble throws on null or other
            // text. It is divided by 12 and passed with 2 to DoubleUtils.forMat, so "60" becomes
            // 5.0 before formatting.
            price.setText("服务价格："+(DoubleUtils.forMat(""+(Double.parseDouble(response.getPrice())/12d),2))+"元/5分钟");
            adept.setText(response.getAdeptLanguage());
            bigLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), LawyerInfoDetailActivity.class);
                    // Reads the entry from datas at click time, not the response captured above.
                    intent.putExtra("userName", datas.get(position).getUserName());
                    intent.putExtra("id", datas.get(position).getId());
                    intent.putExtra("isTranslator",true);
                    intent.putExtra("isFromFindTran", true);
                    startActivity(intent);
                }
            });
            view.addView(layout, 0);
            viewPager.setObjectForPosition(layout, position);
            return layout;
        }
        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {

        }

        /**
         * The adapter saves and restores no state, so nothing of it survives a saved-instance
         * round trip.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

    }

    /**
     * Replaces the adapter instead of notifying the old one, which still holds the previous list.
     * It then jumps to item (nextPage-1)*20: 0 after the first page, 20 after the second.
     * ViewPager clamps an index past the end to the last item.
     */
    public void refresh(){
        mAdapter=new BigPagerAdapter(translatorDatas);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem((nextPage-1)*20);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * With totalPages 3 and nextPage 3, this only shows the "no more" tip and closes the dialog.
     * Otherwise page nextPage is requested. The host must be a FindTranslatorActivity for the cast
     * to succeed.
     */
    public void loadMore(){
        refresh=false;
        if (nextPage >= totalPages) {
            ToastUtil.showTips(getActivity(), 2, "没有更多了！");
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } else {
            if(getActivity()!=null){
                ((FindTranslatorActivity) getActivity()).getTranslatorList(nextPage, refresh);
            }
        }
    }

    /**
     * Restarts paging from page 0; onRefreshSuccess then raises nextPage to 1.
     */
    public void setRefresh(){
        refresh=true;
        nextPage=0;
        if(getActivity()!=null){
            ((FindTranslatorActivity) getActivity()).getTranslatorList(nextPage, refresh);
        }

    }
}
