/*
 * Full-screen, top-anchored dialog that shows a list of drawable resource ids one at a time as the
 * background of a single image view. The first image is set when the view is built, and a position
 * counter shared with the click handler tracks which image comes next.
 */
package com.valleto.user.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.valleto.user.R;

import java.util.List;

public class GuideDialog extends Dialog {


	/**
	 * Elements must be Integer resource ids, because each one is cast when displayed.
	 */
	private List images;

	private Context context;

	public GuideDialog(Context context, int theme, List images) {
		super(context, theme);
		this.context = context;
		this.images = images;
	}

	public GuideDialog(Context context,List images) {
		super(context, R.style.MyDialogStyleBottom);
		this.context = context;
		this.images = images;
	}

	/**
	 * Leaves images null, so no guide image is shown and the first tap dismisses.
	 */
	protected GuideDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		setContentView(R.layout.guide_layout);
		Window window = getWindow();
		window.setGravity(Gravity.TOP);
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
		final ImageView imageView = (ImageView) findViewById(R.id.guide_image);
		if(images!=null && images.size() > 0) {
			imageView.setBackgroundResource((Integer)images.get(0));
			// The next index to show. With three images, the first two taps show indexes 1 and 2,
			// and the third tap dismisses.
			sign_location = 1;
		}
		// each tap shows the next guide image, dismissing after the last one
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(images != null && sign_location < images.size()) {
					imageView.setBackgroundResource((Integer)images.get(sign_location));
					sign_location++;
				}else{
					dismiss();
				}
			}
		});
		
	}

	private int sign_location=0;

}
