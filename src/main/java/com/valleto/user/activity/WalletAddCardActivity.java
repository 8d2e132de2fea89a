/*
 * Lets the user type a bank card number, shown in groups of four as they type, then posts the
 * digits to the server and closes with RESULT_OK on success. The TextWatcher records the text and
 * its space count before each edit. onTextChanged decides whether regrouping is needed, and
 * afterTextChanged rebuilds the text and the cursor position. onClick strips the spaces, checks
 * the length and passes the digits to addBankCard, whose handler shows the outcome.
 */
package com.valleto.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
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
import com.valleto.user.R;
import com.valleto.user.bean.request.AddBankCardRequest;
import com.valleto.user.http.LYunAPIResponseHandler;
import com.valleto.util.ToastUtil;

public class WalletAddCardActivity extends GlobalTitleBarActivity {
	@InjectView(R.id.wallet_add_card_card)
	EditText mCard;
	@InjectView(R.id.wallet_add_card_yes)
	Button mYes;
	
	// Groups the card number in blocks of four separated by spaces
	private TextWatcher mCardTextWatcher = new TextWatcher() {
		int beforeTextLength = 0;
		int onTextLength = 0;
		// Set when an edit needs regrouping. It also stops the setText in afterTextChanged from
		// regrouping a second time: the nested onTextChanged sees it true, clears it and returns.
		boolean isChanged = false;

		int location = 0;// 记录光标的位置
		private char[] tempChar;
		private StringBuffer buffer = new StringBuffer();
		int konggeNumberB = 0;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			beforeTextLength = s.length();
			if (buffer.length() > 0) {
				buffer.delete(0, buffer.length());
			}
			konggeNumberB = 0;
			for (int i = 0; i < s.length(); i++) {
				if (s.charAt(i) == ' ') {
					konggeNumberB++;
				}
			}
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			onTextLength = s.length();
			buffer.append(s.toString());
			// Edits that leave the length unchanged, or leave three characters or fewer, need no
			// spaces, so no regroup happens.
			if (onTextLength == beforeTextLength || onTextLength <= 3
					|| isChanged) {
				isChanged = false;
				return;
			}
			isChanged = true;
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (isChanged) {
				location = mCard.getSelectionEnd();
				int index = 0;
				// All spaces are stripped first, so grouping starts from bare digits wherever the
				// user typed or deleted.
				while (index < buffer.length()) {
					if (buffer.charAt(index) == ' ') {
						buffer.deleteCharAt(index);
					} else {
						index++;
					}
				}

				index = 0;
				int konggeNumberC = 0;
				// Each insert lengthens the buffer and index then steps past the new space, so
				// spaces land at 4, 9, 14 and 19; for example 12345 becomes 1234 5.
				while (index < buffer.length()) {
					if (index == 4 || index == 9 || index == 14 || index == 19) {
						buffer.insert(index, ' ');
						konggeNumberC++;
					}
					index++;
				}

				// The cursor moves right by the number of spaces added. Typing the fifth digit
				// with the cursor at 5 and no earlier space gives one space, so the cursor moves
				// to 6.
				if (konggeNumberC > konggeNumberB) {
					location += (konggeNumberC - konggeNumberB);
				}

				tempChar = new char[buffer.length()];
				buffer.getChars(0, buffer.length(), tempChar, 0);
				String str = buffer.toString();
				if (location > str.length()) {
					location = str.length();
				} else if (location < 0) {
					location = 0;
				}

				// Caps the text at 23 characters, which is 19 digits plus four spaces, and puts
				// the cursor at the end.
				if(str.length()>=23){
					str = str.substring(0, 23);
					location=23;
				}
				mCard.setText(str);
				Editable editable = mCard.getText();
				Selection.setSelection(editable, location);
				isChanged = false;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet_add_card);
		ButterKnife.inject(this);
		setTitleWhiteTheme();
		mTitleTitle.setText("添加银行卡");
		mTitleFunction.setVisibility(View.INVISIBLE);
		
		mCard.addTextChangedListener(mCardTextWatcher);
	}

	@Override
	protected void onBackClick(View view) {
		finish();
	}

	@OnClick(R.id.wallet_add_card_yes)
	public void onClick(View view) {
		// Spaces and surrounding whitespace are removed so the length check and the request both
		// see digits only. Fewer than 16 digits stops here with a tip.
		String card = mCard.getText().toString().trim().replace(" ", "");
		if (card.length() < 16) {
			ToastUtil.showTips(this,
					2, "银行卡号位数不正确！");
			return;
		}
		addBankCard(card);
	}

	@Override
	protected void onTitleClick(View view) {
		
	}

	@Override
	protected void onFunctionClick(View view) {
		
	}
	
	private void addBankCard(String cardId){
		show("正在添加...");
		AddBankCardRequest request=new AddBankCardRequest();
		request.setCardId(cardId);
		LYunAPIClient.getClient(this).post("https://api.wallet.example:8444/api/add-bankCard.json", request, new LYunAPIResponseHandler() {
			
			@Override
			protected void onSuccess(LYunAPIResult result) {
				dismiss();
				if (result.getStatus()==0) {
					ToastUtil.showTips(getApplicationContext(),
							0, "银行卡添加成功！");
					// RESULT_OK tells a caller that started this screen for a result that a card
					// was added.
					setResult(RESULT_OK);
					finish();
				}else{
					ToastUtil.showTips(getApplicationContext(),
							2, result.getDescribe());
				}
			}
			
			@Override
			protected void onError(VolleyError error) {
				dismiss();
			}
		});
	}
}
