/*
 * A text view that acts as a playable key: a press swaps its background to a pressed drawable
 * chosen by index and plays sound number index through SoundPlayer.getInstance(), and a release
 * swaps to a matching released drawable. Each touch first checks VipState; when the user is locked
 * out, a press opens VipUserNotLoggedInDialog through the activity instead. setIndex and
 * setActivity should be called before use, because the drawables, the sound and the dialog launch
 * all read these fields.
 */
package com.dalravik.moj.lightning.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;

import audio.AudioEffectManager;

import vip.VipState;

import sound.SoundPlayer;

public class LightningGuView extends AppCompatTextView {
    /**
     * Selects both drawables and the sound; it stays 0 until setIndex is called, so an
     * unconfigured key plays sound 0.
     */
    private int index;
    private Activity activity;

    public LightningGuView(Context context) {
        super(context);
    }

    private void reset() {
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void playCurrentSound() {
        SoundPlayer.getInstance().playSound(index);
    }

    public void playSound(int soundIndex) {
        SoundPlayer.getInstance().playSound(soundIndex);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Non-VIP users past the usage limit are sent to the login dialog instead
        if(VipState.isVip()
                || VipState.getUsageCount() < VipState.FREE_LIMIT
                || VipState.isUnlocked()) {
            // ACTION_MOVE is not handled, so sliding a finger keeps the pressed look until the
            // finger lifts or the gesture is cancelled.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Indexes 0 to 6 each map to one pressed drawable, e.g. index 2 shows huan4;
                    // any other index keeps the current background but still plays its sound.
                    switch (index) {
                        case 0:
                            setBackgroundResource(R.drawable.huan2);
                            break;
                        case 1:
                            setBackgroundResource(R.drawable.huan3);
                            break;
                        case 2:
                            setBackgroundResource(R.drawable.huan4);
                            break;
                        case 3:
                            setBackgroundResource(R.drawable.huan5);
                            break;
                        case 4:
                            setBackgroundResource(R.drawable.huan6);
                            break;
                        case 5:
                            setBackgroundResource(R.drawable.huan7);
                            break;
                        case 6:
                            setBackgroundResource(R.drawable.huan1);
                            break;
                    }
                    playCurrentSound();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Released drawables follow the same index, e.g. index 2 returns to huanm3, so
                    // press and release stay paired per key.
                    switch (index) {
                        case 0:
                            setBackgroundResource(R.drawable.huanm);
                            break;
                        case 1:
                            setBackgroundResource(R.drawable.huanm2);
                            break;
                        case 2:
                            setBackgroundResource(R.drawable.huanm3);
                            break;
                        case 3:
                            setBackgroundResource(R.drawable.huanm4);
                            break;
                        case 4:
                            setBackgroundResource(R.drawable.huanm5);
                            break;
                        case 5:
                            setBackgroundResource(R.drawable.huanm6);
                            break;
                        case 6:
                            setBackgroundResource(R.drawable.huanm7);
                            break;
                    }

                    reset();
                    break;
            }
        }else {
            // Only the down event opens the dialog, so one gesture launches at most one dialog;
            // activity must already be set here.
            if(ev.getAction() == MotionEvent.ACTION_DOWN) {
                Intent intent = new Intent();
                intent.setClass(activity, VipUserNotLoggedInDialog.class);
                // The result comes back to the activity's onActivityResult under request code
                // NOT_LOGGED_IN_INDEX.
                activity.startActivityForResult(intent, VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX);
            }
        }

        // Returning true claims the whole gesture, so this view also gets the later up and cancel
        // events; super is never called, so no click listener set on this view fires.
        return true;
    }

    /**
     * Forwards to SoundPlayer.getInstance(); this view keeps no volume of its own.
     */
    public void setVolume(float volume) {
        SoundPlayer.getInstance().setVolume(volume);
    }

    public LightningGuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LightningGuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
