/*
 * Hosts the discover fragment in the shared content container under the title shown below. The
 * title bar's function button is hidden and its click handler is empty, which leaves back as the
 * only working title-bar action.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.fragment.MainDiscoverFragment;

public class MainDiscoverActivity extends GlobalTitleBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_login);
        mTitleTitle.setText("我的");
        FragmentManager manager = getSupportFragmentManager();
        // INVISIBLE hides the button but keeps its space in the title bar, so the title's position
        // does not shift.
        findViewById(R.id.title_fuction).setVisibility(View.INVISIBLE);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.login_content, MainDiscoverFragment.newInstance());
        transaction.commit();
    }

    @Override
    protected void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onTitleClick(View view) {

    }

    /**
     * Left empty because the button is hidden in onCreate.
     */
    @Override
    protected void onFunctionClick(View view) {
    }
}
