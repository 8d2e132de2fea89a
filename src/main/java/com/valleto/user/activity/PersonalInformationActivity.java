/*
 * Activity for editing the user's nickname, province/city and avatar. onCreate fills the views
 * from the application's cached UserInfo, splitting the stored address on "_" into province and
 * city. The avatar path runs from the bottom menu to CameraActivity or a system image chooser,
 * then onActivityResult, beginCrop, handleCrop and modifyAvatar, whose multipart upload ends in
 * refreshUserData and a reload of the image in onRefreshSuccess. The title's function button runs
 * onFunctionClick, which checks the nickname and calls changeNick to post it with province and
 * city. Back navigation either just finishes or first starts MainActivity, depending on the
 * isFromSetting extra.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.valleto.activity.CameraActivity;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.BottomMenuAlertDialog;
import com.valleto.dialog.CityPickerDialog;
import com.valleto.dialog.ProgressDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.http.LYunMultipartSupportAPIClient;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.ModifyAvatarRequest;
import com.valleto.user.bean.request.UpdateUserInfoRequest;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunMultipartSupportRequestHandler;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.util.PicturePathResolveUtil;
import com.valleto.util.ToastUtil;
import com.valleto.widget.crop.Crop;

import java.io.File;

/**
 * 个人信息设置界面 {@link PersonalInformationActivity}
 */
public class PersonalInformationActivity extends GlobalTitleBarActivity
        implements View.OnClickListener, BottomMenuAlertDialog.OnBottomMenuItemClickListener,
        AppApplication.UserDataRefreshListener, CityPickerDialog.OnCitySetListener {

    @InjectView(R.id.personal_photo_item)
    RelativeLayout mphotoitem;
    @InjectView(R.id.personal_name_item)
    LinearLayout mnameitem;
    @InjectView(R.id.personal_location_item)
    LinearLayout mlocationitem;
    @InjectView(R.id.personal_name_edittext)
    EditText et_nick;
    @InjectView(R.id.personal_location)
    TextView mlocation;
    @InjectView(R.id.personal_photo)
    ImageView mphoto;
    @InjectView(R.id.personal_Prompt)
    TextView mprompt;

    private ProgressDialog progressDialog;
    /**
     * beginCrop overwrites this with a timestamped name before cropping, and modifyAvatar later
     * reads it to find the cropped file in the cache dir, so a crop must start before an upload.
     */
    private static String avatarFilePath = "cropped.jpg";
    /**
     * Request codes that tell onActivityResult whether a result came from the image chooser or
     * from CameraActivity.
     */
    private final int REQUEST_AVATAR = 1000;
    private final int REQUEST_AVATAR_CAMERA = 1001;
    private String selected_avatar = "";
    private String croped_avatar = "";
    private CityPickerDialog mCityPickerDialog;
    private BottomMenuAlertDialog mbottomMenAlertDialog;
    private View contentView;
    /**
     * Province names that checkProvince uses to normalize what the city picker returns.
     */
    private String[] citys;
    /**
     * province and city are sent by changeNick and saved into the cached address joined by "_".
     */
    private String province;
    private String city;
    private UserInfo userInfo;
    private SharedPreferences sp;
    private boolean isFromSetting;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        ButterKnife.inject(this);
        sp = getSharedPreferences("MAIL_ACCOUNT", MODE_PRIVATE);
        // Bottom menu with album, camera and cancel items; clicks go to onBottomMenuItemClick.
        mbottomMenAlertDialog =
                new BottomMenuAlertDialog(PersonalInformationActivity.this,
                        R.layout.dialog_pick_photo,
                        new int[] { R.id.pick_photo_album, R.id.pick_photo_camera,
                                R.id.pick_photo_cancel });
        mbottomMenAlertDialog.setOnBottomMenuItemClickListener(this);
        setTitleWhiteTheme();
        mTitleTitle.setText("个人中心");
        mTitleFunction.setText("完成");

        // When true, leaving the screen just finishes; otherwise MainActivity is started first.
        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
        userInfo = AppApplication.getInstance().getUserInfo();

        //设置昵称
        String name = userInfo.getRealName();
        // A null or empty name leaves the field empty with a hint; otherwise the text is set and
        // the cursor moved to its end.
        if (name == null || name.equals("")) {
            et_nick.setHint("让朋友们更方便找到你");
        } else {
            et_nick.setText(name);
            et_nick.setSelection(et_nick.length());
        }

        //设置城市
        String cityInfo = userInfo.getAddress();
        if (cityInfo != null && !cityInfo.equals("")) {
            mlocation.setText(cityInfo);
            // For example "广东省_深圳市" gives province "广东省" and city "深圳市"; an address without "_"
            // splits into one element, so it all becomes the province and the city is "".
            String[] citys = cityInfo.split("_");
            if (citys != null && citys.length > 1) {
                province = citys[0];
                city = citys[1];
            } else {
                province = citys[0];
                city = "";
            }
        } else {
            mlocation.setText("请选择");
            city = "";
            province = "";
        }
        //设置提示
        if (name == null || name.equals("")) {
            mprompt.setVisibility(View.VISIBLE);
        } else {
            mprompt.setVisibility(View.GONE);
        }
        //设置头像
        LYunImageLoader.displayImage(
                "https://api.example:8444/api/user-img.htm?name=" + userInfo.getPicture(),
                mphoto);
        mCityPickerDialog = new CityPickerDialog(this);
        mCityPickerDialog.setCitySetListener(this);
        citys = new String[] {
                "北京市", "天津市", "上海市", "重庆市", "河北省", "河南省", "湖北省", "湖南省", "江苏省", "江西省",
                "辽宁省", "吉林省", "哈尔滨", "陕西省", "山西省", "山东省", "四川省", "青海省", "安徽省", "海南省",
                "广东省", "贵州省", "浙江省", "福建省", "甘肃省", "西藏", "广西", "宁夏", "新疆", "内蒙古", "香港",
                "澳门", "台湾"
        };
    }

    /**
     * The parameter shadows the et_nick field and holds the nickname text; show() and dismiss()
     * wrap the request.
     */
    private void changeNick(final String et_nick) {
        this.show();
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        request.setNickName(et_nick);
        request.setCity(city);
        request.setProvince(province);
        LYunAPIClient.getClient(this).post("https://api.example:8444/api/update-user-info.json", request,
                new LYunAPIResponseHandler() {
                    @Override protected void onSuccess(final LYunAPIResult result) {
                        PersonalInformationActivity.this.dismiss();
                        // Only status 0 counts as success; any other status shows the server's
                        // describe text.
                        if (result.getStatus() == 0) {
                            ToastUtil.showTips(getApplicationContext(), 0, "操作成功！");
                            setResult(RESULT_OK, new Intent().putExtra("nickName", et_nick));
                            // Updates the cached UserInfo, writing the address in the same
                            // "province_city" form that onCreate parses.
                            AppApplication.getInstance()
                                    .getUserInfo()
                                    .setRealName(et_nick);
                            AppApplication.getInstance()
                                    .getUserInfo()
                                    .setAddress(province + "_" + city);
                            // A successful refresh calls back onRefreshSuccess, which reloads the
                            // avatar.
                            AppApplication.getInstance().refreshUserData(PersonalInformationActivity.this);
                            if (isFromSetting) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            ToastUtil.showTips(getApplicationContext(), 2, result.getDescribe());
                        }
                    }

                    @Override protected void onError(VolleyError error) {
                        PersonalInformationActivity.this.dismiss();
                        ToastUtil.showTips(getApplicationContext(), 2, "网络异常，保存失败");
                    }
                });
    }

    @OnClick({
            R.id.personal_photo_item, R.id.personal_location_item
    }) @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_photo_item:
                mbottomMenAlertDialog.show();
                break;
            case R.id.personal_location_item:
                mCityPickerDialog.setShowHeader(false);
                mCityPickerDialog.show();
                break;
            default:
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop results are let through whatever their resultCode, so handleCrop can report a crop
        // error; other requests are handled only on RESULT_OK.
        if (resultCode == RESULT_OK || requestCode == Crop.REQUEST_CROP) {
            switch (requestCode) {
                // 裁剪完成
                case Crop.REQUEST_CROP:
                    handleCrop(resultCode, data);
                    break;
                case REQUEST_AVATAR:
                    Uri originalUri = data.getData();
                    selected_avatar = PicturePathResolveUtil.getPath(this, originalUri);
                    beginCrop(data.getData());
                    break;
                case REQUEST_AVATAR_CAMERA:
                    // CameraActivity returns the photo's file path as the "path" extra; a null or
                    // empty path ends handling without cropping.
                    String path = data.getStringExtra("path");
                    if (path == null || path.equals("")) {
                        return;
                    }
                    beginCrop(Uri.fromFile(new File(path)));
                    break;
                default:
                    break;
            }
        }
    }

    private void selectPic(int code) {
        Intent innerIntent = new Intent();
        // Below KitKat the chooser uses ACTION_GET_CONTENT; from KitKat on it uses
        // ACTION_OPEN_DOCUMENT.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            innerIntent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            innerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        innerIntent.setType("image/*");
        Intent wrapperIntent = Intent.createChooser(innerIntent, "选择图片");
        startActivityForResult(wrapperIntent, code);
    }

    private void beginCrop(Uri source) {
        // A current time of 12345 ms gives "12345cropped.jpg", so each crop writes a new file in
        // the cache dir.
        avatarFilePath = System.currentTimeMillis() + "cropped.jpg";
        Uri destination = Uri.fromFile(new File(getCacheDir(), avatarFilePath));
        Crop.of(source, destination).asSquare().start(this);
    }

    /**
     * RESULT_OK stores the output URI and starts the upload; Crop.RESULT_ERROR shows the crop
     * error message; any other code, such as a cancel, does nothing.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            croped_avatar = Crop.getOutput(result).toString();
            modifyAvatar();
        } else if (resultCode == Crop.RESULT_ERROR) {
            ToastUtil.showTips(this, 2, Crop.getError(result).getMessage());
        }
    }

    /**
     * Builds a new ProgressDialog on each call and uploads the file named by avatarFilePath from
     * the cache dir, together with the cached user name.
     */
    private void modifyAvatar() {
        progressDialog = new ProgressDialog(this);
        File image = new File(getCacheDir(), avatarFilePath);
        final ModifyAvatarRequest modifyAvatarRequest = new ModifyAvatarRequest();
        modifyAvatarRequest.setUserName(
                (AppApplication.getInstance()).getUserInfo().getUserName());
        modifyAvatarRequest.setUserImage(image);
        LYunMultipartSupportAPIClient.getClient(this)
                .post("https://api.example:8444/api/update-img.json", modifyAvatarRequest,
                        new LYunMultipartSupportRequestHandler() {

                            @Override public void onStart() {
                                progressDialog.show();
                            }

                            @Override
                            public void onProgress(long transferedBytes, long totalBytes) {
                                progressDialog.setMaxProgress(totalBytes);
                                progressDialog.setProgress(transferedBytes);
                            }

                            // Success and error both close the dialog and refresh user data, so
                            // the shown avatar follows whatever the server now holds.
                            @Override public void onSuccess(LYunAPIResult result) {
                                progressDialog.dismiss();
                                AppApplication.getInstance().refreshUserData(PersonalInformationActivity.this);
                            }

                            @Override public void onError(VolleyError error) {
                                progressDialog.dismiss();
                                AppApplication.getInstance().refreshUserData(PersonalInformationActivity.this);
                            }

                        });
    }

    /**
     * Camera starts CameraActivity for REQUEST_AVATAR_CAMERA, album opens the chooser for
     * REQUEST_AVATAR, and only cancel dismisses the menu here.
     */
    @Override
    public void onBottomMenuItemClick(BottomMenuAlertDialog dialog, View view) {
        switch (view.getId()) {
            // 设置从相机选中图片
            case R.id.pick_photo_camera:
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), CameraActivity.class);
                startActivityForResult(intent, REQUEST_AVATAR_CAMERA);
                break;
            case R.id.pick_photo_album: {
                // 设置从相册选中图片
                selectPic(REQUEST_AVATAR);
                Intent photos = new Intent();
            }
            break;
            // 设置取消
            case R.id.pick_photo_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the normalized province, but the label shows the province as given, joined with "-"
     * rather than "_".
     */
    @Override public void onCitySet(String province, String city) {
        this.province = checkProvince(province);
        this.city = city;
        mlocation.setText(province + "-" + city);
    }

    /**
     * Returns the first citys entry that the argument contains, so the array order decides ties;
     * with no match the argument comes back unchanged.
     */
    private String checkProvince(String province) {
        for (String item : citys) {
            if (province.contains(item)) {
                return item;
            }
        }
        return province;
    }

    /**
     * Reloads the avatar from the refreshed UserInfo, which picks up a newly uploaded picture.
     */
    @Override public void onRefreshSuccess() {
        UserInfo userInfo = AppApplication.getInstance().getUserInfo();
        LYunImageLoader.displayImage(
                "https://api.example:8444/api/user-img.htm?name=" + userInfo.getPicture(),
                mphoto);
    }

    @Override public void onRefreshError() {

    }

    /**
     * Title-bar back: when opened from settings it only finishes; otherwise it starts MainActivity
     * and then finishes.
     */
    @Override protected void onBackClick(View view) {
        if (isFromSetting) {
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override protected void onTitleClick(View v) {

    }

    /**
     * An empty nickname or one longer than 10 characters is rejected with a toast; a valid one is
     * posted only when there is no cached UserInfo or when the trimmed nickname or location text
     * differs from the cached values.
     */
    @Override protected void onFunctionClick(View v) {
        String nickName = et_nick.getText().toString();
        if (nickName.equals("")) {
            ToastUtil.showTips(getApplicationContext(), 2, "请填写昵称/姓名");
        } else if (nickName.length() < 1 || nickName.length() > 10) {
            ToastUtil.showTips(getApplicationContext(), 2, "昵称长度为1-10个字符");
        } else {
            //昵称和城市都没有变化时不请求网络
            if (userInfo == null || (!et_nick.getText().toString().trim().equals(userInfo.getRealName()))
                    || (!mlocation.getText().toString().trim().equals(userInfo.getAddress()))) {
                changeNick(nickName);
            }
        }

    }

    /**
     * Handles the back key like onBackClick and returns false, so super.onKeyDown never sees it.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFromSetting) {
                finish();
            } else {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every exit through finish() reports RESULT_OK with no data intent.
     */
    @Override public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

}
