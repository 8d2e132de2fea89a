/*
 * Hosts the online consultation fragment under a title bar whose function button opens the
 * find-friend screen. onCreate registers the activity with the application, fills the layout's
 * content container with a new fragment and reads an isFromMain flag from the intent.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.easemob.fragment.MainConsultFragment;
import com.valleto.user.AppApplication;
import com.valleto.user.R;

public class MainConsultActivity extends GlobalTitleBarActivity {
    private boolean isFromMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.getInstance().addActivity(this);
        // The reused layout supplies the login_content container that the fragment transaction
        // fills.
        setContentView(R.layout.activity_login);
        mTitleTitle.setText("在线咨询");
        FragmentManager manager = getSupportFragmentManager();
        // The function button is made visible and given an icon with empty text, so it appears as
        // an icon only.
        findViewById(R.id.title_fuction).setVisibility(View.VISIBLE);
        mTitleFunction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.contacts_add_friends, 0);
        mTitleFunction.setText("");
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.login_content, MainConsultFragment.newInstance());
        transaction.commit();
        isFromMain = getIntent().getBooleanExtra("isFromMain", false);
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
        Intent intent = new Intent();
        intent.setClass(this, FindFriendActivity.class);
        startActivity(intent);
    }
}
