/*
 * Supplies the main index pager's fragments. Page 0 is a MainIndexAutoScrollPagerFragment built
 * from the whole data list, and every other page is an empty TextFragment. The page count follows
 * the list size, capped at four. instantiateItem records the page-0 fragment the FragmentManager
 * actually returns, and getCurrentItem reads through that field. getItemPosition returns
 * POSITION_NONE, so notifyDataSetChanged makes the pager drop and re-create every page.
 */
package com.valleto.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.valleto.fragment.TextFragment;
import com.valleto.user.bean.response.IndexResponse;
import com.valleto.user.fragment.MainIndexAutoScrollPagerFragment;

import java.util.List;

public class MainIndexAutoScrollViewPagerAdapter extends FragmentPagerAdapter{
    private List<IndexResponse> datas;
    private MainIndexAutoScrollPagerFragment fragment;
    public MainIndexAutoScrollViewPagerAdapter(FragmentManager fm, List<IndexResponse> datas) {
        super(fm);
        this.datas =datas;
    }

    public void setDatas(List<IndexResponse> datas){
        this.datas =datas;
    }

    public IndexResponse getData(int i){
        return datas.get(i);
    }

    @Override
    public Fragment getItem(int i) {
        if(i==0){
            if(fragment==null){
                // Created once, from the list held at that moment. A later setDatas does not hand
                // new data to an existing fragment.
                fragment = MainIndexAutoScrollPagerFragment.getInstance(datas);
            }
            return  fragment;
        }else {
            return TextFragment.newInstance("");
        }


    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass can return a fragment restored by the FragmentManager without calling
        // getItem. Reassigning the field keeps it pointing at the fragment that is actually shown.
        Object item = super.instantiateItem(container, position);
        if(position==0){
            fragment = (MainIndexAutoScrollPagerFragment) item;
        }
        return item;
    }

    @Override
    public int getCount() {

        if(datas==null){
            return 0;
        }else {

            // Six items give four pages and three items give three; a null list gives none.
            if(datas.size()>4){
                return 4;
            }else {
                return datas.size();
            }
        }

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that no existing page keeps its position, so every
        // page is re-instantiated on a data change.
        return  POSITION_NONE;
    }

    /**
     * Needs page 0 to exist, because fragment stays null until page 0 is instantiated.
     */
    public int getCurrentItem(){
        return fragment.getCurrentItem();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
