/*
 * Shows a video by its id. When there is no id but a category id is passed, it first asks the
 * video list for one video of that category, then loads that video's detail.
 */
package com.valleto.user.news.video;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.Constants;
import com.valleto.user.bean.request.InformationRequest;
import com.valleto.user.bean.response.InformationResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunLawyerAPI;
import com.valleto.user.news.MediaDetailActivity;

/**
 * 视频详情: the video "detail_id", or the newest video of the category Constants.KEY_FOR_CATEGORY_ID.
 */
public class VideoDetailActivity extends MediaDetailActivity {

	public VideoDetailActivity() {
		super(48);
	}

	@Override
	protected void loadDetail() {
		// A non-zero id, whether from the intent or set by the lookup below, goes straight to the
		// normal detail load; that is also how the lookup's second call ends.
		if (id != 0 || !getIntent().hasExtra(Constants.KEY_FOR_CATEGORY_ID)) {
			super.loadDetail();
			return;
		}
		InformationRequest request = new InformationRequest();
		request.id = getIntent().getIntExtra(Constants.KEY_FOR_CATEGORY_ID, 0);
		// pageSize 1 asks for a single video, and its first entry becomes the id.
		request.pageSize = 1;
		LYunAPIClient.getClient(this).post(LYunLawyerAPI.QUERY_VIDEO_LIST, request, new TypeToken<LYunAPIResult<InformationResponse>>() {
		}.getType(), new LYunAPIResponseHandler() {
			@Override
			protected void onSuccess(LYunAPIResult result) {
				InformationResponse videos = (InformationResponse) result.getContent();
				if (result.getStatus() == 0 && !videos.getData().isEmpty()) {
					id = videos.getData().get(0).getId();
					loadDetail();
				} else {
					toast("该分类下暂无视频", 1);
				}
			}

			@Override
			protected void onError(VolleyError error) {
				toast("加载失败，请稍后重试", 1);
			}
		});
	}
}
