/*
 * Shows the entries of one case, chosen by a "title" extra in the launching intent, and plays or
 * opens the media of a tapped entry. onCreate runs getBundles, then initEvent, then loadData; that
 * order matters because initEvent copies the title into mDetalTitle and the list request reads its
 * title from that view. The first tap on an audio or video entry fetches the entry's detail, and
 * the URL found is cached for that entry id so later taps skip the request. Audio plays in one
 * MediaPlayer owned by the activity and released in onDestroy; video and images are handed to
 * other activities.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.activity.ImageBrowserActivity;
import com.valleto.activity.VideoPlayerActivity;
import com.valleto.dialog.ProgressDialog;
import com.valleto.easemob.db.ContactsDao;
import com.valleto.easemob.domain.LYunContacts;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResponseHandler;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.ProjectDetalAdapter;
import com.valleto.user.bean.request.QueryCaseDetalRequest;
import com.valleto.user.bean.request.QueryUserCase;
import com.valleto.user.bean.response.Projectcase.ProjectCaseContent;
import com.valleto.user.bean.response.QueryCaseListResponse;
import com.valleto.util.StringUtils;
import com.valleto.util.ToastUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProjectManagementDetalActivity extends GlobalTitleBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ProjectDetalAdapter.ImageClickLinster {
    private TextView mDetalTitle;
    private TextView mSharePeople;
    /**
     * Shared with the adapter; it is cleared and refilled in place so the adapter sees new rows
     * after notifyDataSetChanged.
     */
    private List<ProjectCaseContent> data = new ArrayList<ProjectCaseContent>();
    private QueryUserCase queryCaseListRequest;
    private ProjectDetalAdapter listAdapter;
    private ListView listView;
    private ProgressDialog mProgressDialog;
    /**
     * Starts as "" so loadData's trim check treats a missing extra as an empty title.
     */
    private String title = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detal);
        mTitleTitle.setVisibility(View.INVISIBLE);
        mTitleFunction.setText("");
        if (!AppApplication.getInstance().getUserInfo().isLogined()) {
            toast("请先登录", 1);
            finish();
        }
        getBundles();
        initEvent();
        loadData();
    }

    private void loadData() {
        // A title of only spaces counts as empty, so no query is sent and the title view stays
        // clickable; a real title triggers the query and locks the view against focus and clicks.
        if (!"".equals(title.trim())){
            queryProjectDetal();  //加载详情
            mDetalTitle.setFocusable(false);
            mDetalTitle.setFocusableInTouchMode(false);
            mDetalTitle.setClickable(false);
        }else{
            mDetalTitle.setClickable(true);
        }
    }

    /**
     * 获取传入的实参
     */
    private void getBundles() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (bundle.containsKey("title")){
                title = bundle.getString("title");
                bundle.remove("title");
            }
        }
    }

    private void initEvent(){
        mDetalTitle = (TextView)findViewById(R.id.project_detal_title_et);
        mSharePeople = (TextView)findViewById(R.id.share_people);
        mDetalTitle.clearFocus();
        listView = (ListView)findViewById(R.id.list_item);
        // The adapter wraps the same data list that queryProjectDetal fills.
        listAdapter = new ProjectDetalAdapter(this,data);
        listView.setOnItemClickListener(this);
        listView.setAdapter(listAdapter);
        mProgressDialog = new ProgressDialog(this);
        mDetalTitle.setText(title);
        // Image taps inside rows come back to imageClick through this listener.
        listAdapter.setImageClickLinster(this);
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

    @Override
    public void onClick(View v) {

    }

    /**
     * 查询项目详情列表
     */

    private void queryProjectDetal(){
        // The progress indicator comes from the base class and is dismissed in both callbacks.
        progressBar.show();
        queryCaseListRequest = new QueryUserCase();
        queryCaseListRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        // Page 1 with a page size of Integer.MAX_VALUE asks for every matching entry in one
        // response.
        queryCaseListRequest.setPageSize(Integer.MAX_VALUE);
        queryCaseListRequest.setCurrentPage(1);
        queryCaseListRequest.setTitle(mDetalTitle.getText().toString());
        queryCaseListRequest.setType(0);
        // The TypeToken keeps the generic type, so the reply parses as
        // LYunAPIResult<QueryCaseListResponse> and the cast in onSuccess matches it.
        Type type = new TypeToken<LYunAPIResult<QueryCaseListResponse>>() {
        }.getType();
        LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/query-case-list.json", queryCaseListRequest, type, new LYunAPIResponseHandler() {
            @Override
            protected void onSuccess(LYunAPIResult result) {
                progressBar.dismiss();
                if (result != null) {
                    if (result.getStatus() == 0) {
                        QueryCaseListResponse caseListResponse = (QueryCaseListResponse) result.getContent();
                        // An empty or missing list leaves the rows already shown untouched.
                        if (caseListResponse != null && caseListResponse.getData() != null && caseListResponse.getData().size() > 0) {
                            data.clear();
                            data.addAll(caseListResponse.getData());
                            listAdapter.notifyDataSetChanged();
                            // The sharer comes from the first entry only; the local contact's real
                            // name is preferred, the raw user name is the fallback, and an empty
                            // share name leaves the label as it was.
                            String shareName = data.get(0).getShareUserName();
                            if (!StringUtils.isEmpty(shareName)){
                                String contactName = queryContactName(shareName);
                                if (!StringUtils.isEmpty(contactName)){
                                    mSharePeople.setText(contactName);
                                }else{
                                    mSharePeople.setText(shareName);
                                }
                            }
                        }
                    } else {
                        // A non-zero status shows a toast, while a null result is only printed.
                        ToastUtil.show(ProjectManagementDetalActivity.this,"服务器异常");
                    }
                }
                System.out.println(result);
            }

            @Override
            protected void onError(VolleyError error) {
                progressBar.dismiss();
                System.out.println(error);
            }
        });
    }

    /**
     * 查询联系人的明细
     */
    private String queryContactName(String shareName){
        // Returns "" when the contact is unknown or has no real name, which makes the caller fall
        // back to the raw share name.
        ContactsDao contactsDao = new ContactsDao(ProjectManagementDetalActivity.this);
        LYunContacts lYunContacts = contactsDao.getContact(shareName);
        if (lYunContacts != null && !StringUtils.isEmpty(lYunContacts.getContactRealName())){
            return lYunContacts.getContactRealName();
        }else{
            return "";
        }
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tap position indexes data directly, as no header views are added to this list here.
        ProjectCaseContent entry = data.get(position);
        // The cached URLs belong to the last tapped entry; a different entry starts without them.
        if (!Integer.valueOf(entry.id).equals(lastMediaId)) {
            audioUrl = null;
            videoUrl = null;
            lastMediaId = entry.id;
        }
        // Type 2 is audio and type 3 is video; other types do nothing. For example, the first tap
        // on audio entry 7 queries its detail and playAudio caches the URL; a second tap on entry
        // 7 plays the cached URL without a request.
        switch (entry.getType()) {
            case 2:
                if (StringUtils.isEmpty(audioUrl)) {
                    queryMediaDetal(2,entry.id);
                } else {
                    playAudio(audioUrl);
                }
                break;
            case 3:
                if (StringUtils.isEmpty(videoUrl)) {
                    queryMediaDetal(3, entry.id);
                } else {
                    playVideo(videoUrl);
                }
                break;
        }
    }
    /**
     * Null at start, so the first tap on any entry goes to the server.
     */
    private String videoUrl;
    private String audioUrl;
    private Integer lastMediaId;
    /**
     * Prefers 480p, then 360p, then 720p, then 3gp, and returns "" when none is set, which
     * playVideo reports as still transcoding.
     */
    private String getVideoUrl(ProjectCaseContent media) {
        String v = "";
        if (!StringUtils.isEmpty(media.getV480p())) {
            v = media.getV480p();
        } else {
            if (!StringUtils.isEmpty(media.getV360p())) {
                v = media.getV360p();
            } else {
                if (!StringUtils.isEmpty(media.getV720p())) {
                    v = media.getV720p();
                } else {
                    if (!StringUtils.isEmpty(media.getV3gp())) {
                        v = media.getV3gp();
                    }
                }
            }
        }
        return v;
    }

    /**
     * The type is final so the callback can pass it on; the detail reply decides whether the audio
     * or the video path runs.
     */
    private void queryMediaDetal(final int type, int id) {
        show();
        QueryCaseDetalRequest request = new QueryCaseDetalRequest();
        request.setId(id);
        request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        Type t = new TypeToken<LYunAPIResult<ProjectCaseContent>>() {
        }.getType();
        LYunAPIClient.getClient(ProjectManagementDetalActivity.this).post("https://api.service.example:8444/api/query-case-detail.json", request, t, new LYunAPIResponseHandler() {
            @Override
            protected void onSuccess(LYunAPIResult result) {
                dismiss();
                if (result != null) {
                    if (result.getStatus() == 0) {
                        ProjectCaseContent media = (ProjectCaseContent) result.getContent();
                        if (media != null) {
                            afterMediaClick(type, media);
                        } else {
                            ToastUtil.show(ProjectManagementDetalActivity.this,"服务器数据异常");
                        }
                    } else {
                        ToastUtil.show(ProjectManagementDetalActivity.this, "服务器异常");
                    }
                }
            }

            @Override
            protected void onError(VolleyError error) {
                dismiss();
                toast(error.getMessage(), 2);
            }
        });
    }


    //语音和视频的播放方法
    private MediaPlayer mMediaPlayer;
    /**
     * Audio is played from the entry's h5 field, and video from the best URL picked by
     * getVideoUrl.
     */
    private void afterMediaClick(int type, ProjectCaseContent media) {
        switch (type) {
            case 2:
                playAudio(media.h5);
                break;
            case 3:
                playVideo(getVideoUrl(media));
                break;
        }
    }

    /**
     * Works as a toggle: when the player is idle it is reset, loaded and started once prepared;
     * when it is playing, a tap stops and releases it. An IOException from setDataSource also
     * releases it, so the next call builds a new player.
     */
    private void playAudio(final String url) {
        if (StringUtils.isEmpty(url)) {
            toast("音频正在服务器转码中",1);
        } else {
            // The URL is cached before playback starts, so a later tap on the same entry skips the
            // detail request.
            audioUrl = url;
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            try {
                if (!mMediaPlayer.isPlaying()) {
                    // reset returns a player that has already played a source to the idle state,
                    // so setDataSource can accept a new one.
                    mMediaPlayer.reset();
                    mMediaPlayer.setDataSource(url);
                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    // Preparing asynchronously keeps the UI thread free; playback starts in the
                    // listener above.
                    mMediaPlayer.prepareAsync();
                } else {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player so audio does not keep playing after the screen closes.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    private void playVideo(final String url) {
        if (StringUtils.isEmpty(url)) {
            toast("视频转码中", 1);
        } else {
            // The chosen URL is cached for the entry and passed to the player activity under the
            // "url" extra.
            videoUrl = url;
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void imageClick(ProjectCaseContent Projectcase) {
        ArrayList<String> list= new ArrayList<String>();
        // The image field holds comma-separated URLs; they open in the browser starting at the
        // first one, and an empty field opens nothing.
        if (!"".equals(Projectcase.getImg())){
            String img[] = Projectcase.getImg().split(",");
            List<String> strings = Arrays.asList(img);
            list.addAll(strings);
            Intent intent = new Intent(this, ImageBrowserActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("uploading_img", list);
            bundle.putInt("position", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
