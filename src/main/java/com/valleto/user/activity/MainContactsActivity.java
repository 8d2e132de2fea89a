/*
 * Hosts the contacts fragment and gives the title bar's function button one of two roles, chosen
 * by intent extras. When opened with isFromMain, the button opens the find-friend screen. When
 * opened with isFromGroup, it returns the fragment's chosen members to the caller as a String
 * array under "newmembers" and finishes. Public setters let other code change the title text, the
 * function icon and text, and the button's visibility.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.fragment.ContactsFragment;

public class MainContactsActivity extends GlobalTitleBarActivity {
    private boolean isFromGroup;
    /**
     * Public, unlike isFromGroup, so code outside this activity can read it.
     */
    public boolean isFromMain;
    private ContactsFragment contactsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_login);
        mTitleTitle.setText("通讯录");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        contactsFragment = ContactsFragment.newInstance();
        transaction.replace(R.id.login_content, contactsFragment);
        transaction.commit();
        isFromMain = getIntent().getBooleanExtra("isFromMain", false);
        isFromGroup = getIntent().getBooleanExtra("isFromGroup", false);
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
        // isFromMain is checked first, so if both extras are true the find-friend screen opens. If
        // neither extra is set, the button does nothing.
        if (isFromMain) {
            Intent intent = new Intent();
            intent.setClass(this, FindFriendActivity.class);
            startActivity(intent);
        } else if (isFromGroup) {
            if (contactsFragment != null) {
                // The members are copied into a String array. A result is set only when the
                // fragment exists, but the activity finishes either way.
                setResult(RESULT_OK,
                        new Intent().putExtra("newmembers", contactsFragment.getToBeAddMembers().toArray(new String[]{})));// 返回结果
            }
            finish();
        }

    }

    public void setFunctionBg(int resId, String text) {
        mTitleFunction.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        mTitleFunction.setText(text);
    }

    public void setMTitleText(String text) {
        mTitleTitle.setText(text);
    }

    public void setFunctionVisible(int visiable) {
        mTitleFunction.setVisibility(visiable);
    }
}
