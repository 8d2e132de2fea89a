/*
 * A screen for editing one text value. The caller passes a "title" extra and an optional "data"
 * extra, the user edits the text, and the title bar's function button returns it. Finishing
 * through save sets RESULT_OK with the text under "data". Finishing through back sets no result,
 * so the caller gets Android's default canceled result.
 */
package com.valleto.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valleto.activity.GlobalTitleBarActivity;
import com.valleto.user.R;

public class EditActivity extends GlobalTitleBarActivity {

	@InjectView(R.id.edittext_label)
	TextView mEdittextLabel;
	@InjectView(R.id.edittext)
	EditText mEdittext;
	@InjectView(R.id.edittext_clear)
	ImageView mEdittextClear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit);
		ButterKnife.inject(this);

		mTitleFunction.setText("完成");
		mEdittext = (EditText) findViewById(R.id.edittext);
		// If title is null, the title bar, label and hint keep their layout defaults. If data is
		// null, the field starts empty.
		String title = getIntent().getStringExtra("title");
		String data = getIntent().getStringExtra("data");
		if (title != null) {
			mTitleTitle.setText(title);
			mEdittextLabel.setText(title);
			mEdittext.setHint("请输入" + title);
		}
		if (data != null) {
			mEdittext.setText(data);
		}
		// Moves the cursor to the end so typing adds to any prefilled value.
		mEdittext.setSelection(mEdittext.length());
	}

	@OnClick(R.id.edittext_clear)
	public void onClick(View view) {
		mEdittext.setText("");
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
		save(view);
	}

	public void save(View view) {
		setResult(RESULT_OK,
				new Intent().putExtra("data", mEdittext.getText().toString()));
		finish();
	}

}
