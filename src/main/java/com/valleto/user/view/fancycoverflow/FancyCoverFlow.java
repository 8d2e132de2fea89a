/*
 * Draws each child of a Gallery smaller and fainter as its centre moves from the Gallery's centre
 * toward an edge. The scale drops to 0.7 and the alpha to 0.5 at half the width away or more, and
 * children overlap by 20 pixels.
 */
package com.valleto.user.view.fancycoverflow;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * Cover flow: a Gallery whose items shrink and fade the farther they are from its centre.
 */
public class FancyCoverFlow extends Gallery {

	public FancyCoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without this, the Gallery never calls getChildStaticTransformation.
		setStaticTransformationsEnabled(true);
		setSpacing(-20);
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		// away is the distance between centres as a fraction of half the width, capped at 1. For
		// example, width 600 and a child centred at 450 give 150 / 300 = 0.5, so scale 0.85 and
		// alpha 0.75. The Math.max term avoids a division by zero while the width is still 0.
		float away = Math.min(1f, Math.abs(getWidth() / 2f - (child.getLeft() + child.getWidth() / 2f)) / Math.max(1, getWidth() / 2f));
		float scale = 1f - away * 0.3f;
		t.clear();
		t.setTransformationType(Transformation.TYPE_BOTH);
		t.setAlpha(1f - away * 0.5f);
		Matrix matrix = t.getMatrix();
		// The scale is applied about the child's own centre, so the child shrinks in place.
		matrix.setScale(scale, scale, child.getWidth() / 2f, child.getHeight() / 2f);
		return true;
	}
}
