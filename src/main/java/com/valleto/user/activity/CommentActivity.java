/*
 * Shows the comments for one item in a pull-to-refresh list and lets a logged-in user post a new
 * one. onCreate reads id, mediaType and userName from the intent extras, then loadComment posts a
 * paged query to the endpoint that getApiName picks from mediaType and appends the results to
 * data, the list given to the adapter. A pull-down resets paging and sets isPullDown so the next
 * response replaces the list, while a pull-up asks Paging whether more pages remain before
 * loading. After a successful post the list is cleared and reloaded from the reset page.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.AdapterForComment;
import com.valleto.user.bean.request.AddCommentRequest;
import com.valleto.user.bean.request.CommentRequest;
import com.valleto.user.bean.response.comment.CommentContent;
import com.valleto.user.bean.response.comment.CommentResponse;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ButtonLogicControl;
import com.valleto.util.Paging;
import com.valleto.util.ToastUtil;
import com.valleto.widget.refresh.PullToRefreshBase;
import com.valleto.widget.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends GlobalTitleBarActivity implements AdapterView.OnItemClickListener,PullToRefreshBase.OnRefreshListener2 {
	private PullToRefreshListView refreshListView;
	private ListView listView;
    private boolean isComment;
	/**
	 * Created from the total page count of the first successful response and kept for the
	 * activity's life; it stays null until a load succeeds, which onPullUpToRefresh treats as
	 * nothing to page.
	 */
	private Paging paging;
	/**
	 * Page number sent with each query; it starts at 0 and is then set only from Paging on reset
	 * or pull-up.
	 */
	private int currentPage;
	/**
	 * Set by a pull-down and cleared by the next successful load, which then clears data before
	 * appending, so that page replaces the list instead of extending it.
	 */
	private boolean isPullDown;
	private AdapterForComment adapter;
	/**
	 * Passed to the adapter in initAdapter and only ever changed in place, with
	 * notifyDataSetChanged after each change; it is never reassigned.
	 */
	protected  List<CommentContent> data = new ArrayList<CommentContent>();

	private int id;
	private int mediaType;
	private boolean isBlogComment;
	private String userName;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_pull_refresh_layout);
		mTitleFunction.setVisibility(View.INVISIBLE);
		logicControl = new ButtonLogicControl();
		mTitleTitle.setText("评论详情");
		// findView must run before initAdapter and setEvent, which use listView, and getValue must
		// run before loadComment, which needs mediaType, id and userName.
		findView();
		initAdapter();
		setEvent();
		getValue();
		loadComment();
		inflateComment();
	}


	private void getValue() {
	   // Each extra is removed once read; a missing extra leaves its field at the default (0 or
	   // null).
	   Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("detail_id")) {
				id = bundle.getInt("detail_id");
				bundle.remove("detail_id");
			}
			if (bundle.containsKey("isBlogComment")) {
				mediaType = bundle.getInt("isBlogComment");
				bundle.remove("isBlogComment");
			}
			if (bundle.containsKey("user_name")) {
				userName = bundle.getString("user_name");
				bundle.remove("user_name");
			}
		}
	}

	
	
	private void initAdapter(){
		adapter = new AdapterForComment(this, data, R.layout.comment_item,isBlogComment);
		listView.setAdapter(adapter);
	}
	
	private void setEvent(){
		listView.setOnItemClickListener(this);

	}
	
	private void findView(){
		refreshListView = (PullToRefreshListView) findViewById(R.id.common_pull_refresh_listView_layout_id);
		listView = refreshListView.getRefreshableView();
		refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshListView.setOnRefreshListener(this);
	}


	@Override
	protected void onBackClick(View view) {
		finish();
	}

	@Override
	protected void onTitleClick(View view) {}

	@Override
	protected void onFunctionClick(View view) {}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
		
	}

	   /**
    * 获取评论数据
    */
   private void loadComment(){
	   String apiName = getApiName();
	   CommentRequest params = new CommentRequest();
	   // This show() is matched by dismiss() in both the success and the error callback.
	   show();
	   // mediaType decides which request field carries id; 16, 48 and 64 also send userName, while
	   // 32 sends only the id.
	   if(mediaType==16){
		   params.blogId=id;
		   params.userName=userName;
	   }
	   else if(mediaType==48||mediaType==64){
		   params.id=id;
		   params.userName=userName;
	   }
	   else if(mediaType==32){
		   params.newsId=id;
	   }
	   params.currentPage = currentPage;
	   params.pageSize = 20;
		LYunAPIClient.getClient(this).post(apiName, params,new TypeToken<LYunAPIResult<CommentResponse>>(){}.getType(), new LYunAPIResponseHandler(){

			@Override
			protected void onSuccess(LYunAPIResult result) {
				// Only status 0 with non-null data changes the list; any other outcome still stops
				// the spinner and dismisses the dialog below.
				if(result.getStatus() == 0){
					// This local shadows the field, so the list itself is reached as
					// CommentActivity.this.data.
					CommentResponse data = (CommentResponse) result.getContent();
                    if(data!=null&&data.getData()!=null){
						if(isPullDown){
							CommentActivity.this.data.clear();
							isPullDown = false;
						}
						CommentActivity.this.data.addAll(data.getData());
						adapter.notifyDataSetChanged();
						// Paging is built only from the first successful response's total pages;
						// later responses just call pagingFinish on it.
						if(paging == null){
							paging = new Paging(data.getTotalPages());
						}
						paging.pagingFinish();
                    }
				}
				refreshListView.onRefreshComplete();
				// Turns two-way pulling back on after a pull-up has narrowed the mode to
				// start-only, once Paging reports more pages.
				if(paging != null && paging.isPullLoad()){
					refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
				}
				dismiss();
			}
			@Override
			protected void onError(VolleyError error) {
				refreshListView.onRefreshComplete();
				dismiss();
			}
		});
}
   
   private String getApiName() {
	   String apiName = "";
	   // Any value other than 16, 48, 64 or 32 leaves the empty string.
	   switch (mediaType) {
	   case 16:
		   apiName = "https://api.example:8444/api/query_blog_comment.json";
		   break;
	   case 48:
		   apiName = "https://api.example:8444/api/query-video-comment.json";
		   break;
	   case 64:
		   apiName = "https://api.example:8444/api/query-audio-comment.json";
		   break;
	   case 32:
		   apiName = "https://api.example:8444/api/query_news_comment.json";

		   break;
	   }
	   return apiName;
   }
	private EditText editer;
	private ButtonLogicControl logicControl;
	 /**
	  * Inflates the input bar from its ViewStub. Call it only once: inflating replaces the stub in
	  * the layout, so a second call would not find it.
	  */
	 protected void inflateComment() {
		ViewStub stub = (ViewStub) findViewById(R.id.comment_layout_id);
		View view = stub.inflate();
		final Button sendButton = (Button) view.findViewById(R.id.feedprofile_btn_send);
		editer = (EditText) view.findViewById(R.id.feedprofile_eet_editer);
		editer.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The send button is hidden while the box is empty and shown as soon as it has
				// text.
				if (TextUtils.isEmpty(s)) {
					sendButton.setVisibility(View.GONE);
				}else {
					sendButton.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		if (sendButton != null) {
			sendButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A user who is not logged in is sent to the login screen, and nothing is
					// posted.
					UserInfo userInfo = AppApplication.getInstance().getUserInfo();
					if(!userInfo.isLogined()){
						startActivityForResult(new Intent(CommentActivity.this, LoginActivity.class), 0);
						return;
					}
					// checkInput shows its own toast when it rejects the text.
					boolean isInputValid = CommentActivity.this.checkInput();
					if(isInputValid){
						String content = editer.getText().toString();
						if(!TextUtils.isEmpty(content)){
							// The button stays disabled until the request's success or error
							// callback enables it again.
							logicControl.disabledOrEnabled(sendButton, false);
							String apiName = null;
							AddCommentRequest param = new AddCommentRequest();
							param.content = content;
							param.userAlias = AppApplication.getInstance().getUserInfo().getRealName();
							param.userName = AppApplication.getInstance().getUserInfo().getUserName();
							param.loginUserName=AppApplication.getInstance().getUserInfo().getUserName();
							 // For 16, 48 and 64 the userName set above is overwritten with the
							 // intent's user_name; for 32 it keeps the logged-in user's name.
							 if(mediaType==16){
								apiName = "https://api.example:8444/api/add-blog-comment.json";
							    param.blogId=id;
								param.userName=userName;
							}
							else if(mediaType==48||mediaType==64){
								if(mediaType==48){
									apiName = "https://api.example:8444/api/add-video-comment.json";
								}
								else {
									apiName = "https://api.example:8444/api/add-audio-comment.json";
								}
							   param.id=id;
							   param.userName=userName;
							}
							else if(mediaType==32){
								apiName="https://api.example:8444/api/add-news-comment.json";
								param.newsId=id;
							}
							// apiName is still null here only when mediaType matched none of the
							// four branches.
							if(null==apiName){
								toast("参数错误，请重试", 1);
								return;
							}
							LYunAPIClient.getClient(CommentActivity.this).post(apiName, param,new TypeToken<LYunAPIResult>(){}.getType(), new LYunAPIResponseHandler(){
								@Override
								protected void onSuccess(LYunAPIResult result) {
									if(result.getStatus() == 0){
										toast("评论成功", 0);
										// Clearing data and resetting currentPage before
										// loadComment makes the reload start over from the reset
										// page instead of appending after the old comments.
										CommentActivity.this.data.clear();
										if(paging != null){
										    currentPage = paging.reset();
										}
										isComment = true;
										loadComment();
										if(editer!=null){
											editer.setText("");
										}
									}else {
										toast(result.getDescribe(), 2);
									}
									logicControl.disabledOrEnabled(sendButton, true);
								}
								@Override
								protected void onError(VolleyError error) {
									logicControl.disabledOrEnabled(sendButton, true);
								}
							});
						}else {
							toast("请输入评论内容", 1);
						}
					}
				}
			});
		}
	} 
	 
	 @Override
		public void onPullDownToRefresh(
				PullToRefreshBase refreshView) {
			// Before any successful load, paging is null and currentPage keeps its current value.
			if(paging != null){
			    currentPage = paging.reset();
			}
			isPullDown = true;
			loadComment();
		}
	
	/**
	 * Accepts lengths from 15 to 150 inclusive, counted in Java chars: 14 is rejected with a
	 * toast, 15 and 150 pass, and 151 is rejected.
	 */
	private boolean checkInput() {
		String commentText = editer.getText().toString();
		boolean validate = false;
		 if(commentText.length() < 15) {
				toast("评论不能少于15字", 1);
			}else if(commentText.length() >150){
				toast("评论不能多于150字", 1);
			}else{
				validate=true;
			}
		return validate;
	}
		@Override
		public void onPullUpToRefresh(final PullToRefreshBase refreshView) {
		    // With no paging yet, pulling up only stops the spinner. It switches to
		    // pull-from-start until a later load finds more pages. The change is posted so it
		    // runs after the current refresh callback returns.
		    if(paging == null){
		    	refreshView.post(new Runnable() {
					@Override
					public void run() {
						refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						refreshView.onRefreshComplete();
					}
				});
		    }else{
		    	// When more pages remain, the page Paging reports is loaded and appended, since
		    	// isPullDown is false. Otherwise a tip is shown and pulling is narrowed to
		    	// start-only until loadComment finds more pages.
		    	if (paging.isPullLoad()) {
			    	currentPage = paging.getCurrentPage();
			    	loadComment();
			    }else {
			    	ToastUtil.showTips(application, 1,
							"没有更多内容");
			    	refreshView.post(new Runnable() {
						@Override
						public void run() {
							refreshView.onRefreshComplete();
							refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						}
					});
				}
		    }
}
}
