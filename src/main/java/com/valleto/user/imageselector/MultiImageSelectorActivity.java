/*
 * Shows the device's images from MediaStore in a three-column grid and toggles a pick on each tap.
 * onCreate reads the limit (9 if absent) and any preselected paths, then builds the adapter over
 * mImages. It loads the images at once, or asks for the read permission first and loads them once
 * it is granted. Each pick or unpick refreshes the grid highlight and the count on the title-bar
 * button, which returns mSelected as the result.
 */
package com.valleto.user.imageselector;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.util.Dimension;

import java.util.ArrayList;

/**
 * Picks pictures of the device, newest first, up to "max_select_count"; those of "default_list"
 * start picked. "完成" answers the picked paths in "select_result".
 */
public class MultiImageSelectorActivity extends GlobalTitleBarActivity implements AdapterView.OnItemClickListener {

	/**
	 * From Android 13 (TIRAMISU) reading images requires READ_MEDIA_IMAGES, while older versions
	 * use READ_EXTERNAL_STORAGE.
	 */
	private static final String READ_IMAGES = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

	private final ArrayList<String> mImages = new ArrayList<String>();
	private ArrayList<String> mSelected;
	private int mMax;
	private BaseAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		setContentView(grid);
		setTitleWhiteTheme();
		mTitleTitle.setText("选择图片");
		mMax = getIntent().getIntExtra("max_select_count", 9);
		// Preselected paths count toward the limit from the start, even if more than mMax were
		// given. New picks are refused until the count drops below mMax.
		mSelected = getIntent().getStringArrayListExtra("default_list");
		if (mSelected == null) {
			mSelected = new ArrayList<String>();
		}
		mAdapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return mImages.size();
			}

			@Override
			public Object getItem(int position) {
				return mImages.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Cells are plain ImageViews, reused when the grid hands one back. A new cell is
				// 110dp tall with 8px padding, so its background shows as a frame.
				ImageView image = (ImageView) convertView;
				if (image == null) {
					image = new ImageView(MultiImageSelectorActivity.this);
					image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimension.dp2px(MultiImageSelectorActivity.this, 110f)));
					image.setScaleType(ImageView.ScaleType.CENTER_CROP);
					image.setPadding(8, 8, 8, 8);
				}
				LYunImageLoader.displayImage("file://" + mImages.get(position), image);
				// a picked picture has a coloured frame
				image.setBackgroundColor(mSelected.contains(mImages.get(position)) ? getResources().getColor(R.color.leave_accent) : 0);
				return image;
			}
		};
		grid.setAdapter(mAdapter);
		grid.setOnItemClickListener(this);
		showCount();
		if (ContextCompat.checkSelfPermission(this, READ_IMAGES) == PackageManager.PERMISSION_GRANTED) {
			loadImages();
		} else {
			// The answer arrives in onRequestPermissionsResult, and if the permission is refused
			// the grid stays empty.
			ActivityCompat.requestPermissions(this, new String[] {READ_IMAGES}, 0);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			loadImages();
		}
	}

	private void loadImages() {
		// Only the DATA column is read, newest first by DATE_ADDED. A null cursor leaves the list
		// empty, but the adapter is still notified.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				mImages.add(cursor.getString(0));
			}
			cursor.close();
		}
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String path = mImages.get(position);
		// A tap on a picked image always removes it. A new pick beyond mMax only shows a toast and
		// leaves the grid and count unchanged.
		if (mSelected.contains(path)) {
			mSelected.remove(path);
		} else if (mSelected.size() < mMax) {
			mSelected.add(path);
		} else {
			toast("最多选择" + mMax + "张图片", 1);
			return;
		}
		mAdapter.notifyDataSetChanged();
		showCount();
	}

	private void showCount() {
		mTitleFunction.setText("完成(" + mSelected.size() + "/" + mMax + ")");
	}

	@Override
	protected void onFunctionClick(View v) {
		// The list returned is mSelected itself, which can include preselected paths that are not
		// among the loaded images.
		setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", mSelected));
		finish();
	}

	@Override
	protected void onBackClick(View v) {
		finish();
	}

	@Override
	protected void onTitleClick(View v) {
	}
}
