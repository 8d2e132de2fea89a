/*
 * Abstract base for category screens: subclasses name the API and the fragment. onCreate inflates
 * the layout, injects views, builds a ViewPagerManager for the fragment name, and gives it the API
 * name. It then puts the manager's view into mainLayout. The manager's expand callback opens the
 * pop window only when isLoadMoreCategory is true.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;
import com.valleto.user.manager.ViewPagerManager;

/**
 * 类别界面
 */
public abstract class CategoryActivity extends GlobalTitleBarActivity{

	@InjectView(R.id.view_pager_main_id)
	protected FrameLayout mainLayout;
	
	protected ViewPagerManager viewPagerManager;
	
	/**
	 * Defaults to false, so the expand callback does nothing unless a subclass sets this flag.
	 */
	protected boolean isLoadMoreCategory;/*是否加载更多的类别*/
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager_main);
		ButterKnife.inject(this);
		init();
	}
	
	
	/**
	 * 初始化 
	 */
	private void init(){
		// Must run first, because the callback and setApiName below dereference viewPagerManager;
		// an override of initViewPager must assign it.
		initViewPager();
		viewPagerManager.setCallBack(new ViewPagerManager.ExpandPopWindowCallBack(){

			@Override
			public void expandPopWindow() {
				if(isLoadMoreCategory)	viewPagerManager.initPopWindow();
			}
			
		});
		viewPagerManager.setApiName(getApiName());
		if(mainLayout != null){
			// Clears any existing children so the frame holds only the manager's view.
			mainLayout.removeAllViews();
			mainLayout.addView(viewPagerManager.getView());
		}
	}
	
	/**
	 * get the api name
	 * @return
	 */
	protected abstract String getApiName();
	
	/**
	 * get the fragment name
	 * @return
	 */
	protected abstract String getFragmentName();
	

	/**
	 * init the view pager 
	 */
	protected void initViewPager(){
		viewPagerManager = new ViewPagerManager(this, this.getSupportFragmentManager(), getFragmentName());
	}

	@Override
	protected void onBackClick(View view) {
		finish();
	}
	

}
