/*
 * Lets the user set a nickname: a confirm click checks the length, posts the name to the server,
 * and on success returns it to the caller, copies it into the cached user info and leaves the
 * screen. Where it goes after leaving depends on the isFromSetting extra read in onCreate: back to
 * the caller when true, otherwise on to MainActivity. The title-bar back button, the hardware back
 * key and a successful save all follow that same rule.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.ChangeNickRequest;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;

public class ChangeNickNameActivity extends GlobalTitleBarActivity {

    @InjectView(R.id.change_nick_ok)
    Button nick_ok;
    @InjectView(R.id.et_nick)
    EditText et_nick;

    /**
     * Read once from the launching intent; it is false when the extra is absent, which sends every
     * exit to MainActivity.
     */
    private boolean isFromSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nick_name);
        // Must follow setContentView, since injection looks the views up in the inflated layout.
        ButterKnife.inject(this);
        setTitleWhiteTheme();
        mTitleFunction.setVisibility(View.INVISIBLE);
        mTitleTitle.setText("个人信息");

        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
    }


    private void changeNick(final String et_nick) {
        // The progress shown here is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        show();
        ChangeNickRequest request = new ChangeNickRequest();
        request.setNickName(et_nick);

        LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/add-nickname.json", request, new LYunAPIResponseHandler() {
            @Override
            protected void onSuccess(LYunAPIResult result) {
                dismiss();
                // Status 0 means success; any other status shows the server's describe text
                // instead.
                if (0 == result.getStatus()) {
                    ToastUtil.showTips(getApplicationContext(), 0,"操作成功！");
                    // Set before finishing so that an activity that started this one for a result
                    // receives the new name under nickName.
                    setResult(RESULT_OK, new Intent().putExtra("nickName", et_nick));
                    AppApplication.getInstance().getUserInfo().setRealName(et_nick);
                    if(isFromSetting){
                        ChangeNickNameActivity.this.finish();
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        ChangeNickNameActivity.this.finish();
                    }
                } else {
                    ToastUtil.showTips(getApplicationContext(), 2, result.getDescribe());
                }
            }

            @Override
            protected void onError(VolleyError error) {
                dismiss();
                ToastUtil.showTips(getApplicationContext(), 2, "操作失败，请稍后重试");
            }
        });


    }

    @OnClick(R.id.change_nick_ok)
    public void onClick(View v) {
        String nickName = et_nick.getText().toString();
        // Length counts UTF-16 chars: "ab" (2) and a 7-char name pass, while an 8-char name only
        // shows the length toast and sends nothing.
        if (nickName.length() >= 2 && nickName.length() <= 7) {
            changeNick(nickName);
        } else {
            ToastUtil.showTips(this, 2, "昵称长度为2-7个字符");
        }
    }

    @Override
    protected void onBackClick(View v) {
        if(isFromSetting){
            this.finish();
        }else{
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            ChangeNickNameActivity.this.finish();
        }
    }

    @Override
    protected void onTitleClick(View v) {

    }

    @Override
    protected void onFunctionClick(View v) {

    }
    /**
     * 捕捉返回事件按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(isFromSetting){
                this.finish();
                // Returning false after finishing keeps super from also handling the back key.
                return false;
            }else {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                ChangeNickNameActivity.this.finish();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
