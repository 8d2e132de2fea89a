/*
 * Shows a usage notice that the user must accept before going on to write a message. The activity
 * is its own click listener. A click on the check view toggles the accepted flag and that view's
 * selected state. The write button opens EditorWillMessageActivity only once the flag is set, then
 * closes this screen.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;
import com.valleto.util.ToastUtil;

public class WillMessageActivity extends GlobalTitleBarActivity implements View.OnClickListener {
    @InjectView(R.id.will_write_button)
    Button will_write_button;
    @InjectView(R.id.check_agree_notes_layout)
    LinearLayout check_agree_notes_layout;
    @InjectView(R.id.image_check_ic)
    TextView image_check_ic;
    /**
     * Acceptance flag; it is reset to false on every creation, so a recreated screen asks again.
     */
    private boolean isAccepted = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_willmessage);
        setTitleWhiteTheme();
        ButterKnife.inject(this);
        mTitleFunction.setVisibility(View.INVISIBLE);
        mTitleTitle.setText("使用说明");
        will_write_button.setOnClickListener(this);
        isAccepted = false;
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.will_write_button:
                // Without acceptance, the click only shows a toast and stays on this screen.
                if (!isAccepted) {
                    ToastUtil.show(WillMessageActivity.this, "请先接受以上声明");
                    return;
                }
                startActivity(new Intent(WillMessageActivity.this,EditorWillMessageActivity.class));
                finish();
                break;
            case R.id.image_check_ic:
                // Each click flips the flag and mirrors it in the view's selected state, so the
                // view's look follows the flag.
                if (isAccepted) {
                    isAccepted = false;
                    image_check_ic.setSelected(false);
                } else {
                    isAccepted = true;
                    image_check_ic.setSelected(true);
                }
                break;
        }
    }
}
