/*
 * Shows another user's profile (a contact, a pending friend requester or a translator) and routes
 * two action buttons to chat, friend acceptance, friend settings or a paid translation session.
 * onCreate reads the intent, lays out the buttons and sends one of three detail requests. The
 * matching handler fills the views, stores the profile in mFriendsInfo, saves the user locally and
 * only then enables the buttons. Clicks depend on that shared state: userName, idleFlag,
 * mTranslationServicePrice and mFriendsInfo feed the acceptance and balance requests, whose
 * handlers open the next screen and close this one.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.SimpleMessageDialog;
import com.valleto.dialog.SimpleSelectReasonDialog;
import com.valleto.easemob.activity.ChatActivity;
import com.valleto.easemob.db.ContactsDao;
import com.valleto.easemob.db.LYunUserDao;
import com.valleto.easemob.domain.LYunContacts;
import com.valleto.easemob.domain.LYunUser;
import com.valleto.http.LYunAPIClient;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.adapter.AddFriendInfoActivity;
import com.valleto.user.bean.request.AcceptOrRefuseFriendsRequest;
import com.valleto.user.bean.request.FriendsInfoRequest;
import com.valleto.user.bean.request.GeneralSearchDetailInfoRequest;
import com.valleto.user.bean.request.TranslatorDetailRequest;
import com.valleto.user.bean.request.UserInfoRequest;
import com.valleto.user.bean.response.GeneralSearchDetailInfoResponse;
import com.valleto.user.bean.response.QueryFriendsInfoResponse;
import com.valleto.user.bean.response.TranslatorDetailResponse;
import com.valleto.user.bean.response.UserBalanceResponse;
import com.valleto.user.blog.BlogCenterActivity;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.user.util.DoubleUtils;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.user.view.tagview.Tag;
import com.valleto.user.view.tagview.TagListView;
import com.valleto.util.ToastUtil;
import com.valleto.widget.ProgressBarDialog;

import java.util.ArrayList;
import java.util.List;

public class LawyerInfoDetailActivity extends GlobalTitleBarActivity {
    /**
     * Name of the displayed user. It starts from the intent, is replaced by the server's name
     * after a translator lookup, and is passed to every screen this activity opens.
     */
    private String userName = "";
    private String reason = "";
    /**
     * True when the screen is opened for an incoming friend request; in onClick it takes
     * precedence over every other button 1 action.
     */
    private boolean friendsRequest = false;
    /**
     * Decides whether button 2 opens friend settings or the add-friend screen; onCreate sets it
     * from the local contacts table.
     */
    private boolean isFriends = false;
    /**
     * Puts the screen into translation mode. It is also switched on when the account lookup
     * returns a translation expert, so it can change after onCreate.
     */
    private boolean isTranslationChat = false;
    /**
     * 是否需要调用GeneralSearch相关查询明细的API
     */
    private boolean isRequestNewDetailsApi = false;

    @InjectView(R.id.lawyer_info_detail_avatar) ImageView mAvatar;
    @InjectView(R.id.lawyer_info_detail_username) TextView mlUsername;
    @InjectView(R.id.lawyer_info_detail_auth) CheckBox mAuth;
    @InjectView(R.id.lawyer_info_detail_validate_info) TextView mValidateInfo;
    @InjectView(R.id.lawyer_info_detail_emp_years) TextView mEmpYears;
    @InjectView(R.id.lawyer_info_detail_good_at_label) TextView mGoodAtLabel;
    @InjectView(R.id.lawyer_info_detail_good_at) TagListView mGoodAt;
    @InjectView(R.id.lawyer_info_detail_phone) TextView mPhone;
    @InjectView(R.id.lawyer_info_detail_area) TextView mArea;
    @InjectView(R.id.lawyer_info_detail_blog) TextView mBlog;
    @InjectView(R.id.lawyer_info_detail_btn1) Button mBtn1;
    @InjectView(R.id.lawyer_info_detail_btn2) Button mBtn2;
    @InjectView(R.id.lawyer_info_detail_area_container) LinearLayout mAreaContainer;
    @InjectView(R.id.lawyer_info_detail_lawyer_container) LinearLayout mLawyerContainer;
    @InjectView(R.id.lawyer_info_detail) LinearLayout mlawyer;
    @InjectView(R.id.lawyer_info_detail_price) TextView mlawyerprice;
    @InjectView(R.id.translator_info_detail) LinearLayout mtranslator;
    @InjectView(R.id.translator_info_detail_price) TextView mtranslatorprice;
    /**
     * Profile shared by the handlers and the click paths. Any successful detail handler sets it
     * before enabling the buttons, so the acceptance and balance paths that read it run only after
     * it holds data.
     */
    private QueryFriendsInfoResponse mFriendsInfo;
    /**
     * Server price divided by 12, matching the per-five-minute label shown on screen; it is passed
     * to the translation screen as the price extra. Example: a price of "60" gives 5.0.
     */
    private double mTranslationServicePrice;

    /**
     * Rebuilt from scratch on each successful load, so tags from an earlier response never carry
     * over.
     */
    private List<Tag> tagLists;

    /**
     * Created at the end of onCreate and shown only while the balance request is running.
     */
    private ProgressBarDialog mProgressDialog;
    /**
     * Kept in a field so the dialog's own item handler can dismiss it.
     */
    private SimpleSelectReasonDialog selectReasonDialog;

    private SimpleMessageDialog simpleMessageDialog;

    /** 0-闲 1-忙 */
    private int idleFlag;

    /**是否从查找翻译点击联系他来，如果是，则返回即可*/
    private boolean isFromFindTran;

    /**
     * Both buttons start disabled and are enabled only when a detail handler gets status 0. A
     * request that ends in onError therefore leaves them inert, and a non-zero status closes the
     * screen.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_info_detail);
        ButterKnife.inject(this);

        mTitleTitle.setText("详细资料");
        mTitleFunction.setVisibility(View.INVISIBLE);
        mBtn2.setEnabled(false);
        mBtn1.setEnabled(false);
        userName = getIntent().getStringExtra("userName");
        friendsRequest = getIntent().getBooleanExtra("friendsRequest", false);
        reason = getIntent().getStringExtra("reason");
        // The isFriends extra read here is overwritten right after by the local contacts lookup,
        // so only a contact stored in the database counts as a friend.
        isFriends = getIntent().getBooleanExtra("isFriends", false);
        isFromFindTran = getIntent().getBooleanExtra("isFromFindTran", false);

        // 如果数据库里存在联系人，则认为是好友
        isFriends = new ContactsDao(this).getContact(userName) != null;
        isTranslationChat = getIntent().getBooleanExtra("isTranslator", false);
        isRequestNewDetailsApi = getIntent().getBooleanExtra("isRequestNewDetailsApi", false);

        // Three blocks set the button labels in order, each overwriting the one before: friend
        // request, then friend, then translation. A friend opened as a translator therefore ends
        // up with the translation label and no second button.
        if (friendsRequest && !isTranslationChat) {
            mValidateInfo.setText(reason);
            mBtn2.setVisibility(View.GONE);
            mBtn1.setText("加为好友");
        } else {
            // Without a pending friend request, the verification text is hidden. The translator
            // panel is also hidden until the translation branch or a handler shows it again.
            mValidateInfo.setVisibility(View.GONE);
            mtranslator.setVisibility(View.GONE);
        }

        if (isFriends) {
            mBtn1.setText("发消息");
            mBtn2.setText("好友设置");
        }
        if (isTranslationChat) {
            mGoodAtLabel.setText("语种");
            mBtn2.setVisibility(View.GONE);
            mlawyer.setVisibility(View.GONE);
            mtranslator.setVisibility(View.VISIBLE);
            mAuth.setVisibility(View.GONE);
            mBtn1.setText("开始翻译");
            // Two endpoints can describe the same translator. The general search form sends type 3
            // with the intent id read as a long; the other reads the id as an int. Both handlers
            // fill the same views.
            if (isRequestNewDetailsApi) {
                GeneralSearchDetailInfoRequest request = new GeneralSearchDetailInfoRequest();
                request.setType(3);
                request.setRelevanceId(getIntent().getLongExtra("id", 0));
                LYunAPIClient.getClient(this)
                    .post("https://app-server.example:8444/api/app-common-query-details.json", request,
                            new TypeToken<LYunAPIResult<GeneralSearchDetailInfoResponse>>() {
                            }.getType(), mGeneralSearchTranslatorInfoDetailHandler);
            } else {
                TranslatorDetailRequest translatorRequest = new TranslatorDetailRequest();
                translatorRequest.setId(getIntent().getIntExtra("id", 0));

                LYunAPIClient.getClient(this)
                    .post("https://app-server.example:8444/api/query-translate-detail.json", translatorRequest,
                            new TypeToken<LYunAPIResult<TranslatorDetailResponse>>() {
                            }.getType(), mTranslatorInfoDetailHandler);
            }
        } else {
            // Non-translation path: requests the account by the current user's name and the
            // displayed name. The response decides whether the screen shows a plain user or a
            // lawyer, or switches to translation mode.
            FriendsInfoRequest request = new FriendsInfoRequest();
            request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
            request.setContactUserName(userName);
            LYunAPIClient.getClient(this)
                .post("https://app-server.example:8444/api/query-account-infoByStrong.json", request,
                        new TypeToken<LYunAPIResult<QueryFriendsInfoResponse>>() {
                        }.getType(), mInfoDetailHandler);
        }

        mProgressDialog = new ProgressBarDialog(this);
    }

    /**
     * Masks characters 3 to 6 of the name. Example: 12345678901 becomes 123****8901; a
     * seven-character name keeps only its first three characters plus the mask. A shorter name
     * makes substring throw, and the catch returns it unchanged; a null name is returned as null
     * the same way.
     */
    private String hideUserName(String userName){
        try{
            userName = userName.substring(0,3)+"****"+ userName.substring(7);
        }catch (Exception e){
        }
        return userName;
    }

    private LYunAPIResponseHandler mInfoDetailHandler = new LYunAPIResponseHandler() {
        @Override protected void onSuccess(LYunAPIResult result) {
            // A status other than 0 shows the server's description and closes the screen. onError
            // does nothing, so the buttons stay disabled.
            if (result.getStatus() == 0) {
                mBtn2.setEnabled(true);
                mBtn1.setEnabled(true);
                mFriendsInfo = (QueryFriendsInfoResponse) result.getContent();
                LYunImageLoader.displayAvatar(
                        "https://app-server.example:8444/api/user-img.htm?name=" + mFriendsInfo.getPicture(), mAvatar);
                // A null or empty real name falls back to the masked user name, so the title never
                // shows the full account name.
                if (mFriendsInfo.getRealName() != null && !mFriendsInfo.getRealName().equals("")) {
                    mlUsername.setText(mFriendsInfo.getRealName());
                } else {
                    mlUsername.setText(hideUserName(mFriendsInfo.getUserName()));
                }
                mAuth.setChecked(1==mFriendsInfo.getCheckType());
                // A null or empty address shows the fixed privacy text instead.
                if (mFriendsInfo.getAddress() != null && !mFriendsInfo.getAddress().equals("")) {
                    mArea.setText(mFriendsInfo.getAddress());
                } else {
                    mArea.setText("保密");
                }
                // The phone row shows the masked user name, not a separate phone field.
                mPhone.setText(hideUserName(mFriendsInfo.getUserName()));
                // User type 0 hides both panels and the lawyer container. Type 1 fills the lawyer
                // panel. Type 3 switches to translation mode only when the expert flag is 1. Any
                // other combination keeps the layout set in onCreate.
                if (mFriendsInfo.getUserType() == 0) {
                    mLawyerContainer.setVisibility(View.GONE);
                    mlawyer.setVisibility(View.GONE);
                    mtranslator.setVisibility(View.GONE);
                } else if (mFriendsInfo.getUserType() == 1) {
                    tagLists = new ArrayList<>();
                    // Specialties arrive as one string split on the enumeration comma. If that
                    // gives a single item, the underscore is tried, so "a_b" gives two tags and
                    // "a" stays one. Each item becomes a checked tag whose id is its index. An
                    // empty string still gives one tag with an empty title.
                    String[] friendsInfoList = mFriendsInfo.getAdept().split("、");
                    if (friendsInfoList.length == 1) {
                        friendsInfoList = mFriendsInfo.getAdept().split("_");
                    }
                    for (int i = 0; i < friendsInfoList.length; i++) {
                        Tag tag = new Tag();
                        tag.setId(i);
                        tag.setChecked(true);
                        tag.setTitle(friendsInfoList[i]);
                        tagLists.add(tag);
                    }
                    mlawyer.setVisibility(View.VISIBLE);
                    mtranslator.setVisibility(View.GONE);
                    mGoodAt.setTags(tagLists);
                    mEmpYears.setText(mFriendsInfo.getEmpAge() + "年");
                    // The price row shows only for a non-null price that parses to a nonzero
                    // value, formatted to two places with the hourly unit. Otherwise the lawyer
                    // panel is hidden again even though it was just made visible.
                    if (mFriendsInfo.getPrice() != null && Double.parseDouble(mFriendsInfo.getPrice()) != 0) {
                        mlawyerprice.setText(DoubleUtils.forMat(mFriendsInfo.getPrice(), 2) + "元/小时");
                        mlawyer.setVisibility(View.VISIBLE);
                    } else {
                        mlawyer.setVisibility(View.GONE);
                    }
                }else if (mFriendsInfo.getUserType() == 3 && mFriendsInfo.getIsTranslateExpert() == 1) {
                    // Setting the flag here makes button 1 take the translation path in onClick,
                    // as if the intent had asked for translation.
                    isTranslationChat = true;
                    mGoodAtLabel.setText("语种");
                    mBtn2.setVisibility(View.GONE);
                    mlawyer.setVisibility(View.GONE);
                    mtranslator.setVisibility(View.VISIBLE);
                    mBtn1.setText("开始翻译");
                    // Same per-five-minute division as in the translator handlers, so the price
                    // extra is consistent whichever lookup produced the profile.
                    mTranslationServicePrice = Double.parseDouble(mFriendsInfo.getPrice()) / 12.0;
                    idleFlag = mFriendsInfo.getIdleFlag();
                    // idleFlag 0 puts the idle icon to the right of the name; any other value
                    // shows the busy icon. onClick later treats 1 as busy.
                    if (idleFlag == 0){
                        mlUsername.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_free_time_icon,0);
                    }else {
                        mlUsername.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_busy_time_icon,0);
                    }
                    mAuth.setVisibility(View.GONE);
                    if (mFriendsInfo.getUserType() == 0) {
                        mLawyerContainer.setVisibility(View.GONE);
                    } else {
                        tagLists = new ArrayList<>();
                        String[] friendsInfoList = mFriendsInfo.getAdept().split("、");
                        if (friendsInfoList.length == 1) {
                            friendsInfoList = mFriendsInfo.getAdept().split("_");
                        }
                        for (int i = 0; i < friendsInfoList.length; i++) {
                            Tag tag = new Tag();
                            tag.setId(i);
                            tag.setChecked(true);
                            tag.setTitle(friendsInfoList[i]);
                            tagLists.add(tag);
                        }
                    }
                    mGoodAt.setTags(tagLists);
                    mEmpYears.setText(mFriendsInfo.getEmpAge() + "年");
                    mtranslatorprice.setText(
                            DoubleUtils.forMat("" + Double.parseDouble(mFriendsInfo.getPrice()) / 12.0, 2) + "元/5分钟");

                }
                // Every successful load writes the profile's type, name, picture and real name to
                // the local user table through LYunUserDao.
                LYunUser user = new LYunUser();
                user.setUserType(mFriendsInfo.getUserType());
                user.setUserName(mFriendsInfo.getUserName());
                user.setPicture(mFriendsInfo.getPicture());
                user.setRealName(mFriendsInfo.getRealName());
                LYunUserDao dao = new LYunUserDao(getApplicationContext());
                dao.saveUser(user);
            } else {
                ToastUtil.showTips(getApplicationContext(), 2,
                        result.getDescribe());
                finish();
            }
        }

        @Override
        protected void onError(VolleyError error) {
        }
    };

    /**
     * 翻译详情请求回调
     */
    private LYunAPIResponseHandler mTranslatorInfoDetailHandler = new LYunAPIResponseHandler() {
        @Override
        protected void onSuccess(LYunAPIResult result) {
            if (result.getStatus() == 0) {
                mBtn2.setEnabled(true);
                mBtn1.setEnabled(true);
                TranslatorDetailResponse response = (TranslatorDetailResponse) result.getContent();
                mFriendsInfo = new QueryFriendsInfoResponse();
                mFriendsInfo.setAdept(response.getAdeptLanguage());
                mFriendsInfo.setPicture(response.getExpertPicture());
                mFriendsInfo.setUserType(3);
                mFriendsInfo.setRealName(response.getRealName());
                // checkFlag has to be a numeric string; Integer.parseInt throws on anything else,
                // including null.
                mFriendsInfo.setCheckStatus(Integer.parseInt(response.getCheckFlag()));
                mFriendsInfo.setUserName("" + response.getUserName());
                mFriendsInfo.setEmpAge("0");
                // The displayed address is province followed by town. Province and town are also
                // stored separately because getUserBalance passes them as extras.
                mFriendsInfo.setAddress(response.getProvinces() + response.getTown());
                mFriendsInfo.setProvince(response.getProvinces());
                mFriendsInfo.setTown(response.getTown());
                mFriendsInfo.setIdleFlag(response.getIdleFlag());
                // Example: a price of "120" stores 10.0 and displays 10.00 with the
                // per-five-minute unit.
                mTranslationServicePrice = Double.parseDouble(response.getPrice()) / 12.0;
                LYunImageLoader.displayAvatar(
                        "https://app-server.example:8444/api/user-img.htm?name=" + mFriendsInfo.getPicture(), mAvatar);
                if (mFriendsInfo.getRealName() != null && !mFriendsInfo.getRealName().equals("")) {
                    mlUsername.setText(mFriendsInfo.getRealName());
                } else {
                    mlUsername.setText(hideUserName(mFriendsInfo.getUserName()));
                }
                mAuth.setChecked(1==mFriendsInfo.getCheckStatus());
                if (mFriendsInfo.getAddress() != null && !mFriendsInfo.getAddress().equals("")) {
                    mArea.setText(mFriendsInfo.getAddress());
                } else {
                    mArea.setText("保密");
                }
                mPhone.setText(hideUserName(mFriendsInfo.getUserName()));
                idleFlag = mFriendsInfo.getIdleFlag();
                if (idleFlag == 0){
                    mlUsername.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_free_time_icon,0);
                }else {
                    mlUsername.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_busy_time_icon,0);
                }
                // The verification checkbox is set above but hidden here, so its checked state is
                // not shown on this path.
                mAuth.setVisibility(View.GONE);
                if (mFriendsInfo.getUserType() == 0) {
                    mLawyerContainer.setVisibility(View.GONE);
                } else {
                    tagLists = new ArrayList<>();
                    String[] friendsInfoList = mFriendsInfo.getAdept().split("、");
                    if (friendsInfoList.length == 1) {
                        friendsInfoList = mFriendsInfo.getAdept().split("_");
                    }
                    for (int i = 0; i < friendsInfoList.length; i++) {
                        Tag tag = new Tag();
                        tag.setId(i);
                        tag.setChecked(true);
                        tag.setTitle(friendsInfoList[i]);
                        tagLists.add(tag);
                    }
                    mlawyer.setVisibility(View.GONE);
                    mtranslator.setVisibility(View.VISIBLE);
                    mGoodAt.setTags(tagLists);
                    mEmpYears.setText(mFriendsInfo.getEmpAge() + "年");
                    mtranslatorprice.setText(
                            DoubleUtils.forMat("" + Double.parseDouble(response.getPrice()) / 12.0, 2) + "元/5分钟");
                }
                LYunUser user = new LYunUser();
                user.setUserType(mFriendsInfo.getUserType());
                user.setUserName(mFriendsInfo.getUserName());
                user.setPicture(mFriendsInfo.getPicture());
                user.setRealName(mFriendsInfo.getRealName());
                LYunUserDao dao = new LYunUserDao(getApplicationContext());
                dao.saveUser(user);
                // Replaces the intent's name with the server's; the blog, chat, friend settings
                // and balance paths then use it.
                userName = user.getUserName();
            } else {
                ToastUtil.showTips(getApplicationContext(), 2,
                        result.getDescribe());
                finish();
            }
        }

        @Override
        protected void onError(VolleyError error) {
        }
    };

    /**
     * 综合搜索的翻译详情请求回调
     */
    private LYunAPIResponseHandler mGeneralSearchTranslatorInfoDetailHandler = new LYunAPIResponseHandler() {
        @Override
        protected void onSuccess(LYunAPIResult result) {
            if (result.getStatus() == 0) {
                mBtn2.setEnabled(true);
                mBtn1.setEnabled(true);
                GeneralSearchDetailInfoResponse gResponse = (GeneralSearchDetailInfoResponse) result.getContent();
                TranslatorDetailResponse response = gResponse.getTranslate();
                mFriendsInfo = new QueryFriendsInfoResponse();
                mFriendsInfo.setAdept(response.getAdeptLanguage());
                mFriendsInfo.setPicture(response.getExpertPicture());
                mFriendsInfo.setUserType(3);
                mFriendsInfo.setRealName(response.getRealName());
                mFriendsInfo.setCheckStatus(Integer.parseInt(response.getCheckFlag()));
                mFriendsInfo.setUserName("" + response.getUserName());
                mFriendsInfo.setEmpAge("0");
                mFriendsInfo.setAddress(response.getProvinces() + response.getTown());
                mFriendsInfo.setIdleFlag(response.getIdleFlag());
                mTranslationServicePrice = Double.parseDouble(response.getPrice()) / 12.0;
                LYunImageLoader.displayAvatar(
                        "https://app-server.example:8444/api/user-img.htm?name=" + mFriendsInfo.getPicture(), mAvatar);
                if (mFriendsInfo.getRealName() != null && !mFriendsInfo.getRealName().equals("")) {
                    mlUsername.setText(mFriendsInfo.getRealName());
                } else {
                    mlUsername.setText(hideUserName(mFriendsInfo.getUserName()));
                }
                mAuth.setChecked(1==mFriendsInfo.getCheckStatus());
                if (mFriendsInfo.getAddress() != null && !mFriendsInfo.getAddress().equals("")) {
                    mArea.setText(mFriendsInfo.getAddress());
                } else {
                    mArea.setText("保密");
                }
                mPhone.setText(hideUserName(mFriendsInfo.getUserName()));
                idleFlag = mFriendsInfo.getIdleFlag();
                if (idleFlag == 0){
                    mlUsername.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_free_time_icon,0);
                }else {
                    mlUsername.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_busy_time_icon,0);
                }
                if (mFriendsInfo.getUserType() == 0) {
                    mLawyerContainer.setVisibility(View.GONE);
                } else {
                    tagLists = new ArrayList<>();
                    String[] friendsInfoList = mFriendsInfo.getAdept().split("、");
                    if (friendsInfoList.length == 1) {
                        friendsInfoList = mFriendsInfo.getAdept().split("_");
                    }
                    for (int i = 0; i < friendsInfoList.length; i++) {
                        Tag tag = new Tag();
                        tag.setId(i);
                        tag.setChecked(true);
                        tag.setTitle(friendsInfoList[i]);
                        tagLists.add(tag);
                    }
                    mlawyer.setVisibility(View.GONE);
                    mtranslator.setVisibility(View.VISIBLE);
                    mGoodAt.setTags(tagLists);
                    mEmpYears.setText(mFriendsInfo.getEmpAge() + "年");
                    mtranslatorprice.setText(
                            DoubleUtils.forMat("" + Double.parseDouble(response.getPrice()) / 12.0, 2) + "元/5分钟");
                }
                LYunUser user = new LYunUser();
                user.setUserType(mFriendsInfo.getUserType());
                user.setUserName(mFriendsInfo.getUserName());
                user.setPicture(mFriendsInfo.getPicture());
                user.setRealName(mFriendsInfo.getRealName());
                LYunUserDao dao = new LYunUserDao(getApplicationContext());
                dao.saveUser(user);
                userName = user.getUserName();
            } else {
                ToastUtil.showTips(getApplicationContext(), 2,
                        result.getDescribe());
                finish();
            }
        }

        @Override
        protected void onError(VolleyError error) {
        }
    };

    /**
     * Receives clicks from the blog link and both buttons, through the listeners attached in the
     * view injector, and branches on the view id.
     */
    @OnClick({R.id.lawyer_info_detail_blog, R.id.lawyer_info_detail_btn1, R.id.lawyer_info_detail_btn2})
    public void onClick(View view){
        switch (view.getId()) {
        // Opens the blog centre for the displayed user; own_key false marks that the blog is not
        // the current user's own.
        case R.id.lawyer_info_detail_blog:
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("user_name", userName);
            bundle.putBoolean("own_key", false);
            intent.putExtras(bundle);
            intent.setClass(LawyerInfoDetailActivity.this, BlogCenterActivity.class);
            startActivity(intent);
            break;
        case R.id.lawyer_info_detail_btn1:
            // After sending the acceptance, the accept handler opens chat, so nothing else starts
            // here.
            if (friendsRequest) {
                // Friend request state 2 is sent as the acceptance. The contact is stored only in
                // the success handler, so a failed request leaves nothing saved.
                AcceptOrRefuseFriendsRequest request = new AcceptOrRefuseFriendsRequest();
                request.setContactUserName(userName);
                request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
                request.setFriReqState(2);
                LYunAPIClient.getClient(this)
                        .post("https://app-server.example:8444/api/send-affirmOrReject.json", request,
                                mAcceptOrRefuseFriendsRequestHandler);
                break;
            }
            // Order matters: a pending friend request wins, then translation mode, then a plain
            // chat with userName as the chat id.
            if (isTranslationChat) {
                //先判断翻译是否是闲时
                if (idleFlag == 1){
                    // A busy translator (flag 1) gets the wait-or-switch dialog instead of the
                    // balance check; any other value goes straight to the check.
                    isFreeOrBusyTime();
                    break;
                }else {
                    //点击开始翻译前先查询余额显示话费标准页面
                    if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                    // The progress dialog stays up until the balance request returns; that
                    // request's handlers dismiss it on success and on error.
                    getUserBalance();
                }
            } else {
                startActivity(new Intent(getApplication(), ChatActivity.class).putExtra("userId", userName));
            }
            break;
        case R.id.lawyer_info_detail_btn2:
            // Friends go to settings and anyone else to the add-friend screen, both keyed by
            // userName.
            if (isFriends) {
                Intent settingsIntent = new Intent();
                settingsIntent.putExtra("userName", userName);
                settingsIntent.setClass(LawyerInfoDetailActivity.this, FriendsSettingsActivity.class);
                startActivity(settingsIntent);
            } else {
                Intent addFriendIntent = new Intent();
                addFriendIntent.putExtra("userName", userName);
                addFriendIntent.setClass(LawyerInfoDetailActivity.this, AddFriendInfoActivity.class);
                startActivity(addFriendIntent);
            }
            break;
        }
    }

    /**
     * Builds a dialog with a single choice that cannot be dismissed with the back key. Choosing it
     * (position 0) closes the dialog and continues into the same balance check an idle translator
     * gets. The cancel button leads away from this translator.
     */
    private void isFreeOrBusyTime() {
        selectReasonDialog = new SimpleSelectReasonDialog(this);
        selectReasonDialog.setInfo("该翻译正在为2位用户服务，暂时无法回复，换其他翻译试试？");
        ArrayList<String> reasons = new ArrayList<>();
        reasons.add("愿意等待");
        selectReasonDialog.setDatas(reasons);
        selectReasonDialog.setCancelBtnText("找其他翻译");
        selectReasonDialog.setCancelable(false);
        selectReasonDialog.setOnItemClickListener(new SimpleSelectReasonDialog.OnItemClickListener() {
            @Override
            public void OnListItemClick(AdapterView<?> parent, View view, int position) {
                // Only one item exists, so position 0 is the only choice that starts the balance
                // check.
                if (position == 0) {
                    if (selectReasonDialog != null && selectReasonDialog.isShowing()) {
                        selectReasonDialog.dismiss();
                    }
                    //点击开始翻译前先查询余额显示话费标准页面
                    if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                    getUserBalance();
                }
            }

            @Override
            public void OnCancelClick(View view) {
                //自己点击联系他，如果忙时，拒绝等待后应该跳转到之前的页面，而非查找翻译界面
                if(isFromFindTran){
                    finish();
                }else {
                    // The find-translator screen opens on top while this activity stays in the
                    // back stack; only the isFromFindTran case closes it.
                    startActivity(new Intent(LawyerInfoDetailActivity.this, FindTranslatorActivity.class));
                }
            }
        });
        selectReasonDialog.show();
    }

    /**
     * 点击翻译前先查询余额判断是否需要显示话费标准页面
     */
    private void getUserBalance() {
        // The balance handler opens the payment rules screen when the settings flag asks for it
        // every time, and the chat directly otherwise. Both targets get the same extras, and this
        // activity then finishes.
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
        LYunAPIClient.getClient(this)
                .post("https://app-server.example:8444/api/query-user-balance.json", userInfoRequest,
                        new TypeToken<LYunAPIResult<UserBalanceResponse>>() {
                        }.getType(), new LYunAPIResponseHandler() {

                    @Override
                    protected void onSuccess(LYunAPIResult result) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        if (result.getStatus() == 0) {
                            UserBalanceResponse userBalanceResponse = (UserBalanceResponse) result.getContent();
                            Intent intent = new Intent();
                            //  每次点击语音翻译是否都弹出话费新标准的页面是根据翻译模块中的个人设置页面是否显示话费新标准的判断
                            if (AppApplication.getInstance().getSettings().isAlwaysShowTranslatorPaymentRules()) {
                                intent.setClass(getApplication(), TranslatorPaymentRulesActivity.class);
                            } else {
                                intent.setClass(getApplication(), ChatActivity.class);
                            }
                            intent.putExtra("userName", userName);
                            intent.putExtra("userId", userName);
                            // True only when the server returns the string "0"; null or any other
                            // value gives false.
                            intent.putExtra("isPayPwdFlag", "0".equals(userBalanceResponse.getIsPayPwdFlag()));
                            intent.putExtra("isTranslationChat", true);
                            // Reads mFriendsInfo, which was set before the buttons were enabled,
                            // so the translator name and location are available here.
                            intent.putExtra("price", mTranslationServicePrice);
                            intent.putExtra("translatorRealName", mFriendsInfo.getRealName());
                            // Town and province fall back to empty strings when null, so the
                            // receiving screen always gets a string.
                            intent.putExtra("translatorCity", mFriendsInfo.getTown() == null ? "" : mFriendsInfo.getTown());
                            intent.putExtra("translatorProvince", mFriendsInfo.getProvince() == null ? "" : mFriendsInfo.getProvince());
                            startActivity(intent);
                            finish();
                        } else {
                            // On a non-zero status the server's description is shown and the
                            // screen stays open so the user can try again.
                            ToastUtil.show(getApplicationContext(), result.getDescribe());
                        }
                    }

                    @Override
                    protected void onError(VolleyError error) {
                        // On error the progress dialog is only dismissed; no message is shown and
                        // the screen stays as it was.
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Runs after the acceptance request. On status 0 it records the requester as a local contact
     * from mFriendsInfo, opens chat flagged as a new friend, asks the application to update
     * contacts and closes this screen.
     */
    private LYunAPIResponseHandler mAcceptOrRefuseFriendsRequestHandler = new LYunAPIResponseHandler() {
        @Override protected void onSuccess(LYunAPIResult result) {
            if (result.getStatus() == 0) {
                LYunContacts contacts = new LYunContacts();

                contacts.setAdept(mFriendsInfo.getAdept());
                contacts.setFriStartState(2);
                contacts.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
                contacts.setContactUserName(mFriendsInfo.getUserName());
                contacts.setPicture(mFriendsInfo.getPicture());
                contacts.setContactRealName(mFriendsInfo.getRealName());
                contacts.setContactUserType(mFriendsInfo.getUserType() + "");
                // setFriStartState is called twice on this object; the later call wins, so the
                // contact is saved with 0.
                contacts.setFriStartState(0);
                new ContactsDao(getApplicationContext()).saveContact(contacts);

                startActivity(new Intent(getApplication(), ChatActivity.class).putExtra("userId", userName).putExtra("addFriends", true));
                AppApplication.getInstance().updateLYunContacts(0);
                finish();
            } else {
                // A non-zero status shows the server's reason and keeps the screen, so button 1
                // can send the acceptance again.
                ToastUtil.showTips(getApplicationContext(), 2, result.getDescribe());
            }
        }

        @Override
        protected void onError(VolleyError error) {
            // A network failure shows a fixed retry message and leaves the screen open.
            ToastUtil.showTips(getApplicationContext(), 2, "添加好友失败，请重试");
        }
    };


    /**
     * The title bar's back button simply closes this screen.
     */
    @Override protected void onBackClick(View view) {
        finish();
    }

    @Override protected void onTitleClick(View view) {
    }

    /**
     * No-op; onCreate makes the function button invisible, and invisible views receive no clicks.
     */
    @Override protected void onFunctionClick(View view) {
    }

}
