/*
 * A SeekBar that is drawn and touched vertically: the base class is given swapped width and
 * height, and the canvas is rotated. The rotation attribute defaults to 90, and any value other
 * than 270 is treated as 90.
 */
package com.dalravik.moj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.dalravik.moj.R;

/**
 * 竖着的拖动条：seekBarRotation 为 CW90 时从上往下增大，CW270 时从下往上增大
 */
public class VerticalSeekBar extends SeekBar {
    private final int rotationAngle;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar);
        rotationAngle = array.getInt(R.styleable.VerticalSeekBar_seekBarRotation, 90);
        array.recycle();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's constraints are passed in swapped, so the base bar measures itself lying
        // down; the result is then swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class gets the swapped size, so its track length is the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (rotationAngle == 270) {
            canvas.rotate(-90);
            canvas.translate(-getHeight(), 0);
        } else {
            canvas.rotate(90);
            canvas.translate(0, -getWidth());
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getHeight() == 0) {
            return false;
        }
        // Touch maps straight from y. For example, y at a quarter of the height with a max of 100
        // gives 25 at 90 degrees and 75 at 270. Points above or below the view clamp to the ends.
        float fraction = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        int progress = (int) (getMax() * (rotationAngle == 270 ? 1f - fraction : fraction));
        setProgress(progress, true);
        return true;
    }
}
