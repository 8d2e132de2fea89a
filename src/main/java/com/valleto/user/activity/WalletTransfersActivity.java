/*
 * Collects a transfer amount and note for another user, asks for the payment password, posts the
 * transfer and, on success, notifies the recipient by chat message. onCreate resolves the
 * recipient from the "userId" extra and the local user store, and attaches a watcher that
 * normalises typed amounts. A confirm click validates the inputs and stores them in fields. The
 * password dialog's callback then builds the request from those fields and the recipient name, and
 * the response handler reports the outcome. Cancelling the progress dialog cancels the pending
 * post.
 */
package com.valleto.user.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.InputPayPswDialog;
import com.valleto.easemob.db.LYunUserDao;
import com.valleto.easemob.domain.LYunUser;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.R;
import com.valleto.user.bean.request.WalletTransferRequest;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.util.ToastUtil;

/**
 *
 * 钱包转账
 **/
public class WalletTransfersActivity extends GlobalTitleBarActivity implements DialogInterface.OnCancelListener,InputPayPswDialog.OnPswOkListener {
    @InjectView(R.id.wallet_transfer_avatar)
    ImageView mAvatar; // 头像
    @InjectView(R.id.wallet_transfer_user_name)
    TextView mUserName; // 用户名称
    @InjectView(R.id.wallet_transfer_phone)
    TextView mPhone; // 手机号
    @InjectView(R.id.wallet_transfer_amount)
    EditText mAmount; // 转账金额
    @InjectView(R.id.wallet_transfer_remarks)
    EditText mRemarks; // 转账备注
    @InjectView(R.id.wallet_transfer_btn_yes)
    Button mBtnYes; // 确定转账
    /**
     * Snapshot of the inputs taken at confirm time; onPswOk sends these values rather than the
     * live text fields.
     */
    private String amount = "";
    private String remarks = "";
    /**
     * Recipient's user name, used as the store lookup key, the transfer target and the chat
     * recipient.
     */
    private String userName = "";

    private InputPayPswDialog mPayPswDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_transfers);
        // Must follow setContentView, since the required views are looked up in the inflated
        // layout.
        ButterKnife.inject(this);
        setTitleWhiteTheme();
        mTitleTitle.setText("转账");
        mTitleFunction.setVisibility(View.INVISIBLE);
        userName = getIntent().getStringExtra("userId");
        // An empty extra leaves no recipient, so the screen closes before the store lookup.
        if ("".equals(userName)) {
            ToastUtil.showTips(this, 2, "信息有误！");
            finish();
            return;
        }

        LYunUser user = new LYunUserDao(WalletTransfersActivity.this).getUser(userName);
        mUserName.setText(user.getRealName());
        mPhone.setText(hideUserName(user.getUserName()));
        LYunImageLoader.displayAvatar("https://service.example:8444/api/user-img.htm?name=" + user.getPicture(), mAvatar);

        mAmount.addTextChangedListener(mTransferAmountWatcher);
        mPayPswDialog = new InputPayPswDialog(WalletTransfersActivity.this);
        mPayPswDialog.setOnPswOkListener(WalletTransfersActivity.this);
    }


    @OnClick({ R.id.wallet_transfer_btn_yes })
    public void onClick(View v) {
        amount = mAmount.getText().toString().trim();
        remarks = mRemarks.getText().toString().trim();

        // The amount must be non-empty and not numerically zero, so "0.00" is rejected; the note
        // is limited to 15 characters before the password dialog opens.
        if (!"".equals(amount) && Double.parseDouble(amount) != 0) {
            //开启支付密码输入框
            if (remarks.length() > 15) {
                ToastUtil.showTips(getApplication(), 2, "留言必须小于15个字！");
            } else {
                mPayPswDialog.show();
            }
        } else {
            ToastUtil.showTips(getApplication(), 2, "请输入正确的金额！");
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

    @Override
    public void onPswOk(String psw) {
        dismiss();
        // 开启请求，转账
        show("正在转账...");
        // Cancelling the progress dialog reaches onCancel below, which drops the pending post.
        progressBar.setOnCancelListener(this);
        WalletTransferRequest request = new WalletTransferRequest();
        request.setPayPwd(psw);
        request.setTargetUserName(userName);
        request.setTradeRemark(remarks);
        request.setTransferMoney(amount);
        // The activity is also passed as the last argument, the same object onCancel hands to
        // cancle.
        LYunAPIClient.getClient(this).post("https://service.example:8444/api/app-transferMoney.json", request, mWalletTransferHandler, this);
    }

    private LYunAPIResponseHandler mWalletTransferHandler = new LYunAPIResponseHandler() {

        @Override
        protected void onSuccess(LYunAPIResult result) {
            // Status 0 means the transfer went through: RESULT_OK goes back to the caller, the
            // recipient gets a chat notice and the screen closes. Any other status only shows the
            // server's description.
            if (result.getStatus() == 0) {

                ToastUtil.showTips(WalletTransfersActivity.this.getApplicationContext(), 0, result.getDescribe());
                setResult(RESULT_OK);
                sendTextMessage("我转账了一笔费用给你，可进入钱包查看");

                finish();
            } else {
                ToastUtil.showTips(WalletTransfersActivity.this.getApplicationContext(), 2, result.getDescribe());
            }
            dismiss();
        }

        @Override
        protected void onError(VolleyError error) {
            // An error only calls dismiss; no message is shown and the inputs stay for another
            // try.
            dismiss();
        }
    };

    /**
     * Builds a single-chat text message to the recipient, records it in the local conversation and
     * then sends it; empty content sends nothing, and a send failure is only printed.
     */
    private void sendTextMessage(String content) {
        if (content.length() > 0) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            //如果是群聊，设置chattype,默认是单聊
            message.setChatType(EMMessage.ChatType.Chat);
            TextMessageBody txtBody = new TextMessageBody(content);
            //设置消息body
            message.addBody(txtBody);
            //设置要发给谁,用户username或者群聊groupid
            message.setReceipt(userName);
            EMConversation conversation = EMChatManager.getInstance().getConversation(userName);
            conversation.addMessage(message);
            //发送消息
            try {
                EMChatManager.getInstance().sendMessage(message);
            } catch (EaseMobException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // 取消请求
        LYunAPIClient.getClient(this).cancle(this);
    }

    /**
     * 修改金额输入框监听
     **/
    private TextWatcher mTransferAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s.toString().contains(".")) {
                // Keeps at most two decimal places. For "12.345" the dot is at index 2 and 6-1-2=3
                // digits follow, so the text becomes "12.34" with the cursor at the end. setText
                // re-enters this watcher, which then finds nothing to change.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    mAmount.setText(s);
                    mAmount.setSelection(s.length());
                }
            }
            // A lone "." becomes "0." with the cursor after the dot.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                mAmount.setText(s);
                mAmount.setSelection(2);
            }

            // A leading zero may only be followed by a dot: "05" is cut back to "0", while "0.5"
            // is kept.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    mAmount.setText(s.subSequence(0, 1));
                    mAmount.setSelection(1);
                    return;
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * 隐藏用户名字中间4位
     */
    private String hideUserName(String userName) {
        // Masks the fourth to seventh characters, so "13812345678" becomes "138****5678"; a null
        // value or one shorter than seven characters throws inside the try and is returned
        // unchanged.
        try {
            userName = userName.substring(0, 3) + "****" + userName.substring(7);
        } catch (Exception e) {
        }
        return userName;
    }

}
