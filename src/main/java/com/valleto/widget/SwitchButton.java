package com.valleto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.valleto.R;

/**
 * An on/off switch: a tap toggles it, and its track shows the state.
 */
public class SwitchButton extends CompoundButton {

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setButtonDrawable(R.drawable.lib_switch);
	}
}
