/*
 * Lists project case entries, with each row showing a creation date and one of three sections
 * chosen by the entry type: notes with text and a row of images, a recording section, or a video
 * section. Rows are recycled through a ViewHoder kept as the view tag. Every bind first hides all
 * sections, so a recycled row never keeps the previous entry's section. Tapping a note image hands
 * the whole entry to the ImageClickLinster set on the adapter, if there is one.
 */
package com.valleto.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valleto.user.R;
import com.valleto.user.bean.response.Projectcase.ProjectCaseContent;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.util.Dimension;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ProjectDetalAdapter extends BaseAdapter {
    /**
     * Formats creation dates as year-month-day; one instance serves all rows.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private LayoutInflater layoutInflater;
    /**
     * Held by reference and read directly by getCount and getView, so it must be non-null.
     */
    private List<ProjectCaseContent> data;
    private Context context;
    private ImageClickLinster mImageClickLinster;

    public ProjectDetalAdapter(Context context, List<ProjectCaseContent> data) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHoder mViewHoder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.project_detal_item, null);
            mViewHoder = new ViewHoder(convertView);
            convertView.setTag(mViewHoder);
        } else {
            mViewHoder = (ViewHoder) convertView.getTag();
        }
        // Reset before binding, so for a type other than 1, 2 or 3 every section stays hidden.
        mViewHoder.initView();
        final ProjectCaseContent content = data.get(i);
        mViewHoder.date.setText(mDateFormat.format(new Date(content.getCreateDate().getTime())));
        if (1 == content.getType()) {
            mViewHoder.showData(1);
            // Recycled rows still hold the previous entry's images, so the container is emptied
            // before new ones are added.
            mViewHoder.notesImage.removeAllViews();
            mViewHoder.notesDetal.setText(content.getContent());
            if (!"".equals(content.getImg())) {
                // Splitting by comma and skipping empty parts means "a.jpg,,b.jpg" yields three
                // parts but only two image views.
                String[] img = content.getImg().split(",");//多个图片中间有逗号
                for (int j = 0; j < img.length; j++) {
                    if (!"".equals(img[j])) {
                        ImageView mImageView = new ImageView(context);
                        // Each image is a 150 dp square with 5 px padding, with the size converted
                        // to pixels for the current screen density.
                        mImageView.setLayoutParams(new ViewGroup.LayoutParams(Dimension.dp2px(context, 150f), Dimension.dp2px(context, 150f)));
                        mImageView.setPadding(5, 5, 5, 5);
                        LYunImageLoader.displayImage("https://app.example:8444/api/user-img.htm?name=" + img[j], mImageView);
                        mViewHoder.notesImage.addView(mImageView);
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The listener is read at click time, so one set after the rows
                                // were bound still receives clicks.
                                if (mImageClickLinster != null) {
                                    mImageClickLinster.imageClick(content);
                                }
                            }
                        });
                    }
                }
            }
            if (!"".equals(content.getContent())) {
                mViewHoder.notesDetal.setText(content.getContent());
            }
        } else if (2 == content.getType()) {//录音
            mViewHoder.showData(2);
        } else if (3 == content.getType()) {//视频
            mViewHoder.showData(3);
        }
        return convertView;
    }

    public class ViewHoder {
        private View notesRoot, recordRoot, videoRoot;
        private TextView notesDetal;
        private TextView date;
        private ImageView videoPreview;
        private LinearLayout notesImage;

        public ViewHoder(View itemView) {
            notesRoot = itemView.findViewById(R.id.project_list_item_note_root);
            recordRoot = itemView.findViewById(R.id.project_list_item_record_root);
            videoRoot = itemView.findViewById(R.id.project_list_item_video_root);
            videoPreview = (ImageView) itemView.findViewById(R.id.project_list_item_video_iv);
            notesDetal = (TextView) itemView.findViewById(R.id.project_list_item_note_tv);
            date = (TextView) itemView.findViewById(R.id.project_list_item_date_tv);
            notesImage = (LinearLayout) itemView.findViewById(R.id.project_list_item_note_image_ll);
        }

        /**
         * Shows only the section matching type 1, 2 or 3 and hides the other two; any other value
         * hides all three.
         */
        public void showData(int type) {
            notesRoot.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
            recordRoot.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            videoRoot.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        }

        public void initView() {
            recordRoot.setVisibility(View.GONE);
            videoRoot.setVisibility(View.GONE);
            notesRoot.setVisibility(View.GONE);
        }
    }


    /**
     * Receives the entry whose note image was tapped, not the single image, so the receiver gets
     * the entry's whole comma-separated image string.
     */
    public interface ImageClickLinster {
        void imageClick(ProjectCaseContent content);
    }

    public ImageClickLinster getImageClickLinster() {
        return mImageClickLinster;
    }

    public void setImageClickLinster(ImageClickLinster imageClickLinster) {
        this.mImageClickLinster = imageClickLinster;
    }
}
