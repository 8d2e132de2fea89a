package com.valleto.util;

import android.widget.Button;

/**
 * Switches a button off while its request runs, greyed so that it shows, and on again.
 */
public class ButtonLogicControl {

	public void disabledOrEnabled(Button button, boolean enabled) {
		button.setEnabled(enabled);
		button.setAlpha(enabled ? 1f : 0.5f);
	}
}
