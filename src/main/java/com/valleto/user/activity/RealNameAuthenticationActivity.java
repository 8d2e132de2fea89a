/*
 * Collects a user's real-name verification details and uploads them. onCreate builds one
 * RealNameAuthRequest and the pickers. Each picker callback writes into that shared request and
 * updates the matching label: gender and ID type through onBottomMenuItemClick, city and birthday
 * through the inner listeners, and the ID picture through onActivityResult. Pressing enter copies
 * the typed name and number into the request and checks required fields and the number format in
 * order. realNameAuth then posts the request and closes the screen when the server reports status
 * 0.
 */
package com.valleto.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.dialog.BottomMenuAlertDialog;
import com.valleto.dialog.CityPickerDialog;
import com.valleto.dialog.DatePickerDialog;
import com.valleto.dialog.ProgressDialog;
import com.valleto.http.LYunAPIResult;
import com.valleto.http.LYunMultipartSupportAPIClient;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.bean.request.RealNameAuthRequest;
import com.valleto.user.http.LYunMultipartSupportRequestHandler;
import com.valleto.user.util.LYunImageLoader;
import com.valleto.util.PicturePathResolveUtil;
import com.valleto.util.ToastUtil;
import com.valleto.util.Validator;

import java.io.File;

public class RealNameAuthenticationActivity extends GlobalTitleBarActivity implements BottomMenuAlertDialog.OnBottomMenuItemClickListener {

	/**
	 * A single request is filled in piecemeal by the pickers and by the enter handler. It lives as
	 * long as the activity, so choices made earlier are kept until submission.
	 */
	private RealNameAuthRequest mRealNameAuthRequest;
	private BottomMenuAlertDialog mSelectGenderDialog;
    private CityPickerDialog mSelectCityDialog;
	private BottomMenuAlertDialog mSelectIDTypeDialog;
	private DatePickerDialog mSelectBirthdayDialog;
	/**
	 * Request code for startActivityForResult. onActivityResult matches it to route the chosen
	 * picture to the ID-card slot.
	 */
	private static final int REQUEST_ID_PIC = 1000;
	private static final int REQUEST_LAWYER_ID_PIC = 1001;
	private ProgressDialog mProgressDialog;
	
	@InjectView(R.id.real_name_auth_promt)
	TextView mPromt;
	@InjectView(R.id.real_name_auth_name)
	EditText mName;
	@InjectView(R.id.real_name_auth_gender)
	TextView mGender;
	@InjectView(R.id.real_name_auth_location)
	TextView mLocation;
	@InjectView(R.id.real_name_auth_birthday)
	TextView mBirthday;
	@InjectView(R.id.real_name_auth_idcard)
	TextView mIdcard;
	@InjectView(R.id.real_name_auth_ic_no)
	EditText mIdcardNo;
	@InjectView(R.id.real_name_auth_enter)
	Button mEnter;
	@InjectView(R.id.real_name_auth_idcard_add_pic)
	ImageView mAddIdCardPic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_real_name_authentication);
		// Must follow setContentView so the annotated views exist when they are looked up. Every
		// @InjectView field is null before this call.
		ButterKnife.inject(this);
		mTitleTitle.setText("实名认证");
		mTitleFunction.setVisibility(View.INVISIBLE);
		setTitleWhiteTheme();
		String welcomeStr = "欢迎使用示例！上传身份证照片完成认证后，可获得100律金币奖励！";
		// The span bounds are character offsets into welcomeStr, so editing that text means
		// recomputing them. An end past the string's length makes setSpan throw.
		Spannable wordtoSpan = new SpannableString(welcomeStr);        
		// highlights the reward amount
		wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9415")), 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mPromt.setText(wordtoSpan);
		mRealNameAuthRequest = new RealNameAuthRequest();
		// The id array lists the items the dialog reports to onBottomMenuItemClick. If the cancel
		// item is reported, it falls to the default branch there and changes nothing.
		mSelectGenderDialog = new BottomMenuAlertDialog(this, R.layout.dialog_select_gender, new int[]{R.id.select_gender_male, R.id.select_gender_female, R.id.select_gender_cancel});
		mSelectGenderDialog.setOnBottomMenuItemClickListener(this);
		// Uses the same listener as the gender dialog. onBottomMenuItemClick tells the two dialogs
		// apart only by item id, so ids must stay distinct across both layouts.
		mSelectIDTypeDialog = new BottomMenuAlertDialog(this, R.layout.dialog_select_id_type, new int[]{R.id.select_id_type_idcard, R.id.select_id_type_passport, R.id.select_id_type_cancel});
		mSelectIDTypeDialog.setOnBottomMenuItemClickListener(this);
		mSelectBirthdayDialog = new DatePickerDialog(this);
		mSelectBirthdayDialog.setTimeSetListener(new LYunBirthDaySetListener());
        mSelectCityDialog = new CityPickerDialog(this);
        mSelectCityDialog.setCitySetListener(new LYunCitySetListener());
		mProgressDialog = new ProgressDialog(this);
	}
	
	@OnClick({R.id.real_name_auth_gender, R.id.real_name_auth_location, R.id.real_name_auth_birthday, 
			R.id.real_name_auth_idcard, R.id.real_name_auth_enter, R.id.real_name_auth_idcard_add_pic, R.id.real_name_auth_skip})
	protected void onClick(View v) {
		switch (v.getId()) {
			case R.id.real_name_auth_gender:
				mSelectGenderDialog.show();
				break;
			case R.id.real_name_auth_location:
				mSelectCityDialog.show();
				break;
			case R.id.real_name_auth_birthday:
				mSelectBirthdayDialog.show();
				break;
			case R.id.real_name_auth_idcard:
				mSelectIDTypeDialog.show();
				break;
			case R.id.real_name_auth_idcard_add_pic:
				selectPic(REQUEST_ID_PIC);
				break;
			case R.id.real_name_auth_enter:
				// The typed fields are read only now, at submit time. Sex, location, card type and
				// birth date were stored when they were picked. User type is always "0" here.
				mRealNameAuthRequest.setUserType("0");
				mRealNameAuthRequest.setRealName(mName.getText().toString());
				mRealNameAuthRequest.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
				mRealNameAuthRequest.setIdentityCardNo(mIdcardNo.getText().toString());
				// Checks run in order, and the first failure shows its toast and returns, so the
				// user sees one message at a time. For example, with a name entered but no sex
				// chosen, only the gender prompt appears.
				if (checkString(mRealNameAuthRequest.getRealName())) {
					ToastUtil.showTips(this, 2, "请先填写真实姓名！");
					return;
				}
				if (checkString(mRealNameAuthRequest.getSex())) {
					ToastUtil.showTips(this, 2, "请先选择性别！");
					return;
				}
				if (checkString(mRealNameAuthRequest.getProvince()) || checkString(mRealNameAuthRequest.getCity())) {
					ToastUtil.showTips(this, 2, "请先选择所在地！");
					return;
				}
				if (checkString(mRealNameAuthRequest.getCardType())) {
					ToastUtil.showTips(this, 2, "请先选择证件类型！");
					return;
				}
				if (checkString(mRealNameAuthRequest.getIdentityCardNo())) {
					ToastUtil.showTips(this, 2, "请先填写证件号码！");
					return;
				}
				// Card type "0" comes from the ID-card menu item and "1" from the passport item.
				// The empty check above ensures getCardType is non-null here.
				if(mRealNameAuthRequest.getCardType().equals("0"))
				{
					// isCardNO can throw. In that case its message is shown as the toast instead
					// of the generic format error.
					try {
						if(!Validator.isCardNO(mRealNameAuthRequest.getIdentityCardNo()))
						{
							ToastUtil.showTips(this, 2, "证件号码格式不正确！");
							return;
						}
					} catch (Exception e) {
						ToastUtil.showTips(getApplicationContext(), 2, e.getMessage());
						return;
					}
				}else if(mRealNameAuthRequest.getCardType().equals("1")){
					if(!Validator.isPassportNO(mRealNameAuthRequest.getIdentityCardNo()))
					{
						ToastUtil.showTips(this, 2, "证件号码格式不正确！");
						return;
					}
				}
				realNameAuth();
				break;
			case R.id.real_name_auth_skip:
				// Skip closes the screen without submitting. The case falls into default, which
				// does nothing.
				finish();
			default:
				break;
		}
	}
	
	/**
	 * True for null or empty text. Whitespace-only input counts as filled.
	 */
	private boolean checkString(String str)
	{
		return str == null || str.equals("");
	}
	
	private void realNameAuth() {
		// The callbacks drive mProgressDialog: it is shown on start, sized and advanced on
		// progress, and dismissed on success or error.
		LYunMultipartSupportAPIClient.getClient(this).post("https://app.example:8444/api/add-user-info.json", mRealNameAuthRequest, new LYunMultipartSupportRequestHandler() {
			
			@Override
			public void onStart() {
				mProgressDialog.show();
			}
			
			@Override
			public void onProgress(long transferedBytes, long totalBytes) {
				// Both max and current are set on each call, so the bar follows whatever total the
				// client reports.
				mProgressDialog.setMaxProgress(totalBytes);
				mProgressDialog.setProgress(transferedBytes);
			}
			
			@Override
			public void onSuccess(LYunAPIResult result) {
				mProgressDialog.dismiss();
				// A non-zero status only dismisses the dialog. The screen stays open with the
				// entered data, and enter can be pressed again.
				if(result.getStatus() == 0) {
					ToastUtil.showTips(getApplicationContext(), 0, "信息提交成功，请等待审核通过！");
					// 2: submitted, awaiting review
					AppApplication.getInstance().getUserInfo().setCheckStatus(2);
					finish();
				}
			}
			
			@Override
			public void onError(VolleyError error) {
				mProgressDialog.dismiss();
			}
		});
	}
	
	
	/**
	 * Before KitKat ACTION_GET_CONTENT is used, and from KitKat on ACTION_OPEN_DOCUMENT. Both ask
	 * for any image type and are wrapped in a chooser. The result returns to onActivityResult
	 * tagged with requestID.
	 */
	private void selectPic(int requestID) {
		Intent innerIntent = new Intent();
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
	    	innerIntent.setAction(Intent.ACTION_GET_CONTENT);
	    } else {
	    	innerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
	    }
	    innerIntent.setType("image/*");
	    Intent wrapperIntent = Intent.createChooser(innerIntent, "选择图片");
	    startActivityForResult(wrapperIntent, requestID);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK){
			Uri originalUri = data.getData();
			String path = PicturePathResolveUtil.getPath(this, originalUri);
			switch (requestCode) {
			case REQUEST_ID_PIC:
				LYunImageLoader.displayImage("file://" + path, mAddIdCardPic);
				mRealNameAuthRequest.setIdentityCardFile(new File(path));
				break;
			default:
				break;
			}
		}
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

	@Override
	public void onBottomMenuItemClick(BottomMenuAlertDialog alertDialog,
			View itemView) {
		// Sex is stored as "1" for male and "0" for female, and card type as "0" for ID card and
		// "1" for passport. onClick's format check relies on these card-type codes.
		switch (itemView.getId()) {
		case R.id.select_gender_male:
			mGender.setText("男");
			mRealNameAuthRequest.setSex("1");
			break;
		case R.id.select_gender_female:
			mGender.setText("女");
			mRealNameAuthRequest.setSex("0");
			break;
		case R.id.select_id_type_idcard:
			mIdcard.setText("身份证");
			mRealNameAuthRequest.setCardType("0");
			mIdcardNo.setHint("请输入身份证号码");
			break;
		case R.id.select_id_type_passport:
			mIdcard.setText("护照");
			mRealNameAuthRequest.setCardType("1");
			mIdcardNo.setHint("请输入护照号码");
			break;
		default:
			break;
		}
	}
	
	private class LYunCitySetListener implements CityPickerDialog.OnCitySetListener {

		@Override
		public void onCitySet(String province, String city) {
			// Province and city are stored separately because onClick requires both. The label
			// joins them, so A and B show as "A-B".
			mLocation.setText(province + "-" + city);
			mRealNameAuthRequest.setProvince(province);
			mRealNameAuthRequest.setCity(city);
		}
		
	}
	
	private class LYunBirthDaySetListener implements DatePickerDialog.OnTimeSetListener {

		@Override
		public void timeSet(int year, int month, int day) {
			// Label and request get the same string built from the raw values with no zero
			// padding. For example, 1990, 5, 3 gives "1990-5-3".
			mBirthday.setText(year + "-" + month + "-" + day);
			mRealNameAuthRequest.setBirthDate(year + "-" + month + "-" + day);
		}
		
	}
	
}
