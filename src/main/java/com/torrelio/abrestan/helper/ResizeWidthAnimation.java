/*
 * Animates a view's layout width from its current width to a target width by rewriting its layout
 * params on each frame.
 */
package com.torrelio.abrestan.helper;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeWidthAnimation extends Animation {

    private int mWidth;
    private int mStartWidth;
    private View mView;

    public ResizeWidthAnimation(View view, int width) {
        mView = view;
        mWidth = width;
        // The start width is taken at construction, so a view not yet laid out starts from 0.
        mStartWidth = view.getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The width changes linearly with the interpolated time: from 100 to 300, a time of 0.5
        // gives 200.
        int newWidth = mStartWidth + (int) (((float)(mWidth - mStartWidth)) * interpolatedTime);
        mView.getLayoutParams().width = newWidth;
        mView.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
