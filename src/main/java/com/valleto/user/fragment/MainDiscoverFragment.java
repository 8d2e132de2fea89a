/*
 * Shows the signed-in user's summary screen (avatar, display name, verification status and coin
 * balance) with entries that open other screens. Views come from the ButterKnife injector in
 * onCreateView; onRefreshSuccess fills them from the cached UserInfo and runs again after profile
 * edits and avatar uploads, while onResume re-queries the balance. A new avatar goes from album or
 * camera to a square crop in the cache directory, then to a multipart upload, then to a user-data
 * refresh that calls back into onRefreshSuccess. The mail entry either opens the login screen or
 * logs in on a worker thread that passes its result to handler through the static
 * AppApplication.session.
 */
package com.valleto.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.CameraActivity;
import com.valleto.dialog.BottomMenuAlertDialog;
import com.valleto.dialog.ProgressDialog;
import com.valleto.fragment.BaseFragment;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.http.LYunMultipartSupportAPIClient;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.activity.FriendCircleActivity;
import com.valleto.user.activity.FriendsNearbyActivity;
import com.valleto.user.activity.LeaveWordActivity;
import com.valleto.user.activity.MyBarCodeActivity;
import com.valleto.user.activity.PersonalInformationActivity;
import com.valleto.user.activity.ProjectManagerActivity;
import com.valleto.user.activity.ProjectManagerListActivity;
import com.valleto.user.activity.RealNameAuthenticationActivity;
import com.valleto.user.activity.SettingsActivity;
import com.valleto.user.activity.SusongCalcuActivity;
import com.valleto.user.activity.WalletActivity;
import com.valleto.user.bean.request.ModifyAvatarRequest;
import com.valleto.user.bean.request.UserInfoRequest;
import com.valleto.user.bean.response.UserBalanceResponse;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunMultipartSupportRequestHandler;
import com.valleto.user.mail.utils.DialogUtil;
import com.valleto.user.mail.utils.HttpUtil;
import com.valleto.user.mail.view.MailInboxActivity;
import com.valleto.user.mail.view.MailLoginActivity;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.util.PicturePathResolveUtil;
import com.valleto.util.ToastUtil;
import com.valleto.widget.crop.Crop;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Acts as click listener for the injected views, as item listener for the photo menu dialog, and
 * as the callback passed to AppApplication.refreshUserData after an upload.
 */
public class MainDiscoverFragment extends BaseFragment implements View.OnClickListener,
        BottomMenuAlertDialog.OnBottomMenuItemClickListener,
        AppApplication.UserDataRefreshListener {

    @InjectView(R.id.discover_avatar)
    ImageView mAvatar;

    @InjectView(R.id.discover_username)
    TextView mUserName;

    @InjectView(R.id.discover_bar_code)
    ImageView mBarCode;

    @InjectView(R.id.discover_auth)
    TextView mAuth;

    @InjectView(R.id.discover_around)
    TextView mAround;

    @InjectView(R.id.discover_leaveword)
    TextView mLeaveword;

    @InjectView(R.id.discover_lyun_settings)
    TextView mSettings;

    @InjectView(R.id.discover_lyun_tools)
    TextView mTools;

    @InjectView(R.id.discover_lyun_email)
    TextView mEmail;

    @InjectView(R.id.discover_law_coins)
    TextView mCoins;

    /**
     * Kept so that later code, including the mail handler, can find main_fragment_mail after
     * onCreateView has returned.
     */
    private View contentView;

    /**
     * The MAIL_ACCOUNT preferences file, opened in onCreateView and read for the saved mail
     * address and password on each mail click.
     */
    private SharedPreferences sp;
    /**
     * Starts true and is only ever set to false, so once both credentials have been found the mail
     * entry keeps calling loginEmail for this instance.
     */
    private boolean isFirst = true;
    private String address, password;

    private BottomMenuAlertDialog mPickAvatarTypeDialog;

    /**
     * The three request codes are matched against requestCode in onActivityResult: album picks,
     * camera captures, and returns from the personal information screen.
     */
    private final int REQUEST_AVATAR = 1000;

    private final int REQUEST_AVATAR_CAMERA = 1001;

    private final int REQUEST_AVATAR_NICKNAME = 1002;

    private String selected_avatar = "";

    private String croped_avatar = "";

    // 裁剪后的图片路径
    private static String avatarFilePath;

    /**
     * Replaced with a new dialog on each upload; only the callbacks of that upload show, update
     * and dismiss it.
     */
    private ProgressDialog progressDialog;

    /**
     * The Bundle is empty, so getArguments is non-null but carries nothing, and onCreate reads no
     * argument.
     */
    public static MainDiscoverFragment newInstance() {
        MainDiscoverFragment fragment = new MainDiscoverFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public MainDiscoverFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        contentView = inflater.inflate(R.layout.fragment_discover, container, false);
        // Must run before any injected field is used; it fills them through the generated injector
        // and wires their clicks to onClick.
        ButterKnife.inject(this, contentView);
        sp = getActivity().getSharedPreferences("MAIL_ACCOUNT", Context.MODE_PRIVATE);
        // The three ids are the menu items the dialog reports to onBottomMenuItemClick; the
        // fragment registers itself as that listener on the next line.
        mPickAvatarTypeDialog = new BottomMenuAlertDialog(getActivity(), R.layout.dialog_pick_photo,
                new int[]{
                        R.id.pick_photo_album,
                        R.id.pick_photo_camera,
                        R.id.pick_photo_cancel,
                });
        mPickAvatarTypeDialog.setOnBottomMenuItemClickListener(this);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paints the injected views from the cached user info as soon as they exist, before any
        // network call returns.
        onRefreshSuccess();
    }

    /**
     * The profile entries start PersonalInformationActivity for a result and return at once; every
     * other case only sets the target class and falls through to the single startActivity below.
     */
    @OnClick({R.id.discover_avatar, R.id.discover_bar_code_item, R.id.discover_bar_code,
            R.id.discover_auth, R.id.discover_around, R.id.discover_lyun_f_c,
            R.id.discover_lyun_proj_manager, R.id.discover_lyun_wallet, R.id.discover_leaveword,
            R.id.discover_lyun_tools, R.id.discover_lyun_email, R.id.discover_lyun_settings,
            R.id.discover_item})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.discover_item:
                intent.setClass(getActivity(), PersonalInformationActivity.class);
                intent.putExtra("isFromSetting", true);
                // Started for a result so that onActivityResult repaints the header under
                // REQUEST_AVATAR_NICKNAME when the user comes back.
                startActivityForResult(intent, REQUEST_AVATAR_NICKNAME);
                return;
            case R.id.discover_avatar:
                intent.setClass(getActivity(), PersonalInformationActivity.class);
                intent.putExtra("isFromSetting", true);
                startActivityForResult(intent, REQUEST_AVATAR_NICKNAME);
                return;
            case R.id.discover_bar_code_item:
                intent.setClass(getActivity(), MyBarCodeActivity.class);
                break;
            case R.id.discover_bar_code:
                intent.setClass(getActivity(), MyBarCodeActivity.class);
                break;
            case R.id.discover_auth:
                intent.setClass(getActivity(), RealNameAuthenticationActivity.class);
                break;
            case R.id.discover_around:
                intent.setClass(getActivity(), FriendsNearbyActivity.class);
                break;
            case R.id.discover_lyun_f_c:
                intent.setClass(getActivity(), FriendCircleActivity.class);
                break;
            case R.id.discover_lyun_proj_manager:
                intent.setClass(getActivity(), ProjectManagerActivity.class);
                break;
            case R.id.discover_lyun_wallet:
                intent.setClass(getActivity(), WalletActivity.class);
                break;
            case R.id.discover_leaveword:
                intent.setClass(getActivity(), LeaveWordActivity.class);
                break;
            case R.id.discover_lyun_tools:
                intent.setClass(getActivity(), SusongCalcuActivity.class);
                break;
            case R.id.discover_lyun_email:
                // Both saved values must be present; if either one is missing, isFirst stays as it
                // was.
                address = sp.getString("mail_address", null);
                password = sp.getString("mail_password", null);
                if (address != null && password != null) {
                    isFirst = false;
                }
                if (isFirst) {
                    intent = new Intent(getActivity(), MailLoginActivity.class);
                } else {
                    // loginEmail opens its own screen later from the handler, so intent stays
                    // empty on this path.
                    loginEmail();
                    // The mail view stays unclickable until the handler turns it back on after a
                    // successful login.
                    contentView.findViewById(R.id.main_fragment_mail)
                            .setClickable(false);
                }
                break;
            case R.id.discover_lyun_settings:
                intent.setClass(getActivity(), SettingsActivity.class);
                break;
            case R.id.discover_project_m:
                intent.setClass(getActivity(), ProjectManagerListActivity.class);
                break;
            default:
                break;
        }
        // When no case gave the intent a target, as on the loginEmail path and the default case,
        // starting it throws and the catch ends the click there.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the coin label is refreshed each time the user returns to this
        // screen.
        getUserBalance();
    }

    /**
     * 登陆邮箱
     */
    private void loginEmail() {
        String host = "smtp." + address.substring(address.lastIndexOf("@") + 1);
        // The settings go into the shared AppApplication.info before the thread starts, so they
        // are in place when the login runs.
        AppApplication.info.setMailServerHost(host);
        AppApplication.info.setMailServerPort("25");
        AppApplication.info.setUserName(address);
        AppApplication.info.setPassword(password);
        AppApplication.info.setValidate(true);
        // The blocking login runs off the calling thread. It stores its result in
        // AppApplication.session before sending the empty message, and handleMessage reads that
        // field, not the message.
        new Thread() {
            @Override
            public void run() {
                HttpUtil util = new HttpUtil();
                AppApplication.session = util.login();
                Message message = handler.obtainMessage();
                message.sendToTarget();
            }
        }.start();
    }

    /**
     * This runs on the Looper of the thread that constructed the fragment. A null session means
     * the login failed, and the prompt lists two likely causes. A fragment that has left its
     * screen by then shows nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            if (AppApplication.session == null) {
                DialogUtil.showPromptDialog(getActivity(), "设置无法完成", "1.用户名或密码不正确\n2.网页邮箱设置中未开启POP3/SMTP/IMAP服务");
            } else {
                Intent toInbox = new Intent(getActivity(), MailInboxActivity.class);
                startActivity(toInbox);
                // Undoes the setClickable(false) from onClick, so the mail view can be used again.
                contentView
                        .findViewById(R.id.main_fragment_mail)
                        .setClickable(true);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields; callbacks arriving after this, such as the balance response,
        // see null views.
        ButterKnife.reset(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results and the crop's error are handled. Cancelled pickers and screens
        // are ignored.
        if (resultCode == Activity.RESULT_OK || requestCode == Crop.REQUEST_CROP) {
            switch (requestCode) {
                case REQUEST_AVATAR:
                    // The picker returns a content Uri; its resolved file path is kept in
                    // selected_avatar, and the Uri itself goes to the cropper.
                    Uri originalUri = data.getData();
                    selected_avatar = PicturePathResolveUtil.getPath(getActivity(), originalUri);
                    beginCrop(data.getData());
                    // Repaints from the current user info; the new avatar has not been uploaded at
                    // this point.
                    onRefreshSuccess();
                    break;
                // Reached for any result code because of the check above, so handleCrop can report
                // an error result as well as take a success.
                case Crop.REQUEST_CROP:
                    handleCrop(resultCode, data);
                    break;
                case REQUEST_AVATAR_CAMERA:
                    // CameraActivity returns the picture's file path as the path extra; a null or
                    // empty path starts no crop.
                    String path = data.getStringExtra("path");
                    if (path != null && !path.equals("")) {
                        beginCrop(Uri.fromFile(new File(path)));
                        onRefreshSuccess();
                    }
                    break;
                case REQUEST_AVATAR_NICKNAME:
                    onRefreshSuccess();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Before KitKat the generic GET_CONTENT picker is used, and from KitKat on the document
     * picker. Either way only images are offered, inside a chooser, and the result returns to
     * onActivityResult under requestCode.
     */
    private void selectPic(int requestCode) {

        Intent innerIntent = new Intent();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            innerIntent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            innerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        innerIntent.setType("image/*");
        Intent wrapperIntent = Intent.createChooser(innerIntent, "选择图片");
        startActivityForResult(wrapperIntent, requestCode);
    }

    /**
     * 截取头像
     *
     * @param source
     */
    private void beginCrop(Uri source) {
        // Only the file name is stored, e.g. 123cropped.jpg for a clock value of 123. beginCrop
        // and modifyAvatar both resolve it against the cache directory, and since the field is
        // static, the last name written is the one uploaded.
        avatarFilePath = System.currentTimeMillis() + "cropped.jpg";
        Uri destination = Uri.fromFile(new File(getActivity().getCacheDir(), avatarFilePath));
        // Starting the crop with this fragment routes the result back to its onActivityResult
        // under Crop.REQUEST_CROP.
        Crop.of(source, destination).asSquare().start(getActivity(), this);
    }

    /**
     * A successful crop is recorded and uploaded, and an error result shows the crop's message as
     * a toast. Any other result, such as a cancel, does nothing.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            croped_avatar = Crop.getOutput(result).toString();
            modifyAvatar();
        } else if (resultCode == Crop.RESULT_ERROR) {
            ToastUtil.showTips(getActivity(),
                    2,
                    Crop.getError(result).getMessage());
        }
    }


    /**
     * 修改用户头像
     */
    private void modifyAvatar() {
        progressDialog = new ProgressDialog(getActivity());
        // beginCrop must have set avatarFilePath first; the cache file it cropped into is the one
        // sent.
        File image = new File(getActivity().getCacheDir(), avatarFilePath);
        ModifyAvatarRequest modifyAvatarRequest = new ModifyAvatarRequest();
        modifyAvatarRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        modifyAvatarRequest.setUserImage(image);
        LYunMultipartSupportAPIClient.getClient(getActivity())
                .post("https://service.example:8444/api/update-img.json",
                        modifyAvatarRequest,
                        new LYunMultipartSupportRequestHandler() {
                            @Override
                            public void onStart() {
                                progressDialog.show();
                            }

                            @Override
                            public void onProgress(long transferedBytes, long totalBytes) {
                                // The maximum is set on every progress call, along with the
                                // current byte count.
                                progressDialog.setMaxProgress(totalBytes);
                                progressDialog.setProgress(transferedBytes);
                            }

                            @Override
                            public void onSuccess(LYunAPIResult result) {
                                progressDialog.dismiss();
                                // Only status 0 triggers a refresh here, while the transport error
                                // path below refreshes in every case.
                                if (result.getStatus() == 0) {
                                    // Passing this fragment makes it the listener, so a successful
                                    // refresh repaints the header through onRefreshSuccess.
                                    AppApplication.getInstance().refreshUserData(MainDiscoverFragment.this);
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                progressDialog.dismiss();
                                AppApplication.getInstance().refreshUserData(MainDiscoverFragment.this);
                            }
                        }
                );
    }

    @Override
    public void onBottomMenuItemClick(BottomMenuAlertDialog dialog, View view) {
        // Camera and album each start a screen whose result arrives in onActivityResult; only
        // cancel dismisses the dialog here.
        switch (view.getId()) {
            case R.id.pick_photo_camera:
                Intent intent = new Intent();
                intent.setClass(getActivity(), CameraActivity.class);
                startActivityForResult(intent, REQUEST_AVATAR_CAMERA);
                break;
            case R.id.pick_photo_album:
                selectPic(REQUEST_AVATAR);
                break;
            case R.id.pick_photo_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefreshSuccess() {
        UserInfo userInfo = AppApplication.getInstance().getUserInfo();
        // The avatar is loaded from the server by the stored picture name, not from the local crop
        // file.
        LYunImageLoader.displayImage("https://service.example:8444/api/user-img.htm?name=" + userInfo.getPicture(), mAvatar);
        // A non-empty real name is shown as it is; otherwise the user name is shown masked by
        // hideUserName.
        if (userInfo.getRealName() != null && !userInfo.getRealName().equals("")) {
            mUserName.setText(userInfo.getRealName());
        } else {
            mUserName.setText(hideUserName(userInfo.getUserName()));
        }
        // Status 3 and 0 keep the label clickable so it opens RealNameAuthenticationActivity,
        // while 2 and 1 remove its listener. Status 0 leaves the text as it was, and any other
        // value changes nothing.
        if (userInfo.getCheckStatus() == 3) {
            mAuth.setText("未认证");
            mAuth.setOnClickListener(this);
        } else if (userInfo.getCheckStatus() == 2) {
            mAuth.setText("审核中");
            mAuth.setOnClickListener(null);
        } else if (userInfo.getCheckStatus() == 1) {
            mAuth.setText("已认证");
            mAuth.setOnClickListener(null);
        } else if (userInfo.getCheckStatus() == 0) {
            mAuth.setOnClickListener(this);
        }
    }

    /**
     * Keeps the first three characters and everything from index 7 on, masking the four between,
     * e.g. 12345678901 becomes 123****8901. A value shorter than 7 characters, or null, makes
     * substring throw, and the input is returned unchanged.
     */
    private String hideUserName(String phone) {
        try {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        } catch (Exception e) {
        }
        return phone;
    }

    @Override
    public void onRefreshError() {
    }

    private void getUserBalance() {
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        // The response is parsed into LYunAPIResult<UserBalanceResponse> through the TypeToken, so
        // getContent can be cast below.
        LYunAPIClient.getClient(getActivity()).post("https://service.example:8444/api/query-user-balance.json",
                userInfoRequest,
                new TypeToken<LYunAPIResult<UserBalanceResponse>>() {
                }.getType(),
                new LYunAPIResponseHandler() {
                    @Override
                    protected void onSuccess(LYunAPIResult result) {
                        if (result.getStatus() == 0) {
                            UserBalanceResponse userBalanceResponse = (UserBalanceResponse) result.getContent();
                            // The response may arrive after onDestroyView has reset mCoins to
                            // null, so the label is only written while the views are bound.
                            if (mCoins != null) {
                                // The pattern #0.00 always shows two decimals and at least one
                                // integer digit: 12.5 becomes 12.50 and 0.456 becomes 0.46. A null
                                // or non-numeric balance makes parseDouble throw inside this
                                // callback.
                                DecimalFormat dft = new DecimalFormat("#0.00");
                                mCoins.setText(dft.format(Double.parseDouble(userBalanceResponse.getUserBalance())) + "");
                            }
                        }
                    }

                    // Network errors are ignored, and the label keeps whatever it showed before.
                    @Override
                    protected void onError(VolleyError error) {

                    }
                });
    }
}
