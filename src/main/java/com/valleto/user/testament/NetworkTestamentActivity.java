/*
 * Screen that only inflates the network testament layout when created, attaching no handlers or
 * data here.
 */
package com.valleto.user.testament;

import android.os.Bundle;

import com.valleto.activity.BaseActivity;
import com.valleto.user.R;

public class NetworkTestamentActivity extends BaseActivity {

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
       setContentView(R.layout.network_testament_layout);
       
	}
	
}
