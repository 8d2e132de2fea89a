/*
 * Runs the login screen: a phone and password form handled by LoginModel, links to the
 * forgot-password and registration activities, and a bottom menu that starts WeChat, QQ or Sina
 * Weibo authorization through the social SDK controller. The host activity must implement
 * LoginSuccessLinstener, and onAttach enforces this, because both kinds of login report success
 * only through that interface. onCreate builds the progress dialog, and onCreateView binds the
 * views and registers the SSO platforms. The host must forward onActivityResult here so that SSO
 * results reach the controller and end in onComplete or onError.
 */
package com.valleto.user.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valleto.dialog.BottomMenuAlertDialog;
import com.valleto.fragment.BaseFragment;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.activity.ForgetPasswordActivity;
import com.valleto.user.activity.RegisterActivity;
import com.valleto.user.model.LoginModel;
import com.valleto.util.ToastUtil;
import com.valleto.widget.ProgressBarDialog;
import com.valleto.widget.SwitchButton;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.weixin.controller.UMWXHandler;

public class LoginFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, SocializeListeners.UMAuthListener, BottomMenuAlertDialog.OnBottomMenuItemClickListener {
    public static final int REQUEST_CODE_SETNICK = 1;
    @InjectView(R.id.login_et_phone)
    EditText mPhone;
    @InjectView(R.id.login_et_password)
    EditText mPassword;
    @InjectView(R.id.login_auto_login)
    SwitchButton mAutoLogin;
    @InjectView(R.id.login_btn_login)
    Button mLogin;
    @InjectView(R.id.login_forget_password)
    TextView mForgetPassword;
    @InjectView(R.id.login_regist_by_phone)
    TextView mRegistByPhone;
    @InjectView(R.id.login_thrid_party_login)
    TextView mThridPartyLogin;

    private BottomMenuAlertDialog mThirdPartyLoginDialog;

    private ProgressBarDialog progressDialog;
    private boolean progressShow;
    private boolean autoLogin = false;

    /**
     * Holds the SSO handler configuration that onActivityResult consults and runs the OAuth flow
     * for each platform the menu offers.
     */
    UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.login");

    /**
     * Assigned in onAttach; the login callbacks call it directly, so onAttach must run before any
     * login completes.
     */
    private LoginSuccessLinstener mLoginSuccessLinstener;

    /**
     * Set from the WeChat handler in addWXPlatform; when it is false, choosing WeChat only shows a
     * toast.
     */
    private boolean isWxInstalled = true;//是否安装微信客户端

    /**
     * The host activity implements this; onThridPartyLoginSuccess passes along the SDK's
     * authorization Bundle and the platform that produced it.
     */
    public interface LoginSuccessLinstener{
        void onLoginSuccess();

        void onThridPartyLoginSuccess(Bundle bundle, SHARE_MEDIA mediaType);
    }

    /**
     * Attaches an empty argument Bundle and turns on the social SDK's log flag before returning.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        Log.LOG = true;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
        // Created once per fragment instance; a touch outside it does not close it, and cancelling
        // it runs the listener below.
        progressDialog = new ProgressBarDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                progressShow = false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params do not apply to the root
        // view.
        View view = View.inflate(getActivity(),R.layout.fragment_login,null);
        // Must come after inflation and before any use of the injected fields; ButterKnife.reset
        // in onDestroyView undoes it.
        ButterKnife.inject(this, view);
        // The id array lists the menu items whose taps reach onBottomMenuItemClick through the
        // listener set on the next line.
        mThirdPartyLoginDialog = new BottomMenuAlertDialog(getActivity(),R.layout.dialog_third_party_login,new int[]{R.id.third_party_login_wechat,R.id.third_party_login_qq,R.id.third_party_login_weibo,R.id.third_party_login_cacel});
        mThirdPartyLoginDialog.setOnBottomMenuItemClickListener(this);
        mController.getConfig().setSsoHandler(new SinaSsoHandler());
        addQQQZonePlatform();
        addWXPlatform();
        addSinaWeiboPlatform();
        // Only this switch reports to onCheckedChanged, which saves the choice on the shared user
        // info.
        mAutoLogin.setOnCheckedChangeListener(this);
        this.mPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mPhone.setText(AppApplication.getInstance().getUserInfo().getUserName());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * A single handler for all four clickable views: the injector routes each one here, and the
     * switch tells them apart by id.
     */
    @OnClick({ R.id.login_btn_login, R.id.login_forget_password, R.id.login_regist_by_phone, R.id.login_thrid_party_login})
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.login_btn_login:
            {
                // The text is read as typed; nothing here trims it or checks for empty input
                // before it goes to LoginModel.
                final String phone = mPhone.getText().toString();
                final String password = mPassword.getText().toString();
                // LoginModel reports progress through onMessage, which shows the dialog and
                // updates its text. It finishes with onLoginSuccess or onLoginError, and both
                // dismiss the dialog, so the dialog is never left showing after either outcome.
                new LoginModel(new LoginModel.LoginEventListener() {
                    @Override
                    public void onLoginSuccess() {
                        ToastUtil.showTips(getActivity(), 0, "登录成功!");
                        progressDialog.dismiss();
                        mLoginSuccessLinstener.onLoginSuccess();
                    }

                    @Override
                    public void onMessage(String msg) {
                        progressDialog.show();
                        progressDialog.setMessage(msg);
                    }

                    @Override
                    public void onLoginError(String msg) {
                        progressDialog.dismiss();
                        ToastUtil.showTips(getActivity(), 2, msg);
                    }

                    @Override
                    public void onUserNotExits() {

                    }
                }).loginWithPassword(phone,password);
            }
                break;
            case R.id.login_forget_password:
                Intent intent = new Intent();
                intent.setClass(getActivity(), ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.login_regist_by_phone:
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), RegisterActivity.class);
                startActivity(intent1);
                break;
            case R.id.login_thrid_party_login:
                mThirdPartyLoginDialog.show();
            break;
            default:
                break;
        }
    }

    @Override
    public void onBottomMenuItemClick(BottomMenuAlertDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.third_party_login_wechat:
                if (!isWxInstalled) {
                    ToastUtil.showTips(AppApplication.getInstance(), 2, "未安装微信");
                    return;
                }
                // Passing this fragment as the listener sends the outcome to onStart, onComplete,
                // onError or onCancel below.
                mController.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, this);
                break;
            case R.id.third_party_login_qq:
                mController.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, this);
                break;
            case R.id.third_party_login_weibo:
                mController.doOauthVerify(getActivity(), SHARE_MEDIA.SINA, this);
                break;
            case R.id.third_party_login_cacel:
                mThirdPartyLoginDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The controller looks up the SSO handler registered for this request code; if it returns
        // null, the result belongs to something else and is ignored.
        UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
        if(ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is thrown again with the activity's name, so a wrong host fails here
            // and not later when a login callback runs.
            mLoginSuccessLinstener = (LoginSuccessLinstener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + "must implement LoginSuccessLinstener");
        }
    }

    private void addSinaWeiboPlatform(){
        SinaSsoHandler sinaSsoHandler = new SinaSsoHandler(getActivity());
        sinaSsoHandler.addToSocialSDK();
    }

    private void addQQQZonePlatform() {
        String appId = "YOUR_QQ_APP_ID";
        String appKey = "YOUR_QQ_APP_KEY";
        //添加QQ支持
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(getActivity(), appId,
                appKey);
        qqSsoHandler.addToSocialSDK();


        //添加QZone平台
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(getActivity(), appId,
                appKey);
        qZoneSsoHandler.addToSocialSDK();
    }

    private void addWXPlatform() {
        // 添加微信平台
        UMWXHandler wxHandler = new UMWXHandler(getActivity(), "YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET");
        wxHandler.addToSocialSDK();
        // Read right after the handler is registered; no other code changes isWxInstalled.
        isWxInstalled = wxHandler.isClientInstalled();

        // 支持微信朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(getActivity(), "YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET");
        // A second handler with the same credentials, marked for the Moments target and registered
        // apart from the chat handler.
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(autoLogin)
        {

        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(Bundle value, SHARE_MEDIA share_media) {
        // The authorization Bundle and platform go straight to the host activity; this fragment
        // keeps nothing from them.
        mLoginSuccessLinstener.onThridPartyLoginSuccess(value, share_media);
    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA share_media) {
        ToastUtil.showTips(AppApplication.getInstance(), 2, "授权失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.login_auto_login:
                // Writes the new switch state to the shared user info on every toggle.
                AppApplication.getInstance().getUserInfo().setAutoLogin(b);
                break;
            default:
                break;
        }
    }
}
