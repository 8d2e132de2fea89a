/*
 * Shows a menu of collection categories; tapping one opens CollectionsListActivity for that
 * category. Each category is passed as a numeric store type plus a display title under the two
 * public keys, which CollectionsListActivity reads back in getBundles.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;

public class CollectionsActivity extends GlobalTitleBarActivity {

    @InjectView(R.id.collections_news)
    TextView mNews;
    @InjectView(R.id.collections_history_law_case)
    TextView mHistoryLawCase;
    @InjectView(R.id.collections_blog)
    TextView mBlog;
    @InjectView(R.id.collections_video)
    TextView mVideo;
    @InjectView(R.id.collections_audio)
    TextView mAudio;


    /**
     * These extra keys are shared with CollectionsListActivity; renaming either breaks the list
     * screen, which finishes when no store type arrives.
     */
    public static final String STORETYPE = "storeType";
    public static final String STORETITLE = "storeTitle";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collections);
        // Injection runs after setContentView so the five category views can be found in the
        // layout.
        ButterKnife.inject(this);
        mTitleTitle.setText("收藏");
        mTitleFunction.setVisibility(View.INVISIBLE);
        setTitleWhiteTheme();

    }


    @OnClick({R.id.collections_news,
            R.id.collections_history_law_case,
            R.id.collections_blog,
            R.id.collections_video,
            R.id.collections_audio})
    public void onClick(View v) {
        // One intent serves every branch; each branch sets its own type and title before starting
        // it.
        Intent intent = new Intent(this, CollectionsListActivity.class);
        switch (v.getId()) {
            case R.id.collections_news:
                // Store types used here: 903 news, 900 blog posts, 902 video and 901 audio, each
                // paired with its title. CollectionsListActivity switches on the same numbers to
                // pick a detail screen.
                intent.putExtra(STORETYPE, 903);
                intent.putExtra(STORETITLE, "新闻");
                // 新闻
                this.startActivity(intent);

                break;
            case R.id.collections_history_law_case:
                // 案例
                break;
            case R.id.collections_blog:
                //博文
                intent.putExtra(STORETYPE, 900);
                intent.putExtra(STORETITLE, "博文");
                this.startActivity(intent);
                break;
            case R.id.collections_video:
                // 视频
                intent.putExtra(STORETYPE, 902);
                intent.putExtra(STORETITLE, "视频");
                this.startActivity(intent);
                break;
            case R.id.collections_audio:
                // 录音
                intent.putExtra(STORETYPE, 901);
                intent.putExtra(STORETITLE, "录音");
                this.startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onBackClick(View v) {
        this.finish();
    }

    @Override
    protected void onTitleClick(View v) {

    }

    @Override
    protected void onFunctionClick(View v) {

    }
}
