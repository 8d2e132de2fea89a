/*
 * Hosts the blog tab: on start it builds a ViewPagerManager of BlogFragment pages, hooks its
 * pop-window callback, sets its API address and places its view in the FrameLayout found by
 * findView. If findView has not set mainLayout, addView does nothing and the pages are never
 * shown.
 */
package com.valleto.user.blog.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.valleto.fragment.BaseFragment;
import com.valleto.user.R;
import com.valleto.user.manager.ViewPagerManager;

/**
 * Description:博客
 */
public class MainBlogFragment extends BaseFragment {

    private FrameLayout mainLayout;


    public static MainBlogFragment newInstance() {
        return new MainBlogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void start() {
        startLoading();
    }

    private void startLoading() {
        // Declared final because the callback below calls back into this same manager to open its
        // pop window.
        final ViewPagerManager viewPagerManager = new ViewPagerManager(currentActivity, getChildFragmentManager(), BlogFragment.class.getName(), 16);
        viewPagerManager.setCallBack(new ViewPagerManager.ExpandPopWindowCallBack() {
            @Override
            public void expandPopWindow() {
                viewPagerManager.initPopWindow();
            }
        });
        viewPagerManager.setApiName("https://api.portal.example:8444/api/query-blog-type.json");
        addView(viewPagerManager);
    }

    private void addView(ViewPagerManager viewPagerManager) {
        // Clearing the frame first makes a repeated start replace the earlier manager's view
        // rather than stack a second one.
        if (mainLayout != null) {
            mainLayout.removeAllViews();
            mainLayout.addView(viewPagerManager.getView());
        }
    }

    @Override
    public void findView() {

        mainLayout = (FrameLayout) currentView.findViewById(R.id.view_pager_main_id);

    }

    @Override
    protected int onCreateViewByLayoutId() {
        return R.layout.view_pager_main;
    }

}
