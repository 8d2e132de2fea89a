/*
 * Message screen that shows four message counts and opens a screen for each kind of message.
 * onCreate binds the views, connects the text and will entries to onClick, and sends users who are
 * not logged in to LoginActivity. Each onResume reloads the counts from the server and writes them
 * into the labels through bundData. onClick handles all four entries, and it picks the will screen
 * by reading the count text that bundData wrote.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.LeaveBean;
import com.valleto.user.bean.response.leaveword.LeaveWord;
import com.valleto.user.http.LYunAPIResponseHandler;

public class LeaveWordActivity extends GlobalTitleBarActivity implements View.OnClickListener {

    @InjectView(R.id.linear_text_message)
    LinearLayout linear_text_message;

    @InjectView(R.id.relative_layout_netnote)
    RelativeLayout relative_layout_netnote;

    @InjectView(R.id.user_audio_message)
    LinearLayout audioMessage;

    @InjectView(R.id.user_video_message)
    LinearLayout videoMessage;

    @InjectView(R.id.number_1)
    TextView noteMessage;

    @InjectView(R.id.number_2)
    TextView VideoMessage;

    @InjectView(R.id.number_3)
    TextView AudioMessage;

    @InjectView(R.id.number_4)
    TextView NetMessage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaveword);
        ButterKnife.inject(this);
        mTitleTitle.setText("爱的留言");
        mTitleFunction.setVisibility(View.INVISIBLE);
        setTitleWhiteTheme();
        linear_text_message.setOnClickListener(this);
        relative_layout_netnote.setOnClickListener(this);
        // Calling finish inside onCreate sends Android straight to onDestroy, so onResume and its
        // count request are skipped for users who are not logged in.
        if (!AppApplication.getInstance().getUserInfo().isLogined())
        {
            Intent intent =new Intent(this,LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading here rather than in onCreate refreshes the counts each time the user returns
        // from a message screen.
        loadData();
    }

    private void loadData()
    {
        LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/query-message-count.json", new LeaveBean(),
                new TypeToken<LYunAPIResult<LeaveWord>>() {
                }.getType(), new LYunAPIResponseHandler() {
            @Override
            protected void onSuccess(LYunAPIResult result) {
                // Only status 0 with content updates the labels; other replies leave the last
                // counts shown, and a network failure shows a toast instead.
                if (result.getStatus() == 0 && result.getContent() != null) {
                    LeaveWord content = (LeaveWord) result.getContent();
                    //显示数字
                    bundData(content);
                }

            }

            @Override
            protected void onError(VolleyError error) {
                Toast.makeText(LeaveWordActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bundData(LeaveWord content)
    {
       // Concatenating with an empty string turns each count into text; onClick later compares the
       // will count's text with "0".
       noteMessage.setText(""+ content.ordinaryCount);

       AudioMessage.setText(""+content.audioCount);

       VideoMessage.setText(""+content.videoCount);

       NetMessage.setText(""+ content.networkwillCount);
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

    /**
     * Two ids are bound through the annotation. The text and will entries reach this method
     * through the setOnClickListener calls in onCreate.
     */
    @Override
    @OnClick({R.id.user_audio_message,R.id.user_video_message})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_text_message:
                Intent intent = new Intent(LeaveWordActivity.this,LeaveWordListActivity.class);
                startActivity(intent);
                break;
            case R.id.user_video_message:
                openActivity(VideoMessageActivity.class);
                break;
            case R.id.user_audio_message:
                openActivity(AudioMessageActivity.class);
                break;

            case R.id.relative_layout_netnote:
                // A count shown as "0" opens WillMessageActivity. Any other text, such as "2",
                // opens EditorWillMessageActivity with isOK set to yes.
                if(NetMessage.getText().toString().equals("0"))
                {
                    Intent intent1 = new Intent(this,WillMessageActivity.class);
                    startActivity(intent1);
                }
                else
                {
                    Intent intent1 = new Intent(this,EditorWillMessageActivity.class);
                    intent1.putExtra("isOK","yes");
                    startActivity(intent1);
                }
                break;
        }
    }
}
