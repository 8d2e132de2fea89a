/*
 * Shows a list of nearby people handed over in the "datas" extra as a serializable list of
 * FriendsNearbyResponse. Tapping a row opens LawyerInfoDetailActivity, using that row's title as
 * the user name.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;
import com.valleto.user.adapter.FriendsNearbyListAdapter;
import com.valleto.user.bean.response.FriendsNearbyResponse;

import java.util.List;

/**
 * The people of one cluster of the nearby map (extra datas); a tap opens the person's profile.
 */
public class FriendsNearbyClusterActivity extends GlobalTitleBarActivity implements AdapterView.OnItemClickListener {

	private FriendsNearbyListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends_nearby_cluster);
		mTitleTitle.setText("附近的人");
		mTitleFunction.setVisibility(View.INVISIBLE);
		adapter = new FriendsNearbyListAdapter(this);
		// This is an unchecked cast: the starter must put a serializable List of
		// FriendsNearbyResponse under "datas".
		adapter.setDatas((List<FriendsNearbyResponse>) getIntent().getSerializableExtra("datas"));
		ListView list = (ListView) findViewById(R.id.friends_nearby_cluster_list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row's title is passed as the userName extra, so each FriendsNearbyResponse here
		// carries the person's user name in its title.
		startActivity(new Intent(this, LawyerInfoDetailActivity.class).putExtra("userName", adapter.getItem(position).getTitle()));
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
