/*
 * Animates 24 white bars whose heights follow a moving sine wave while running, and sit at a tenth
 * of the height when stopped. start sets the flag and requests a draw. Each draw while running
 * advances the frame and schedules the next draw 50 ms later, so stop lets the chain end after the
 * current frame.
 */
package com.dalravik.moj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 跳动的音乐线：start 后每帧画一排高低起伏的竖线，stop 停住
 */
public class MusicLine extends View {
    private static final int BARS = 24;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long frame;

    public MusicLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = getWidth() / (BARS * 2f);
        for (int i = 0; i < BARS; i++) {
            // Each bar is 7 frames ahead of the one before it, and the level ranges from 0 to 1.
            // For example, frame 0 and bar 0 give (sin 0 + 1) / 2 = 0.5, a half-height bar.
            double level = running ? (Math.sin((frame + i * 7) * 0.3) + 1) / 2 : 0.1;
            float height = (float) (getHeight() * level);
            float left = i * barWidth * 2;
            canvas.drawRect(left, getHeight() - height, left + barWidth, getHeight(), paint);
        }
        if (running) {
            frame++;
            postInvalidateDelayed(50);
        }
    }
}
