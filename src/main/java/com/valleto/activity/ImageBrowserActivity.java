/*
 * Builds a black, full-screen ViewPager in code, with one ImageView page for each name in the
 * "uploading_img" list. Each page loads its picture from the server by appending the name to a
 * fixed image address. The adapter creates pages on demand and removes them when the pager drops
 * them. Tapping any page closes the activity.
 */
package com.valleto.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valleto.util.LYunImageLoader;

import java.util.List;

/**
 * Shows the pictures named in "uploading_img" (names on the server) full screen, one a page,
 * from the one at "position"; a tap closes it.
 */
public class ImageBrowserActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		@SuppressWarnings("unchecked")
		final List<String> images = (List<String>) getIntent().getSerializableExtra("uploading_img");
		ViewPager pager = new ViewPager(this);
		pager.setBackgroundColor(Color.BLACK);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page key is the ImageView itself, since instantiateItem returns the view it
				// adds.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(ImageBrowserActivity.this);
				LYunImageLoader.displayImage("https://app.example:8444/api/user-img.htm?name=" + images.get(position), image);
				image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// This runs after setAdapter, because ViewPager ignores setCurrentItem while it has no
		// adapter. Without "position" it opens on the first picture.
		pager.setCurrentItem(getIntent().getIntExtra("position", 0));
		setContentView(pager);
	}
}
