/*
 * Round knob view that maps rotation to an integer between minTemp and maxTemp. onDraw draws a
 * ring and a pointer at angle(), and a drag, once setCanRotate(true) was called, turns the touch
 * angle into a value, stores it through setTemp and reports it to the change listener. A touch
 * that ends without changing the value counts as a tap and reports the current value to the click
 * listener; rotation starts off, so a new view only reports taps.
 */
package com.dalravik.moj.discDrum.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 旋钮：转动时在 min..max 之间取值，点一下报告当前值
 */
public class TempControlView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minTemp;
    /**
     * Defaults give a 0..30 range with value 0 until setTemp is called.
     */
    private int maxTemp = 30;
    private int temp;
    /**
     * With rate 2 and range 0..30, a finger at 90 degrees gives value 4, drawn at 96 degrees, and
     * one full turn of the finger covers values 0 to 15.
     */
    private int angleRate = 1;
    private boolean canRotate;
    /**
     * Set when a drag changes the value so the following ACTION_UP is not also taken as a tap.
     */
    private boolean moved;
    private OnTempChangeListener changeListener;
    private OnTempClickListener clickListener;

    public interface OnTempChangeListener {
        void onTempChange(int temp);
    }

    public interface OnTempClickListener {
        void onTempClick(int temp);
    }

    public TempControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    /** 每个刻度转过的倍数 */
    public void setAngleRate(int angleRate) {
        this.angleRate = angleRate;
    }

    /**
     * Clamps temp into the new range, so setTemp(0, 30, 45) stores 30, then redraws; it never
     * notifies listeners.
     */
    public void setTemp(int minTemp, int maxTemp, int temp) {
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.temp = Math.max(minTemp, Math.min(maxTemp, temp));
        invalidate();
    }

    public void setCanRotate(boolean canRotate) {
        this.canRotate = canRotate;
    }

    public void setOnTempChangeListener(OnTempChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Overloads View.setOnClickListener with this view's own listener type; taps are detected in
     * onTouchEvent, not through View's click handling.
     */
    public void setOnClickListener(OnTempClickListener listener) {
        this.clickListener = listener;
    }

    /** 从正上方顺时针的角度，0..360 对应 min..max */
    private float angle() {
        // Math.max(1, ...) avoids a divide by zero when min equals max, leaving the pointer at the
        // top. Example: range 10..40, value 25, rate 1 gives 180, pointing straight down.
        return 360f * angleRate * (temp - minTemp) / Math.max(1, maxTemp - minTemp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        // Subtracting 90 turns the top-based clockwise angle into the canvas angle, where 0 points
        // right and y grows downward.
        double rad = Math.toRadians(angle() - 90);
        paint.setColor(Color.WHITE);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canRotate) {
                    // atan2 of (dx, -dy) measures clockwise from straight up in -180..180; a touch
                    // left of centre gives -90.
                    double degrees = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
                    // Adding 360 and taking the remainder maps that into 0..360, so the left point
                    // becomes 270; with range 0..30 and rate 1 that yields 0 + round(0.75 * 30) =
                    // 23.
                    int value = minTemp + (int) Math.round(((degrees + 360) % 360) / 360 / angleRate * (maxTemp - minTemp));
                    // Only a real change marks the gesture as moved and notifies, so a drag that
                    // stays within one step still counts as a tap on release.
                    if (value != temp) {
                        moved = true;
                        setTemp(minTemp, maxTemp, value);
                        if (changeListener != null) {
                            changeListener.onTempChange(temp);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && clickListener != null) {
                    clickListener.onTempClick(temp);
                }
                return true;
            default:
                // Cancel and other actions fall through to View's handling, so a cancelled touch
                // reports neither a change nor a tap.
                return super.onTouchEvent(event);
        }
    }
}
