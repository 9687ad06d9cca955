/*
 * Equalizer knob view holding an integer progress 0..MAX, drawn as a ring with a pointer that
 * sweeps 270 degrees clockwise from lower left to lower right. Touching or dragging inside that
 * arc sets progress from the finger's angle and notifies the listener only when the value changes,
 * while setProgress clamps and redraws without notifying.
 */
package com.dalravik.moj.equalizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 均衡器的旋钮：转动在 0..MAX 之间取值
 */
public class AnalogController extends View {
    /**
     * 19 gives 20 steps, about 14.2 degrees apart on the 270 degree arc.
     */
    public static final int MAX = 19;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private OnProgressChangedListener listener;

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }

    public AnalogController(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped, so -3 stores 0 and 25 stores 19.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        // Canvas angles run clockwise from the right, so 135 is lower left; progress 19 gives 405,
        // the same as 45, lower right.
        double rad = Math.toRadians(progress * 270.0 / MAX + 135);
        paint.setColor(Color.WHITE);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), paint);
    }

    /** 从左下（0）顺时针转到右下（MAX） */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // atan2 of (dy, dx) gives the same clockwise-from-right angle the drawing uses, in
            // -180..180.
            double degrees = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
            // Subtracts the 135 degree start and wraps into 0..360 by adding 720; a touch straight
            // above the centre gives -90, so (-90 - 135 + 720) % 360 = 135, half the arc, and
            // value round(9.5) = 10.
            double fromStart = (degrees - 135 + 720) % 360;
            // Touches in the 90 degree gap at the bottom, past 270 from the start, are ignored and
            // leave progress unchanged.
            if (fromStart <= 270) {
                int value = (int) Math.round(fromStart / 270 * MAX);
                if (value != progress) {
                    setProgress(value);
                    if (listener != null) {
                        listener.onProgressChanged(progress);
                    }
                }
            }
        }
        // Consumes every event so the knob keeps receiving the whole drag.
        return true;
    }
}
