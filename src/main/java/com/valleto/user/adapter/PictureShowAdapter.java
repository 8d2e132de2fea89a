/*
 * Feeds a picture grid from a shared list of PicInfo entries, in two modes switched by setIsNet.
 * In view-only mode each entry is one cell with its delete badge hidden. Otherwise a trailing cell
 * shows the upload icon, and each picture cell gets a delete badge tagged with its PicInfo, so the
 * click listener can remove that entry from the list and refresh. A main-thread Handler also
 * refreshes the grid whenever it receives message 1.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valleto.user.R;
import com.valleto.user.bean.response.leaveword.PicInfo;
import com.valleto.user.util.LYunImageLoader;

import java.util.ArrayList;

public class PictureShowAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context mContext;
	private int selectedPosition = -1;
	private int tag;
	private boolean shape;
	/**
	 * Held by reference, so deletions made here also change the caller's list.
	 */
	ArrayList<PicInfo> mSelectPath;
	private boolean isNet = false;

	public PictureShowAdapter(Context context, ArrayList<PicInfo> mSelectPath) {
		inflater = LayoutInflater.from(context);
		mContext = context;

		this.mSelectPath = mSelectPath;
	}

	public PictureShowAdapter(Context context, ArrayList<PicInfo> mSelectPath,
			int i) {
		inflater = LayoutInflater.from(context);
		mContext = context;

		this.mSelectPath = mSelectPath;

		this.tag = i;
	}

	public boolean isNet() {
		return isNet;
	}

	/**
	 * Redraws at once, because the mode changes both the cell count and what each cell shows.
	 */
	public void setIsNet(boolean isNet) {
		this.isNet = isNet;
		this.notifyDataSetChanged();
	}

	public boolean isShape() {
		return shape;
	}

	public void setShape(boolean shape) {
		this.shape = shape;
	}

	public void update() {
		loading();

	}

	public int getCount() {
		if (isNet) {
			return mSelectPath.size();
		} else {

			// Adds one cell for the upload icon unless the list already holds 8 pictures: 3
			// pictures give 4 cells, and 8 give 8.
			return (mSelectPath.size() == 8) ? 8 : (mSelectPath.size() + 1);
		}
	}

	public Object getItem(int i) {
		return mSelectPath.get(i);
	}

	public long getItemId(int id) {
		return id;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				notifyDataSetChanged();
				break;
			}
			super.handleMessage(msg);
		}

	};

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// The trailing upload cell always gets a newly inflated view instead of a recycled one.
		if (convertView == null || position == mSelectPath.size()) {
			convertView = inflater.inflate(R.layout.item_published_grida, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if (isNet) {
			// Type 1 entries are local files loaded through a file URI; any other type is fetched
			// from the image server by name.
			if (mSelectPath.get(position).type == 1) {
				LYunImageLoader.displayImage("file://"
						+ mSelectPath.get(position).getUrl(), viewHolder.image);
			} else {
				LYunImageLoader.displayImage(
						"https://app.example:8444/user-img.htm?name="
								+ mSelectPath.get(position).getUrl(),
						viewHolder.image);
			}

			viewHolder.delete.setVisibility(View.GONE);

		} else {
			if (position == mSelectPath.size()) {
				viewHolder.image.setImageDrawable(mContext.getResources()
						.getDrawable(R.drawable.upload_image_icon));
				if (position == 8) {
					viewHolder.image.setVisibility(View.GONE);
				}
				viewHolder.delete.setVisibility(View.GONE);
			} else {
				if (mSelectPath.get(position).type == 1) {
					LYunImageLoader.displayImage(
							"file://" + mSelectPath.get(position).getUrl(),
							viewHolder.image);
				} else {
					LYunImageLoader
							.displayImage(
									"https://app.example:8444/user-img.htm?name="
											+ mSelectPath.get(position)
													.getUrl(), viewHolder.image);
				}

				viewHolder.delete.setVisibility(View.VISIBLE);
				// The PicInfo is stored on the badge so the shared listener knows which entry to
				// remove.
				viewHolder.delete.setTag(mSelectPath.get(position));
				viewHolder.delete.setOnClickListener(listener);
			}
		}

		return convertView;
	}

	public class ViewHolder {
		public ImageView image;

		public ImageView delete;

		public ViewHolder(View view) {

			image = (ImageView) view.findViewById(R.id.item_grida_image);

			delete = (ImageView) view.findViewById(R.id.image_delete);

		}
	}

	public void loading() {
		new Thread(new Runnable() {
			public void run() {
			}
		}).start();
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// List.remove(Object) removes the first element equal to the tag, then the grid is
			// redrawn with one fewer cell.
			mSelectPath.remove(v.getTag());

			notifyDataSetChanged();
		}
	};
}
