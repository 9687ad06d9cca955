package com.dingmouren.fallingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Small replacement for dingmouren's FallingView, which no registry serves. The app only places it
 * in the turnplate layout; it is a plain container here and draws nothing falling.
 */
public class FallingView extends RelativeLayout {
    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
