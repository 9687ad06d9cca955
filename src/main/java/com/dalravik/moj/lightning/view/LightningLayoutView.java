/*
 * Builds a row of 21 LightningView keys separated by fixed spacers and handles touches for the
 * whole row itself. populate creates the keys, numbers them 0 to 20 and appends them to the
 * caller's list, which this class keeps and later uses for hit testing. populate must run before
 * any touch reaches the view, since onTouchEvent reads that list.
 */
package com.dalravik.moj.lightning.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.List;

public class LightningLayoutView extends LinearLayout {
    private List<LightningView> views;
    public LightningLayoutView(Context context) {
        super(context);
    }

    public void populate(Activity activity, List<LightningView> views) {
        this.views = views;
        // 18 + 3 gives 21 keys, indexes 0 to 20, and 22 spacers of 45 px make 990 px fixed; keys
        // have width 0 and weight 1, so they split the rest evenly, e.g. a 2040 px row leaves 1050
        // px, or 50 px per key.
        for(int i = 0; i < 18 + 3; i++) {
            // spacer before each key
            LayoutParams params = new LayoutParams(45, 30);
            LinearLayout layoutView = new LinearLayout(activity);
            layoutView.setLayoutParams(params);
            addView(layoutView);

            params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            LightningView v = new LightningView(activity);
            v.setActivity(activity);
            v.setIndex(i);
            // Adds to the list passed in, so the caller holds the same keys that this layout tests
            // against.
            views.add(v);
            addView(v, params);

            // trailing spacer after the last key
            if(i == 20) {
                params = new LayoutParams(45, 30);
                layoutView = new LinearLayout(activity);
                layoutView.setLayoutParams(params);
                addView(layoutView);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                for (int i = 0; i < views.size(); i++) {
                    // The event's x and each key's left and right are all in this layout's
                    // coordinates; spacers sit between keys, so a touch matches at most one key
                    // and a touch on a spacer plays nothing.
                    if (event.getX() <= views.get(i).getRight() && event.getX() >= views.get(i).getLeft()) {
                        views.get(i).playPressed();
                    }
                }
                break;
            }
            // Moves are ignored, so sliding across the row does not sound other keys.
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                for (int i = 0; i < views.size(); i++) {
                    // Every key is reset on release, not only the one that was pressed.
                    views.get(i).resetBackground();
                }
                break;
            }
        }
        // Returning true keeps the rest of the gesture coming here, so the up event arrives and
        // can reset the keys.
        return true;
    }

    public LightningLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LightningLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
