/*
 * Account binding screen with two pages in a view pager: one for creating a new account and one
 * for binding an existing account. The second page is built from the share_media and uid intent
 * extras. The radio group and the pager keep each other in step: selecting a page checks the
 * matching radio button, and checking a button moves the pager. The screen opens on the
 * bind-existing page because onCreate checks that button.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.BindAccountPagerAdapter;
import com.valleto.user.fragment.BindAccountFragment;
import com.valleto.user.fragment.RegisterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台授权
 * 
 * 
 */
public class BindAccountActivity extends GlobalTitleBarActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @InjectView(R.id.bind_account_tab)
    RadioGroup mTabs;
    @InjectView(R.id.bind_account_viewpager)
    ViewPager mViewpager;

    private String uid;
    /**
     * Read from the intent extra of the same name, defaulting to 0.
     */
    private int share_media;//SHARE_MEDIA

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        ButterKnife.inject(this);
        AppApplication.getInstance().addActivity(this);
        
        setTitleWhiteTheme();
        mTitleTitle.setText("绑定账号");
        mTitleFunction.setVisibility(View.INVISIBLE);
        
        share_media = getIntent().getIntExtra("share_media", 0);
        // Null if the intent has no "uid" extra.
        uid = getIntent().getStringExtra("uid");
        
        // List order fixes the page indexes: 0 for creating an account and 1 for binding one,
        // matching the mapping in onPageSelected and onCheckedChanged.
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new RegisterFragment());
        fragmentList.add(BindAccountFragment.newInstance(share_media, uid));

        String[] tabTitle = new String[]{"创建新账号", "绑定已有账号"};
        BindAccountPagerAdapter mPagerAdapter = new BindAccountPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitle);
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setOnPageChangeListener(this);
        // The listeners must be set before the check below, so that checking the button fires
        // onCheckedChanged and moves the pager to page 1.
        mTabs.setOnCheckedChangeListener(this);
        mTabs.check(R.id.bind_account_use_exits);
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

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 maps to the bind-existing button. Calling RadioGroup.check
        // with the already-checked id returns without a callback, which ends the back-and-forth
        // between the two listeners.
        if (position == 0) {
            mTabs.check(R.id.bind_account_create_new);
        } else {
            mTabs.check(R.id.bind_account_use_exits);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int index) {
        // Ids other than the two tab buttons are ignored.
        switch (index) {
            case R.id.bind_account_create_new:
            	mViewpager.setCurrentItem(0);
				break;

            case R.id.bind_account_use_exits:
            	mViewpager.setCurrentItem(1);
                break;
        }
    }
}
