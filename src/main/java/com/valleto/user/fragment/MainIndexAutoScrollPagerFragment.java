/*
 * Shows up to four index items as an auto-scrolling image carousel with a dot indicator and a
 * title strip, and opens a detail screen when a page is tapped. The item list is handed in through
 * getInstance or setDatas. The adapter, the page-change listener and the click listener all index
 * into that same list by pager position. The pager and its helper views are looked up only in
 * onViewCreated, so pager is null until then and getCurrentItem must not be called earlier.
 */
package com.valleto.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valleto.fragment.BaseFragment;
import com.valleto.user.AppApplication;
import com.valleto.user.Constants;
import com.valleto.user.R;
import com.valleto.user.bean.response.IndexResponse;
import com.valleto.user.blog.BlogDetailActivity;
import com.valleto.user.news.NewsDetailActivity;
import com.valleto.user.news.video.VideoDetailActivity;
import com.valleto.user.util.LYunImageLoader;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public class MainIndexAutoScrollPagerFragment extends BaseFragment{

    /**
     * Assigned in onViewCreated; null before the view exists.
     */
    private AutoScrollViewPager pager;
    private List<IndexResponse> datas;
    private Toast toast;

    /**
     * Builds one ImageView per page straight from datas, so every position it sees falls within
     * the first four entries.
     */
    private PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // A null list yields zero pages instead of a NullPointerException.
            if (datas == null) {
                return 0;
            }
            // Caps the carousel at four pages; with seven items only items 0 to 3 are shown and
            // the rest are ignored.
            if (datas.size() > 4) {
                return 4;
            }
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a fresh image view; the image address is built from the item's picture
            // name and loaded into it by LYunImageLoader.
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LYunImageLoader.displayImage("https://app.example:8444/api/user-img.htm?name="+datas.get(position).getPicture(), view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem returned, which keeps the container
            // consistent with the identity check in isViewFromObject.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages, so a
            // replaced list is redrawn rather than keeping old images.
            return PagerAdapter.POSITION_NONE;
        }

    };

    /**
     * The items go straight into the field; the arguments Bundle stays empty and carries none of
     * them.
     */
    public static MainIndexAutoScrollPagerFragment getInstance(List<IndexResponse> datas) {
        MainIndexAutoScrollPagerFragment fragment = new MainIndexAutoScrollPagerFragment();
        fragment.setDatas(datas);
        Bundle bundle = new Bundle();        
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDatas(List<IndexResponse> datas) {
        this.datas = datas;
        // Safe to call before the view exists; once the pager is attached, the notification
        // rebuilds the pages from the new list.
        this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auto_scroll_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // These lookups require the inflated layout to contain scroll_pager, title, indicator and
        // title_container.
        pager = (AutoScrollViewPager) getView().findViewById(R.id.scroll_pager);
        final TextView title = (TextView) getView().findViewById(R.id.title);
        CirclePageIndicator indicator = (CirclePageIndicator) getView().findViewById(R.id.indicator);

        final LinearLayout container = (LinearLayout) getView().findViewById(R.id.title_container);
        indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Shows the selected item's title and hides the whole title strip when the title
                // is null or empty, so an untitled image gets no blank bar.
                title.setText(datas.get(position).getTitle());
                if (datas.get(position).getTitle() == null || datas.get(position).getTitle().equals("")) {
                    container.setVisibility(View.GONE);
                } else {
                    container.setVisibility(View.VISIBLE);
                }
            }
        });

        pager.setAdapter(mAdapter);
        indicator.setViewPager(pager);
        indicator.setSnap(true);
        pager.setScrollFactgor(5);
        // With at most four pages, an offscreen limit of 4 keeps every page alive, so
        // auto-scrolling never recreates one.
        pager.setOffscreenPageLimit(4);
        pager.startAutoScroll(3000);
        pager.setOnPageClickListener(new AutoScrollViewPager.OnPageClickListener() {

            @Override
            public void onPageClick(AutoScrollViewPager view, int position) {
                // A toast that is still showing is cancelled before leaving for the detail screen.
                if(toast != null){
                    toast.cancel();
                }
                enterDetail(datas.get(position));
            }
        });
    }

    /**
     * Bounds follow List.get, so a position outside datas throws.
     */
    public IndexResponse getData(int posistion){
        return datas.get(posistion);
    }
    public int getCurrentItem(){
        return pager.getCurrentItem();
    }

    /**
     * 刷新adapter，用于更新posistion
     *
     */
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the target screen and its extras by info type. Types 0 and 1 open news detail with the
     * current user name; type 0 uses the news id and type 1 uses the info id. Type 2 opens the
     * blog detail, type 3 opens video detail with detail_id, and type 4 opens video detail under
     * the category-id key. For example, info type 2 with info id 15 opens BlogDetailActivity with
     * detail_id=15.
     */
    public void enterDetail(IndexResponse item) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (item.getInfoType()) {
            case 0:
                intent.setClass(getActivity(), NewsDetailActivity.class);
                bundle.putInt("detail_id", item.getNewsId());
                // Types 0 and 1 dereference the application's current user info, so that info must
                // be non-null here.
                bundle.putString("user_name", AppApplication.getInstance().getUserInfo().getUserName());
                break;
            case 1:
                intent.setClass(getActivity(), NewsDetailActivity.class);
                bundle.putInt("detail_id", item.getInfoId());
                bundle.putString("user_name", AppApplication.getInstance().getUserInfo().getUserName());
                break;
            case 2:
                intent.setClass(getActivity(), BlogDetailActivity.class);
                bundle.putInt("detail_id", item.getInfoId());
                break;
            case 3:
                bundle.putInt("detail_id", item.getInfoId());
                intent.setClass(getActivity(), VideoDetailActivity.class);
                break;
            case 4:
                bundle.putInt(Constants.KEY_FOR_CATEGORY_ID ,item.getInfoId());
                intent.setClass(getActivity(), VideoDetailActivity.class);
                break;
        }
        // Any other info type arrives here with no target class set. The empty catch drops
        // whatever startActivity throws, so a failed launch simply leaves the carousel showing.
        intent.putExtras(bundle);
        try {
            startActivity(intent);
        } catch (Exception e) {
        }
    }
}
