/*
 * A shared detail screen for four media kinds. Each subclass passes its media type, and kind picks
 * the title, detail API and store type from parallel arrays. loadDetail fills the title, HTML
 * body, praise and favourite labels, and the play button. A praise or favourite tap posts a
 * toggle, and the reload handler then reloads the whole detail, so the labels are refreshed from
 * the server. The comment button opens CommentActivity, and the play button hands the h5 address
 * to a viewer app.
 */
package com.valleto.user.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.activity.CommentActivity;
import com.valleto.user.activity.LoginActivity;
import com.valleto.user.bean.request.ConcernRequest;
import com.valleto.user.bean.request.DetailRequest;
import com.valleto.user.bean.request.FavRequest;
import com.valleto.user.bean.response.audio.AudioResponse;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;

/**
 * One blog, news, video or audio item (media type 16, 32, 48 or 64), opened with "detail_id" and
 * "user_name": its text, praise, favourite, its comments and, for audio and video, playing.
 */
public abstract class MediaDetailActivity extends GlobalTitleBarActivity implements View.OnClickListener {

	/**
	 * These arrays are indexed by kind: 0 blog, 1 news, 2 video, 3 audio. APIS and STORE_TYPES
	 * follow the same order.
	 */
	private static final String[] TITLES = {"博文详情", "资讯详情", "视频详情", "音频详情"};
	private static final String[] APIS = {LYunLawyerAPI.QUERY_BLOG_DETAIL, LYunLawyerAPI.QUERY_NEWS_DETAIL, LYunLawyerAPI.QUERY_VIDEO_DETAIL, LYunLawyerAPI.QUERY_AUDIO_DETAIL};
	private static final int[] STORE_TYPES = {900, 903, 902, 901};

	private final int mediaType;
	private final int kind;
	protected int id;
	private String userName;
	private AudioResponse detail;
	private TextView praise, store, play;

	/**
	 * Both the praise and the favourite requests use this handler. On status 0 it reloads the
	 * detail so flags and counts match the server; otherwise it toasts the server's message.
	 */
	private final LYunAPIResponseHandler reload = new LYunAPIResponseHandler() {
		@Override
		protected void onSuccess(LYunAPIResult result) {
			if (result.getStatus() == 0) {
				loadDetail();
			} else {
				toast(result.getDescribe(), 2);
			}
		}

		@Override
		protected void onError(VolleyError error) {
		}
	};

	protected MediaDetailActivity(int mediaType) {
		this.mediaType = mediaType;
		// mediaType must be 16, 32, 48 or 64, which map to kind 0 to 3; for example 48/16 - 1 = 2.
		kind = mediaType / 16 - 1;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_detail);
		mTitleTitle.setText(TITLES[kind]);
		mTitleFunction.setVisibility(View.INVISIBLE);
		praise = (TextView) findViewById(R.id.detail_praise);
		store = (TextView) findViewById(R.id.detail_store);
		play = (TextView) findViewById(R.id.detail_play);
		praise.setOnClickListener(this);
		store.setOnClickListener(this);
		play.setOnClickListener(this);
		findViewById(R.id.detail_comment).setOnClickListener(this);
		// A missing id gives 0, which VideoDetailActivity takes as the cue to look up a video by
		// category.
		id = getIntent().getIntExtra("detail_id", 0);
		userName = getIntent().getStringExtra("user_name");
		loadDetail();
	}

	protected void loadDetail() {
		DetailRequest request = new DetailRequest();
		// One request type serves all four detail APIs, and it carries the same id in all three
		// fields.
		request.blogId = request.newsId = request.id = id;
		request.userName = userName;
		request.loginUserName = AppApplication.getInstance().getUserInfo().getUserName();
		show();
		LYunAPIClient.getClient(this).post(APIS[kind], request, new TypeToken<LYunAPIResult<AudioResponse>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				dismiss();
				if (result.getStatus() == 0) {
					detail = (AudioResponse) result.getContent();
					((TextView) findViewById(R.id.detail_title)).setText(detail.getTitle());
					((TextView) findViewById(R.id.detail_content)).setText(Html.fromHtml(detail.getRemark()));
					praise.setText((detail.isPraiseFlag() ? "已赞 " : "赞 ") + detail.getPraiseCount());
					store.setText((detail.isStoreFlag() ? "已收藏 " : "收藏 ") + detail.getStoreCount());
					play.setVisibility(TextUtils.isEmpty(detail.getH5()) ? View.GONE : View.VISIBLE);
				} else {
					toast(result.getDescribe(), 2);
				}
			}

			@Override
			protected void onError(VolleyError error) {
				dismiss();
			}
		});
	}

	@Override
	public void onClick(View v) {
		UserInfo user = AppApplication.getInstance().getUserInfo();
		switch (v.getId()) {
			// Comment and play are handled before the detail and login checks. Opening comments
			// needs neither, and mediaType is passed as isBlogComment.
			case R.id.detail_comment:
				Intent comments = new Intent(this, CommentActivity.class);
				comments.putExtra("detail_id", id);
				comments.putExtra("isBlogComment", mediaType);
				comments.putExtra("user_name", userName);
				startActivity(comments);
				return;
			case R.id.detail_play:
				// A video (48) opens with a video MIME type and any other kind with an audio one,
				// and the system picks the player.
				startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(detail.getH5()), mediaType == 48 ? "video/*" : "audio/*"));
				return;
		}
		// Praise and favourite wait for a loaded detail, because its current flags decide whether
		// to add or cancel.
		if (detail == null) {
			return;
		}
		if (!user.isLogined()) {
			// A user who is not logged in is sent to LoginActivity instead of posting.
			startActivityForResult(new Intent(this, LoginActivity.class), 0);
		} else if (v == praise) {
			ConcernRequest request = new ConcernRequest();
			request.userName = user.getUserName();
			request.praiseId = id;
			request.praiseType = 1;
			// The current praise flag picks cancel or praise, so each tap toggles. praiseType is 1
			// for every media kind.
			LYunAPIClient.getClient(this).post(detail.isPraiseFlag() ? LYunLawyerAPI.EXEC_CANCEL_PRAISE : LYunLawyerAPI.EXEC_PRAISE, request, reload);
		} else {
			FavRequest request = new FavRequest();
			request.userName = user.getUserName();
			request.storeId = id;
			request.storeUserName = userName;
			request.storeType = STORE_TYPES[kind];
			request.title = detail.getTitle();
			LYunAPIClient.getClient(this).post(detail.isStoreFlag() ? LYunLawyerAPI.EXEC_CANCEL_STORE : LYunLawyerAPI.EXEC_STORE, request, reload);
		}
	}

	@Override
	protected void onBackClick(View v) {
		finish();
	}

	@Override
	protected void onTitleClick(View v) {
	}

	@Override
	protected void onFunctionClick(View v) {
	}
}
