/*
 * Screen for writing, viewing, editing and deleting a user's online will: beneficiary and
 * emergency-contact forms, a sign-period choice and attached pictures, all sent to a remote
 * service. onCreate reads whether a will already exists. Without one it starts with one empty,
 * editable form of each kind; with one it loads the stored will into read-only forms and shows the
 * edit/delete bar. Saving validates every form and uploads new local pictures one at a time
 * through a queue. It then posts the will, or while editing first deletes the stored will and adds
 * it again from the delete callback. Each form's WillInfo is the key of its ViewHolder in one of
 * two maps and also sits in a matching list, and validation and the seek-bar total walk those
 * lists.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.Constants;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.ProgressDialog;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.http.LYunMultipartSupportAPIClient;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.PictureShowAdapter;
import com.valleto.user.adapter.PictureShowAdapterModify;
import com.valleto.user.bean.request.UpFileRequest;
import com.valleto.user.bean.request.UploadImg;
import com.valleto.user.bean.response.QueryNetWillResponse;
import com.valleto.user.bean.response.leaveword.PicInfo;
import com.valleto.user.bean.response.leaveword.WillDeleteRequest;
import com.valleto.user.bean.response.leaveword.WillInfo;
import com.valleto.user.bean.response.leaveword.WillmessageRequest;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.http.LYunMultipartSupportRequestHandler;
import com.valleto.user.imageselector.MultiImageSelectorActivity;
import com.valleto.util.BitmapUtils;
import com.valleto.util.L;
import com.valleto.util.Validator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * << 网络遗嘱编辑器>>
 */
public class EditorWillMessageActivity extends GlobalTitleBarActivity
        implements OnClickListener, OnSeekBarChangeListener {
    /**
     * Views bound by the generated injector during ButterKnife.inject in onCreate. They have
     * package visibility because that injector, in the same package, assigns them directly.
     */
    @InjectView(R.id.sign_zhouqi_layout) ImageView sign_zhouqi_layout;
    @InjectView(R.id.edit_qiandao_text) TextView edit_qiandao_text;//签到周期的类型
    @InjectView(R.id.add_will_info) LinearLayout add_will_info;//添加受益人信息
    @InjectView(R.id.save_will_write_button) Button save_will_write_button;// 保存网络遗嘱
    @InjectView(R.id.sign_linear_layout) LinearLayout sign_linear_layout;//签到周期
    @InjectView(R.id.add_layout_two) LinearLayout add_layout_two; //添加紧急联系人的布局
    @InjectView(R.id.add_pic_two) LinearLayout add_pic_two;//添加紧急联系人的图片

    @InjectView(R.id.shouyi_layout) LinearLayout shouyi_layout;//整个受益人的布局
    @InjectView(R.id.edit_will_write_button) Button edit_will_write_button;//编辑网络遗嘱
    @InjectView(R.id.delete_will_write_button) Button delete_will_write_button;//删除网络遗嘱
    @InjectView(R.id.deltet_edit_layout) LinearLayout deltet_edit;//删除网络遗嘱和编辑网络遗嘱的布局

    /**
     * Rebuilt by each uploadFile call to carry the compressed file for that one upload.
     */
    UpFileRequest upFileRequest;
    /**
     * Content of the most recent sign-period popup; signZhouqi inflates a fresh one each time it
     * opens.
     */
    View contentView;
    /**
     * Content of the picture-source popup, built once in initViewFiles.
     */
    View view;
    // 受益人信息列表
    List<WillInfo> list_will_info = new ArrayList<WillInfo>();
    // 紧急联系人列表
    List<WillInfo> list_hurry_info = new ArrayList<WillInfo>();

    // 受益人map
    Map<WillInfo, ViewHolder> mWillInfoViews = new HashMap<>();
    // 紧急联系人
    Map<WillInfo, ViewHolder> mWillHurryInfoViews = new HashMap<>();
    /**
     * True when the launching intent's extras contain the key isOK. onCreate uses it to choose
     * between blank editable forms (false) and loading the stored will (true).
     */
    private boolean hasWill = false;
    /**
     * Set by the edit button and cleared after a successful save; while true, a save deletes the
     * stored will before adding it again.
     */
    private boolean isEidt = false;// 是否是编辑状态
    /**
     * 签到周期
     */
    private String[] signType = {"每天", "三天", "一周", "两周", "三周", "一个月"};

    /**
     * Picture-source popup with camera, album and cancel buttons; it opens when the grid cell just
     * past the last picture is tapped.
     */
    private PopupWindow pop;
    private GridView imageShowView;
    /**
     * Grid adapter over mSelectPath. setIsNet(true) is used while the stored will is shown, and
     * setIsNet(false) after the edit button is pressed.
     */
    private PictureShowAdapter adapter;
    private PictureShowAdapterModify adapterModify;
    /**
     * Every picture on screen. type 1 marks a local file that a save must upload; type 2 marks a
     * picture already on the server, set when the stored will loads. addWillMessage splits the
     * pictures on this value.
     */
    private ArrayList<PicInfo> mSelectPath = new ArrayList<>();

    /**
     * Local paths still waiting for upload during a save. Each successful upload takes the next
     * one, and an empty queue means the uploads are done.
     */
    LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
    /**
     * Server paths sent with the will: the paths of type 2 pictures plus each path returned by a
     * successful upload, in upload order.
     */
    private List<String> picPath = new ArrayList<>();
    /**
     * Progress dialog for picture uploads, separate from the show()/dismiss() busy indicator used
     * around the other requests.
     */
    ProgressDialog mProgressDialog;

    /**
     * Request code that routes the multi-image selector's result to its branch in
     * onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1001;
    private static final int TAKE_PICTURE = 1;// 拍照的标识
    private File tempFile;// 拍照对应的文件，用于标识后续的流程

    public static Bitmap bimap;
    List<Integer>list_lilv=new ArrayList<>();
    private View notesView;

    /**
     * Order matters here: views must be injected before initEvent sets their listeners, and
     * initViewFiles must create adapter before the hasWill branch calls adapter.setIsNet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_will_message);
        ButterKnife.inject(this);

        mTitleTitle.setText("撰写留言");
        mTitleFunction.setVisibility(View.INVISIBLE);
        getbundl();
        initEvent();
        initViewFiles();
        if (!hasWill)//代表没有网络遗嘱
        {
            // With no stored will, one empty beneficiary form and one empty contact form are
            // created. Both hide their delete icon because their maps are still empty when they
            // are built.
            initWillInfoView(null);
            initWillHurryInfoView(null);
        } else//显示网络遗嘱
        {
            adapter.setIsNet(true);
            // The stored will arrives asynchronously. Its forms are added in the callback, after
            // initStatusView below has already switched the top controls to view mode.
            queueWillMessage();
        }

        // hasWill ? false : true is simply !hasWill: a new will gets editable controls, and a
        // stored will gets the edit/delete bar.
        initStatusView(hasWill ? false : true);
    }

    /**
     * Switches the top-level controls between edit mode (isNew true: sign period clickable, add
     * buttons, sign arrow and save shown, edit/delete bar hidden) and view mode, which is the
     * reverse. The individual forms are left alone; changeViewHolderEidtStatus handles those.
     */
    private void initStatusView(boolean isNew) {
        sign_linear_layout.setClickable(isNew);
        add_pic_two.setVisibility(isNew ? View.VISIBLE : View.GONE);
        add_will_info.setVisibility(isNew ? View.VISIBLE : View.GONE);
        sign_zhouqi_layout.setVisibility(isNew ? View.VISIBLE : View.GONE);
        save_will_write_button.setVisibility(isNew ? View.VISIBLE : View.GONE);
        deltet_edit.setVisibility(isNew ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the presence of the key counts, not its value. With no extras at all, hasWill keeps its
     * default of false.
     */
    private void getbundl() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            hasWill = bundle.containsKey("isOK");
        }
    }

    /**
     * Routes clicks on these controls to onClick below, and creates the progress dialog that
     * uploadFile drives.
     */
    private void initEvent() {
        sign_zhouqi_layout.setOnClickListener(this);
        add_will_info.setOnClickListener(this);
        add_pic_two.setOnClickListener(this);
        save_will_write_button.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);

        edit_will_write_button.setOnClickListener(this);
        delete_will_write_button.setOnClickListener(this);
        sign_linear_layout.setOnClickListener(this);
    }

    /**
     * Back in the title bar closes the screen without saving anything.
     */
    @Override
    protected void onBackClick(View view)
    {
        finish();
    }

    @Override
    protected void onTitleClick(View view)
    {

    }

    /**
     * No function action is needed, because onCreate hides the function button.
     */
    @Override
    protected void onFunctionClick(View view)
    {

    }

    /**
     * 签到周期选择pop
     */
    public void signZhouqi()
    {
        // A new popup is inflated on every call. Choosing a row writes that label into
        // edit_qiandao_text, which addInfoMessage later sends as sign; cancel or a touch outside
        // only closes the popup.
        contentView = getLayoutInflater().inflate(R.layout.sign_zhouqi_layout, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView signCancel = (TextView) contentView.findViewById(R.id.sign__pop_cancel);
        signCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        ListView signListType = (ListView) contentView.findViewById(R.id.sign_pop_list);
        signListType.setAdapter(new ArrayAdapter<String>(this, R.layout.item_list_sign, signType));
        signListType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edit_qiandao_text.setText(signType[position]);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is what lets the outside-touch setting dismiss a PopupWindow on
        // older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.setAnimationStyle(R.style.pop_bottom_animation);
        // Shown at the bottom of the screen, anchored to the root view with id will_layout.
        popupWindow.showAtLocation((View) findViewById(R.id.will_layout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the picture-source popup once, then sets up the picture grid over mSelectPath.
     */
    private void initViewFiles() {
        pop = new PopupWindow(this);
        view = getLayoutInflater().inflate(R.layout.show_select_media_item_pops, null);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty BitmapDrawable background is set so that outside touches dismiss this popup as
        // well.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        // parent fills the popup, so a tap anywhere outside the three buttons dismisses it.
        final RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button cameraButton = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button albumButton = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button cancelButton = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        //点击条目以外区域
        parent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                pop.dismiss();
            }
        });
        cameraButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //拍照
                photo();
                pop.dismiss();
            }
        });
        albumButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // 进入相册选图
                Intent intent = new Intent(EditorWillMessageActivity.this, MultiImageSelectorActivity.class);
                // whether show camera
                intent.putExtra("show_camera", false);
                // max select imgCount
                intent.putExtra("max_select_count", 8);
                // select mode: multi
                intent.putExtra("select_count_mode", 1);
                // default select images (support array list)
                if (mSelectPath != null && mSelectPath.size() > 0) {
                    // Passes the URLs of the pictures already on screen, including server ones, as
                    // default_list. Because the selector can return those paths again,
                    // onActivityResult drops any returned path that equals an existing URL.
                    ArrayList<String> path = new ArrayList<String>();
                    for (PicInfo info : mSelectPath) {
                        path.add(info.getUrl());
                    }
                    intent.putExtra("default_list", path);
                }
                startActivityForResult(intent, REQUEST_IMAGE);
                pop.dismiss();
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                pop.dismiss();
            }
        });

        imageShowView = (GridView) findViewById(R.id.show_pic_files);
        imageShowView.setSelector(new ColorDrawable(0));
        adapter = new PictureShowAdapter(this, mSelectPath);
        adapter.update();
        imageShowView.setAdapter(adapter);
        imageShowView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only a tap at index mSelectPath.size(), the cell just past the last picture,
                // opens the popup. For example, with 3 pictures, position 3 opens it and positions
                // 0 to 2 do nothing.
                if (position == mSelectPath.size()) {
                    pop.showAtLocation(imageShowView, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    /**
     * 拍照
     */
    public void photo() {
        // 用于保存照片的文件
        tempFile = new File(Constants.Path.IMAGE_DIR, System.currentTimeMillis() + ".jpg");
        // The photo file is named by the current time in milliseconds inside the image directory.
        // onActivityResult reads the path back from tempFile, not from the returned intent.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 照片输出到临时文件
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_IMAGE://多图片选择相册中图片
                if (resultCode == RESULT_OK) {
                    // Collects the returned paths that are already in mSelectPath. For example,
                    // pictures [a, b] on screen and a result of [a, b, c] give strings [a, b].
                    // removeAll then leaves [c], so only c is added.
                    List<String> strings = new ArrayList<String>();
                    ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
                    for (String path : selectResult) {
                        for (PicInfo info : mSelectPath) {
                            if (path.equals(info.getUrl())) {
                                strings.add(path);
                            }
                        }
                    }
                    selectResult.removeAll(strings);
                    // 过滤掉之前已经选中的图片地址
                    for (String path : selectResult) {
                        // PicInfo(1, path, path) makes a type 1 picture whose URL and file name
                        // are both the local path, which marks it for upload on the next save.
                        mSelectPath.add(new PicInfo(1, path, path));
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case TAKE_PICTURE://拍照返回
                // A camera picture is added only while fewer than 8 are on screen, so a shot taken
                // with 8 already present is dropped. Album picks rely on the selector's
                // max_select_count of 8 instead.
                if (mSelectPath.size() < 8 && resultCode == RESULT_OK) {

                    if (tempFile != null) {
                        PicInfo picInfo = new PicInfo();
                        picInfo.setUrl(tempFile.getAbsolutePath());
                        picInfo.setFileName(tempFile.getAbsolutePath());
                        // type 1 marks the photo as a local file that the next save must upload.
                        picInfo.type = 1;
                        mSelectPath.add(picInfo);
                        adapter.notifyDataSetChanged();

                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_will_info:
                //添加受益人
                initWillInfoView(null);
                break;
            case R.id.add_pic_two:// 添加紧急联系人

                initWillHurryInfoView(null);
                break;
            case R.id.sign_linear_layout://签到周期
                // 把pop窗口显示出来
                signZhouqi();
                break;
            case R.id.save_will_write_button://保存遗嘱
                // Nothing is sent unless every form passes checked(). That check also copies the
                // field values into the WillInfo objects that addInfoMessage later sends.
                if (checked()) {
                    addWillMessage();
                }
                break;
            case R.id.edit_will_write_button:
                // 编辑网络遗嘱
                isEidt = true;
                initStatusView(true);
                changeViewHolderEidtStatus(true);

                adapter.setIsNet(false);
                break;
            case R.id.delete_will_write_button:
                // From view mode isEidt is false, so a successful delete shows a toast and closes
                // the screen.
                deleteWillMessage();
                break;
            default:
                break;
        }
    }
    /**
     * Starts the save chain. With no pictures it goes straight to the final step. The final step
     * is deleteWillMessage while editing, whose success then calls addInfoMessage, or
     * addInfoMessage directly for a new will.
     */
    private void addWillMessage()
    {
        if (mSelectPath.size() == 0){
            if (isEidt) {
                deleteWillMessage();
            }
            else
                addInfoMessage();
            return;
        }
        // 每次保存重新收集图片
        picPath.clear();
        queue.clear();
        for (PicInfo picInfo : mSelectPath) {
            if (picInfo.type == 1) {
                queue.add(picInfo.getUrl());
            } else {
                picPath.add(picInfo.getUrl());
            }
        }
        try {
            // The sizes differ exactly when at least one type 1 picture exists. take() cannot
            // block here because the queue was just filled.
            if (mSelectPath.size() != picPath.size())
            {
                //有需要上传的
                uploadFile(queue.take());
            }
            else
            {
                if (isEidt) {
                    deleteWillMessage();
                }
                else
                    addInfoMessage();
            }
        }
        catch (Exception e)
        {
            // If starting the first upload fails, for example while compressing the file, the
            // remaining uploads are skipped. The save goes on to the final step with only the
            // paths collected so far.
            e.printStackTrace();

            if (isEidt) {
                deleteWillMessage();
            }
            else
                addInfoMessage();
        }
    }

    /**
     * Applies the flag to every form in both lists. The parameter hides the field of the same
     * name, so the isEidt field itself is not changed here.
     */
    private void changeViewHolderEidtStatus(boolean isEidt) {
        for (WillInfo info : list_will_info) {
            mWillInfoViews.get(info).setTextEdit(isEidt);
        }

        for (WillInfo info : list_hurry_info) {
            mWillHurryInfoViews.get(info).setTextEdit(isEidt);
        }
    }

    /**
     * Validates beneficiaries first, then contacts, in list order, and stops at the first failing
     * form. Forms checked before that one have already had their values copied into their
     * WillInfo.
     */
    private boolean checked() {
        for (WillInfo info : list_will_info) {
            ViewHolder viewHolder = mWillInfoViews.get(info);
            if (!checkedViewHolder(viewHolder, info)) return false;
        }
        for (WillInfo info : list_hurry_info) {
            ViewHolder viewHolder = mWillHurryInfoViews.get(info);
            if (!checkedViewHolder(viewHolder, info)) return false;
        }
        return true;
    }

    /**
     * Checks name, ID card number, mobile phone and email in that order, showing a toast and
     * returning false at the first bad field. Each accepted value is written into info.
     * Beneficiaries also need a percentage and get type 1; contacts get type 2.
     */
    private boolean checkedViewHolder(ViewHolder viewHolder, WillInfo info) {
        String temp = viewHolder.mAdd_name.getText().toString();
        if (TextUtils.isEmpty(temp)) {
            toast("姓名不为空", 1);
            return false;
        } else {
            info.setFullName(viewHolder.mAdd_name.getText().toString());
        }

        temp = viewHolder.mAdd_sid.getText().toString();
        // Validator.isCardNO may throw; in that case its message becomes the toast and the form
        // fails.
        try {
            if (TextUtils.isEmpty(viewHolder.mAdd_sid.getText().toString())
                    || !Validator.isCardNO(temp)) {
                toast("请输入正确的身份证号码！", 1);
                return false;
            } else {
                info.setCardNo(temp);
            }
        } catch (Exception e) {
            toast(e.getMessage(), 1);
            return false;
        }

        temp = viewHolder.mAdd_phone.getText().toString();
        if (TextUtils.isEmpty(viewHolder.mAdd_phone.getText().toString())
                || !Validator.isMobileNO(temp)) {
            toast("请输入正确的手机号", 1);
            return false;
        } else {
            info.setMobilePhone(viewHolder.mAdd_phone.getText().toString());
        }

        temp = viewHolder.mAdd_email.getText().toString();
        if (TextUtils.isEmpty(viewHolder.mAdd_email.getText().toString())
                || !Validator.isEmail(temp)) {
            toast("请输入正确的邮箱", 1);
            return false;
        } else {
            info.setEmail(viewHolder.mAdd_email.getText().toString());
        }

        if (!viewHolder.isHurry) {
            info.setType(1);
            if (TextUtils.isEmpty(viewHolder.mWill_bili_add.getText().toString())) {
                toast("收益比不为空", 1);
                return false;
            } else {
                // mWill_bili_add holds the digits written by onProgressChanged or bundData, so an
                // empty text means the seek bar was never moved or filled.
                info.setPercent(Integer.parseInt(viewHolder.mWill_bili_add.getText().toString()));
            }
        } else {
            info.setType(2);
        }

        return true;
    }

    // 紧急联系人
    private void initWillHurryInfoView(WillInfo info) {
        // Adds one contact form; a null info starts a blank entry. The tag must be set before the
        // ViewHolder is built, because its constructor reads info from the tag. The holder is
        // built before the map put, so for the first form the map is still empty and the delete
        // icon is hidden.
        if (info == null) {
            info = new WillInfo();
        }
        View view_hurry = View.inflate(this, R.layout.will_text_layout, null);
        view_hurry.setTag(info);
        mWillHurryInfoViews.put(info, new ViewHolder(view_hurry, true));
        add_layout_two.addView(view_hurry);
        list_hurry_info.add(info);
    }

    // 受益人
    private void initWillInfoView(WillInfo info) {
        // Works like initWillHurryInfoView, but for a beneficiary form, which keeps its percentage
        // row and goes into shouyi_layout and the beneficiary map and list.
        if (info == null) {
            info = new WillInfo();
        }
        View view_contact = View.inflate(this, R.layout.will_text_layout, null);
        view_contact.setTag(info);
        mWillInfoViews.put(info, new ViewHolder(view_contact, false));
        shouyi_layout.addView(view_contact);
        list_will_info.add(info);
    }

    /**
     * 查询网络遗嘱信息
     */
    private void queueWillMessage()
    {
        // Loads the stored will for the current user name. On status 0 it builds read-only forms
        // for the beneficiaries and contacts, adds the pictures as type 2 and shows the sign
        // period.
        show();
        WillDeleteRequest mRequest = new WillDeleteRequest();
        mRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/query-networkwill-detail.json", mRequest,new TypeToken<LYunAPIResult<QueryNetWillResponse>>() {}.getType(),
                new LYunAPIResponseHandler()
        {
            @Override
            protected void onSuccess(LYunAPIResult result) {
                EditorWillMessageActivity.this.dismiss();
                // A null result or a non-zero status only closes the busy indicator and shows
                // nothing.
                if (result!=null&&result.getStatus()==0)
                {
                    QueryNetWillResponse mRequest=(QueryNetWillResponse)result.getContent();
                    if (mRequest!=null)
                    {
                        bundData(mRequest);
                    }
                    else
                    {
                        EditorWillMessageActivity.this.toast("服务器异常", 2);
                        return;
                    }
                    // Server pictures become type 2, so a later save sends their paths as they are
                    // instead of uploading them.
                    List<PicInfo> list_pic = mRequest.getFiles();
                    for (PicInfo picInfo : list_pic) {
                        picInfo.type=2;
                        mSelectPath.add(picInfo);
                    }
                    adapter.setIsNet(true);
                    adapter.notifyDataSetChanged();
                    edit_qiandao_text.setText(mRequest.getSign());
                }
            }

            @Override
            protected void onError(VolleyError error)
            {
                EditorWillMessageActivity.this.dismiss();
                // A network error only closes the busy indicator and prints the error; the screen
                // stays in view mode with no forms.
                System.out.println(error);
            }
        });
    }

    /**
     * Builds one form per beneficiary and per contact, in the order the server returned them, and
     * fills each in locked form. bundData on the holder works because initWillInfoView and
     * initWillHurryInfoView have just put that same WillInfo into the map.
     */
    private void bundData(QueryNetWillResponse content)
    {
        List<WillInfo> beneficiarys = content.getBeneficiarys();
        for(WillInfo info : beneficiarys)
        {
            initWillInfoView(info);
            mWillInfoViews.get(info).bundData();
        }

        List<WillInfo> contacts = content.getContacts();
        for(WillInfo info : contacts)
        {
            initWillHurryInfoView(info);
            mWillHurryInfoViews.get(info).bundData();
        }
    }

    /**
     * 删除网络遗嘱
     */
    private void deleteWillMessage()
    {
        // Deletes the stored will of the current user. While editing it is the first half of a
        // save: both success and a network error continue with addInfoMessage. Outside editing,
        // success shows a toast and closes the screen.
        show();
        WillDeleteRequest mRequest = new WillDeleteRequest();
        mRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/del-networkwill-detail.json", mRequest,new TypeToken<LYunAPIResult>() {}.getType(),
                new LYunAPIResponseHandler() {

            @Override
            protected void onSuccess(LYunAPIResult result) {
                // Outside editing the indicator is closed at once. While editing it is closed in
                // the branches below, so it is always closed before addInfoMessage opens it again.
                if(!isEidt)
                {
                    EditorWillMessageActivity.this.dismiss();
                }

                if (result.getStatus()==0)
                {
                    if (isEidt) {
                        EditorWillMessageActivity.this.dismiss();
                        addInfoMessage();
                    }
                    else
                    {
                        EditorWillMessageActivity.this.toast("删除成功", 0);
                        EditorWillMessageActivity.this.finish();
                    }
                } else {
                    EditorWillMessageActivity.this.dismiss();
                    EditorWillMessageActivity.this.toast("服务器异常", 2);
                }
            }

            @Override
            protected void onError(VolleyError error)
            {
                EditorWillMessageActivity.this.dismiss();
                if (isEidt) {
                    addInfoMessage();
                }
            }
        });
    }

    /**
     *  上传图片
     * @param path
     */
    private void uploadFile(String path) {
        // Uploads one picture. BitmapUtils.getimage compresses it, the result is written as a PNG
        // named by the current millisecond in the cache directory, and the file is posted as
        // multipart while the progress dialog tracks bytes sent.
        upFileRequest = new UpFileRequest();

        //压缩图片后写入缓存文件
        Bitmap bitmap = BitmapUtils.getimage(path);

        File file = BitmapUtils.saveBitmap(Constants.Path.CACHE_DIR+System.currentTimeMillis()+".png",bitmap);

        upFileRequest.setFile(file);

        LYunMultipartSupportAPIClient.getClient(this).post("https://api.service.example:8444/api/upload-file.json", upFileRequest,
                new TypeToken<LYunAPIResult<UploadImg>>() {
        }.getType(), new LYunMultipartSupportRequestHandler() {
            @Override
            public void onStart() {
                mProgressDialog.show();
            }

            @Override
            public void onProgress(long transferedBytes, long totalBytes) {
                mProgressDialog.setMaxProgress(totalBytes);
                mProgressDialog.setProgress(transferedBytes);
            }


            @Override
            public void onSuccess(LYunAPIResult result) {
                mProgressDialog.dismiss();
                if (result.getStatus() == 0) {
                    UploadImg content = (UploadImg) result.getContent();
                    // Server paths are appended in upload order, after the type 2 paths already in
                    // picPath.
                    picPath.add(content.getPath());
                    L.d("========================"+content.getPath());
                    if (queue.isEmpty()) {// 上传完成
                        if (isEidt)
                            deleteWillMessage();
                        else
                            addInfoMessage();
                    } else {
                        try {
                            // The queue is not empty here, so take() returns at once. Uploads run
                            // one at a time, each started from the previous success.
                            uploadFile(queue.take());
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            if (isEidt)
                                deleteWillMessage();
                            else
                                addInfoMessage();
                        }
                    }
                } else {
                    // A non-zero status stops the chain: the remaining queued pictures are not
                    // uploaded and the will is not sent.
                    EditorWillMessageActivity.this.toast("服务器异常", 2);
                }
            }

            @Override
            public void onError(VolleyError error) {
                mProgressDialog.dismiss();
                // An upload error likewise ends the save with only a toast.
                EditorWillMessageActivity.this.toast("图片上传失败", 2);
            }
        });
    }
    /**
     * Sends the whole will: user name and real name from the application's user info, and one
     * PicInfo per path in picPath with URL and file name both set to the path. It also sends the
     * beneficiary and contact lists as filled by checked(), and the sign-period text.
     */
    public void addInfoMessage() {
        show();
        WillmessageRequest mRequest = new WillmessageRequest();
        mRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        mRequest.setRealName(AppApplication.getInstance().getUserInfo().getRealName());

        List<PicInfo> list_pic = new ArrayList<PicInfo>();
        for (int i = 0; i < picPath.size(); i++) {
            PicInfo info = new PicInfo();
            info.setUrl(picPath.get(i));
            info.setFileName(picPath.get(i));
            list_pic.add(info);
        }

        mRequest.setFiles(list_pic);
        mRequest.setBeneficiarys(list_will_info);
        mRequest.setContacts(list_hurry_info);
        mRequest.sign=edit_qiandao_text.getText().toString();
        LYunAPIClient.getClient(this).post("https://api.service.example:8444/api/add-networkwill.json", mRequest,new TypeToken<LYunAPIResult>() {}.getType(),new LYunAPIResponseHandler() {

            @Override
            protected void onSuccess(LYunAPIResult result) {
                EditorWillMessageActivity.this.dismiss();
                // On status 0 the screen leaves edit mode and shows the read-only layout. Any
                // other status only closes the indicator, leaving isEidt and the editable layout
                // unchanged.
                if (result.getStatus()==0)
                {
                    EditorWillMessageActivity.this.toast("操作成功", 0);
                    // Returns the screen to read-only and leaves the edit state.
                    isEidt = false;
                    changestatus();
                }
            }

            @Override
            protected void onError(VolleyError error) {
                EditorWillMessageActivity.this.dismiss();
                System.out.println(error);
                EditorWillMessageActivity.this.toast("保存失败，请重试", 2);
            }
        });
    }

    /**
     * Switches to the read-only layout: forms locked with seek bars and delete icons hidden,
     * edit/delete bar shown, and the grid in stored-picture mode.
     */
    private void changestatus() {
        changeViewHolderEidtStatus(false);
        initStatusView(false);
        adapter.setIsNet(true);
    }

    /**
     * Wraps one inflated will_text_layout form and its WillInfo. isHurry selects contact behaviour
     * (no percentage row, contact map and list) over beneficiary behaviour. Every holder's seek
     * bar shares the activity as its listener.
     */
    public class ViewHolder {
        public EditText mAdd_name;// 添加名字
        public ImageView mDelete_pic;// 删除
        public EditText mAdd_sid;// 添加身份证号
        public EditText mAdd_phone;// 添加电话
        public EditText mAdd_email;// 添加邮箱
        public LinearLayout mLl_bili;// 收益比例布局
        public TextView mWill_bili_add;// 收益比例
        public TextView email_below_line;
        public SeekBar mAdd_seekbar;
        protected WillInfo info;
        protected boolean isHurry;// 是否紧急联系人
        protected View view;

        public ViewHolder(View view, boolean isHurry) {
            this.view = view;
            this.isHurry = isHurry;
            email_below_line = (TextView) view.findViewById(R.id.email_below_line);
            mAdd_name = (EditText) view.findViewById(R.id.add_name);
            mDelete_pic = (ImageView) view.findViewById(R.id.delete_pic);
            mAdd_sid = (EditText) view.findViewById(R.id.add_sid);
            mAdd_phone = (EditText) view.findViewById(R.id.add_phone);
            mAdd_email = (EditText) view.findViewById(R.id.add_email);
            mLl_bili = (LinearLayout) view.findViewById(R.id.ll_bili);
            mWill_bili_add = (TextView) view.findViewById(R.id.will_bili_add);
            mAdd_seekbar = (SeekBar) view.findViewById(R.id.add_seekbar);
            // The tag lets onProgressChanged get from the seek bar back to this holder and its
            // percentage text.
            mAdd_seekbar.setTag(this);
            mAdd_seekbar.setOnSeekBarChangeListener(EditorWillMessageActivity.this);

            // info comes from the view's tag, so callers must call setTag before constructing the
            // holder.
            info = (WillInfo) view.getTag();
            hindFirstViewButton();
            setEvent();
        }

        /**
         * Delete removes this form from its map, its container and its list together, keeping the
         * three in step. It does nothing while only one form of its kind remains; for example,
         * with two contacts the first delete works and the last contact stays.
         */
        protected void setEvent() {
            mDelete_pic.setOnClickListener((new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 删除当前条目，至少保留一条
                    if (isHurry) {
                        if (mWillHurryInfoViews.size() > 1) {
                            mWillHurryInfoViews.remove(info);
                            add_layout_two.removeView(view);
                            list_hurry_info.remove(info);
                        }
                    } else {
                        if (mWillInfoViews.size() > 1) {
                            mWillInfoViews.remove(info);
                            shouyi_layout.removeView(view);
                            list_will_info.remove(info);
                        }
                    }
                }
            }));
        }

        /*
         * 第一个条目隐藏删除按钮
         */

        private void hindFirstViewButton() {
            // Runs in the constructor before the init method puts this holder into its map, so a
            // size of 0 means this is the first form of its kind. Contacts also always hide the
            // percentage row.
            if (isHurry) {
                mLl_bili.setVisibility(View.GONE);
                if (mWillHurryInfoViews.size() == 0) {
                    mDelete_pic.setVisibility(View.GONE);
                }
            } else {
                if (mWillInfoViews.size() == 0) {
                    mDelete_pic.setVisibility(View.GONE);
                }
            }
        }

        /*
         * 是否显示删除按钮和滑动条
         */
        public void needShowseekBarAndDelView(boolean isNeed) {
            mDelete_pic.setVisibility(isNeed ? View.VISIBLE : View.GONE);
            mAdd_seekbar.setVisibility(isNeed ? View.VISIBLE : View.GONE);
        }

        /**
         * Fills the fields from info and locks the form. Beneficiaries also restore the seek bar
         * position and the percentage text.
         */
        public void bundData() {
            mAdd_name.setText(info.getFullName());
            mAdd_phone.setText(info.getMobilePhone());
            mAdd_sid.setText(info.getCardNo());
            mAdd_email.setText(info.getEmail());
            if (!isHurry) {
                mAdd_seekbar.setProgress(info.getPercent());
                mWill_bili_add.setText(info.getPercent() + "");
            }
            needShowseekBarAndDelView(false);
            setTextEdit(false);
            // The line under the email field is hidden only here, so it stays hidden if the form
            // is later made editable again.
            email_below_line.setVisibility(View.GONE);
        }

        /**
         * Focusable and focusable-in-touch-mode are switched together, so locked fields ignore
         * taps as well as keys. Each requestFocus moves the focus, so it ends on the email field.
         */
        public void setTextEdit(boolean canedit) {
            mAdd_name.setFocusable(canedit);
            mAdd_phone.setFocusable(canedit);
            mAdd_sid.setFocusable(canedit);
            mAdd_email.setFocusable(canedit);

            mAdd_name.setFocusableInTouchMode(canedit);
            mAdd_phone.setFocusableInTouchMode(canedit);
            mAdd_sid.setFocusableInTouchMode(canedit);
            mAdd_email.setFocusableInTouchMode(canedit);
            if (canedit) {
                mAdd_name.requestFocus();
                mAdd_phone.requestFocus();
                mAdd_sid.requestFocus();
                mAdd_email.requestFocus();
            }
            needShowseekBarAndDelView(canedit);
        }
    }

    /**
     * Keeps the total of all beneficiary percentages at most 100. Within the limit it writes the
     * new value into that form's text. Over the limit it pulls this bar back by the excess: other
     * bars at 70 and this one moved to 50 total 120, so it is set to 50 - 20 = 30. That call
     * re-enters this listener with 30, which is within the limit and updates the text.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (checkProgress()) {

            ViewHolder viewHoler = (ViewHolder) seekBar.getTag();
            viewHoler.mWill_bili_add.setText(String.valueOf(progress));
            seekBar.setProgress(progress);
        } else {
            int count = 0;
            for (WillInfo info : list_will_info) {
                count += mWillInfoViews.get(info).mAdd_seekbar.getProgress();
            }
            seekBar.setProgress(progress - (count - 100));
        }
    }

    /**
     * Sums the current progress of every beneficiary bar in list_will_info; contact bars are not
     * counted.
     */
    private boolean checkProgress() {
        int count = 0;
        for (WillInfo info : list_will_info) {
            ViewHolder viewHolder = mWillInfoViews.get(info);
            count += viewHolder.mAdd_seekbar.getProgress();
        }
        return count <= 100;
    }

    /**
     * Only progress changes matter; the start and end of a touch need no handling.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
