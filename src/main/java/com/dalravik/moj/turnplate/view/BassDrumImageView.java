/*
 * A text view used as a drum pad. On touch it plays the sound at its index through the shared
 * SoundPlayer and switches its background between pressed, moved and released drawables. Touch
 * only acts while VipState reports VIP, a usage count under FREE_LIMIT, or an unlocked state.
 * Otherwise a press opens VipUserNotLoggedInDialog for a result.
 */
package com.dalravik.moj.turnplate.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;

import vip.VipState;
import sound.SoundPlayer;

public class BassDrumImageView extends AppCompatTextView {
    /**
     * Sound index passed to SoundPlayer; it is 0 until setIndex is called.
     */
    private int index;

    public BassDrumImageView(Context context) {
        super(context);
    }

    public BassDrumImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BassDrumImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface BassDrumListener {
    }

    public BassDrumListener getiIBassDrumImageView() {
        return null;
    }

    public void setiIBassDrumImageView(BassDrumListener iIBassDrumImageView) {
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The gate is checked on every event, so a change in VipState takes effect even partway
        // through a gesture.
        if (VipState.isVip() || (VipState.getUsageCount() < VipState.FREE_LIMIT) || VipState.isUnlocked()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    setBackground(getResources().getDrawable(R.drawable.huan8));
                    setHighlighted(false);
                    break;
                case MotionEvent.ACTION_DOWN:
                    setBackground(getResources().getDrawable(R.drawable.huan818));
                    playDrum(index);
                    setHighlighted(true);
                    break;
                // Move also plays the sound, so dragging over the pad retriggers it on each move
                // event rather than once per press.
                case MotionEvent.ACTION_MOVE:
                    setBackground(getResources().getDrawable(R.drawable.huan817));
                    playDrum(index);
                    setHighlighted(true);
                    break;

            }
        } else {
            // Only ACTION_DOWN opens the dialog, so a blocked press launches it once and not again
            // on the following move and up events.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The view's context is cast to Activity because starting an activity for a result
                // needs one.
                Intent arrr = new Intent();
                arrr.setClass(getContext(), VipUserNotLoggedInDialog.class);
                ((Activity) getContext()).startActivityForResult(arrr, VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX);
            }
        }
        // Returning true on every path consumes the event, so this view keeps receiving the rest
        // of the gesture.
        return true;

    }

    public void playDrum(int i) {
        SoundPlayer.getInstance().playSound(i);
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public void setVolume(float volume) {

    }

    public void setHighlighted(boolean isHighlighted) {

    }


}
