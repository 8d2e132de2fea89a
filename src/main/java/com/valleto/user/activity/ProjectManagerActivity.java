/*
 * Hosts the project management screen: it sets a white title bar with the screen title, hides the
 * function button and puts a new MainProjectManagementFragment into the container. The back button
 * closes the activity, and title or function clicks do nothing.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;
import com.valleto.user.fragment.MainProjectManagementFragment;

public class ProjectManagerActivity extends GlobalTitleBarActivity {
    @InjectView(R.id.proj_manager_container)
    LinearLayout mProjManagerContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_manager);
        // Injection must follow setContentView so the container view exists to bind.
        ButterKnife.inject(this);
        setTitleWhiteTheme();
        mTitleTitle.setText("项目管理");
        mTitleFunction.setVisibility(View.INVISIBLE);

        // replace drops any fragment the container already holds, such as one restored after
        // recreation, so one instance is shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.proj_manager_container, MainProjectManagementFragment.newInstance()).commit();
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
}
