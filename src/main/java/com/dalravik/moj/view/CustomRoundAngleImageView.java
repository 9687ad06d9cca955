/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view, with a 12dp
 * corner radius.
 */
package com.dalravik.moj.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片
 */
@SuppressLint("AppCompatCustomView")
public class CustomRoundAngleImageView extends ImageView {
    private final Path path = new Path();
    private final float radius;

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp converted to pixels; density 2.0 gives a 24px radius.
        radius = 12 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // The path is rebuilt on each draw so size changes apply, and save/restore keep the clip
        // from reaching anything drawn after the image.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
