/*
 * Shows one memo for editing or starts a blank one, and sends it to the server when the title
 * bar's function button is pressed. onCreate reads the extras first, because whether a memoId was
 * passed decides in initView whether the existing memo is fetched or the date view is hidden. The
 * needBuild flag set there later decides in onFunctionClick whether saveData creates a memo or
 * upData updates the one held in memoId. A successful save or update sets RESULT_OK and finishes,
 * which MemoListActivity's onActivityResult uses to reload its list.
 */
package com.valleto.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.QueryMemoDetalRequest;
import com.valleto.user.bean.request.SaveMemoRequest;
import com.valleto.user.bean.request.UpdateMemoRequest;
import com.valleto.user.bean.response.QueryMemoDetalResponse;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.LYunUtils;
import com.valleto.util.ToastUtil;

public class MemoDetalActivity extends GlobalTitleBarActivity{

    private InputMethodManager imm;
    private TextView mMemoTime;
    private EditText mContent;
    private int memoId;
    /**
     * True means a new memo is being written; it becomes false only when the starting intent
     * carries a memoId extra.
     */
    private boolean needBuild = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memo_detal);
        mTitleTitle.setText("");
        mTitleFunction.setText("保存");
        // Must run before initView, which reads needBuild to choose between fetching the memo and
        // hiding the date view.
        getBundlesValue();
        initView();
    }

    private void getBundlesValue(){
        Bundle mBundle = getIntent().getExtras();
        // With no extras at all, needBuild keeps its initial true, so the screen opens as a blank
        // new memo.
        if(mBundle!=null){
            if(mBundle.containsKey("memoId")){
                memoId = mBundle.getInt("memoId");
                needBuild = false;
            }else{
                needBuild = true;
            }
        }
    }

    protected void initView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mMemoTime = (TextView) findViewById(R.id.memo_detal_time_tv);
        mContent = (EditText) findViewById(R.id.memo_detal_context);
        if(needBuild){
            // A memo not yet saved has no creation date to show.
            mMemoTime.setVisibility(View.GONE);
        }else{
            loadData();
        }
    }

    private void loadData(){
        // Paired with dismiss() at the start of both callbacks below, so the indicator ends on
        // success, on a server error status and on a network failure.
        show();
        QueryMemoDetalRequest mQueryMemoDetalRequest = new QueryMemoDetalRequest();
        mQueryMemoDetalRequest.setMemoId(memoId);
        mQueryMemoDetalRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        LYunAPIClient.getClient(this).post("https://memo.example:8444/api/query-memo-detail.json", mQueryMemoDetalRequest, new TypeToken<LYunAPIResult<QueryMemoDetalResponse>>() {
        }.getType(), new LYunAPIResponseHandler(){

            @Override
            protected void onSuccess(LYunAPIResult result) {
                dismiss();
                if(result!=null){
                    // Status 0 is the success code here; any other status shows the server's
                    // describe text instead.
                    if(result.getStatus() == 0){
                        QueryMemoDetalResponse content = (QueryMemoDetalResponse) result.getContent();
                        // memoId is replaced by the id the server returns, and that id is what
                        // upData later sends.
                        memoId = content.getId();
                        mContent.setText(content.getContent());
                        // createDate is converted to epoch milliseconds and shown formatted as
                        // year-month-day.
                        mMemoTime.setText(LYunUtils.formatDate2YMD(content.getCreateDate().getTime()));
                    }else{
                        ToastUtil.show(MemoDetalActivity.this,result.getDescribe());
                    }
                }else{
                    ToastUtil.show(MemoDetalActivity.this,"加载数据失败");
                }
            }

            @Override
            protected void onError(com.android.volley.VolleyError error) {
                dismiss();
                ToastUtil.show(MemoDetalActivity.this,"加载数据失败");
            }
        });
    }

    private void saveData(){
        show();
        SaveMemoRequest mRequest = new SaveMemoRequest();
        mRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        String title;
        // The title is a prefix of the content: the 10 characters "abcdefghij" give "abcdefg"
        // (substring 0 to 7), while content of 8 characters or fewer is sent whole.
        if(mContent.getText().length()>8){
           title =  mContent.getText().toString().substring(0,7);
        }else{
            title = mContent.getText().toString();
        }
        mRequest.setTitle(title);
        mRequest.setContent(mContent.getText().toString());
        // Parsed as a bare LYunAPIResult with no typed content, since only the status and describe
        // text are read.
        LYunAPIClient.getClient(this).post("https://memo.example:8444/api/write-memo.json", mRequest, new TypeToken<LYunAPIResult>() {
        }.getType(), new LYunAPIResponseHandler(){

            @Override
            protected void onSuccess(LYunAPIResult result) {
                dismiss();
                if(result!=null){
                    if(result.getStatus() == 0){
                        ToastUtil.show(MemoDetalActivity.this,"保存数据成功");
                        // RESULT_OK lets the list screen, which started this one with its request
                        // code, reload after finish.
                        setResult(RESULT_OK);
                        finish();
                    }else{
                        ToastUtil.show(MemoDetalActivity.this,result.getDescribe());
                    }
                }else{
                    ToastUtil.show(MemoDetalActivity.this,"保存数据失败");
                }
            }

            @Override
            protected void onError(com.android.volley.VolleyError error) {
                dismiss();
                ToastUtil.show(MemoDetalActivity.this,"连接网络失败");
            }
        });

    }

    private void upData(){
        show();
        UpdateMemoRequest mUpdateMemoRequest = new UpdateMemoRequest();
        mUpdateMemoRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        String title;
        if(mContent.getText().length()>8){
            title =  mContent.getText().toString().substring(0,7);
        }else{
            title = mContent.getText().toString();
        }
        mUpdateMemoRequest.setTitle(title);
        mUpdateMemoRequest.setContent(mContent.getText().toString());
        // Unlike saveData, this request carries memoId, which is the id loaded from the server in
        // loadData.
        mUpdateMemoRequest.setMemoId(memoId);
        LYunAPIClient.getClient(this).post("https://memo.example:8444/api/update-memo.json", mUpdateMemoRequest, new TypeToken<LYunAPIResult>() {
        }.getType(), new LYunAPIResponseHandler(){

            @Override
            protected void onSuccess(LYunAPIResult result) {
                dismiss();
                if(result!=null){
                    if(result.getStatus() == 0){
                        ToastUtil.show(MemoDetalActivity.this,"保存数据成功");
                        setResult(RESULT_OK);
                        finish();
                    }else{
                        ToastUtil.show(MemoDetalActivity.this,result.getDescribe());
                    }
                }else{
                    ToastUtil.show(MemoDetalActivity.this,"保存数据失败");
                }
            }

            @Override
            protected void onError(com.android.volley.VolleyError error) {
                dismiss();
                ToastUtil.show(MemoDetalActivity.this,"连接网络失败");
            }
        });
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
        // Empty content means no request is sent and only a toast appears; otherwise needBuild
        // picks create or update.
        if(!TextUtils.isEmpty(mContent.getText().toString())){
           if(needBuild){
               saveData();
           }else{
               upData();
           }
        }else{
            toast("内容不能为空", 1);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
