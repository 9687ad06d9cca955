/*
 * Another turn plate touch target with the same flow as TurnPlateImageView but its own drawables.
 * Down and move set the pressed background and report the index through onIndexChanged(index,
 * false). Up restores the normal background and calls resetState. The VipState gate decides, per
 * event, whether a touch acts or a press opens VipUserNotLoggedInDialog from the bound activity.
 * bindActivity must be called before touches arrive, and the index is 0 until setIndex.
 */
package com.dalravik.moj.turnplate.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import b1.TurnPlateListener;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;

import vip.VipState;

public class TurnPlateView extends AppCompatTextView {
    private int index;
    private TurnPlateListener listener;

    private Activity activity;


    public TurnPlateView(Context context) {
        super(context);
    }

    public TurnPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TurnPlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void resetState() {
    }

    /**
     * onTouchEvent reads activity for every handled event, so this call has to come before the
     * view receives touches.
     */
    public void bindActivity(Activity activity, TurnPlateListener listener) {

        this.activity= activity;
        this.listener = listener;
    }

    /**
     * Reports to the listener argument rather than the stored field; null makes it a no-op.
     */
    public void notifyVolumeChanged(float volume, TurnPlateListener listener) {

        if (listener != null) {
            listener.onVolumeChanged(volume);
        }
    }

    public void notifyIndexChanged(int index, TurnPlateListener listener) {

        if (listener != null) {
            listener.onIndexChanged(index, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Touches act while any one of VIP, usage under FREE_LIMIT or unlocked holds; otherwise
        // only a press is handled, by opening the dialog.
        if (VipState.isVip() || (VipState.getUsageCount() < VipState.FREE_LIMIT) || VipState.isUnlocked()) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setBackground(activity.getResources().getDrawable(R.drawable.yuan931));
                    notifyIndexChanged(index, listener);
                    break;
                // Moves report the index again, so the listener hears it on every move event of a
                // drag.
                case MotionEvent.ACTION_MOVE:
                    setBackground(activity.getResources().getDrawable(R.drawable.yuan931));
                    notifyIndexChanged(index, listener);
                    break;
                case MotionEvent.ACTION_UP:
                    setBackground(activity.getResources().getDrawable(R.drawable.yuan31));
                    resetState();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
        } else {
            // The dialog opens only on ACTION_DOWN, once per blocked press.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Intent arrr = new Intent();
                arrr.setClass(activity, VipUserNotLoggedInDialog.class);
                activity.startActivityForResult(arrr, VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX);
            }
        }
        // Returning true keeps the remaining events of the gesture coming to this view.
        return true;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
