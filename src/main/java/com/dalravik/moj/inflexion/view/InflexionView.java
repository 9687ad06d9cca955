/*
 * Touch surface for one turntable area that hands press state to a PlateListener, but only while
 * the VIP gate allows it. While allowed, a touch down or move reports an action and marks the
 * plate pressed, and up or cancel marks it released. While locked, only a press acts: it opens the
 * not-logged-in dialog through the host activity for a result. The host must call setActivity
 * before a locked press can arrive.
 */
package com.dalravik.moj.inflexion.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.zhy.android.percent.support.PercentFrameLayout;

import report.ActionReporter;

import vip.VipState;

public class InflexionView extends PercentFrameLayout {
    private int index;
    /**
     * 与转盘有关，根据转盘事件进行处理
     */
    public PlateListener turnPlateListener;
    /**
     * The dialog is started from this activity, so its result arrives in that activity's
     * onActivityResult and not in this view.
     */
    private Activity activity;

    public InflexionView(Context context) {
        super(context);
    }

    public InflexionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InflexionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlateListener getPlateListener() {
        return turnPlateListener;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPlateListener(PlateListener listener) {
        this.turnPlateListener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void resetState() {

    }

    /**
     * 上报事件
     */
    private void reportAction(int type) {
        // Touch down is reported as type 0 and each move as type 1.
        ActionReporter.getInstance().report(type);
    }

    public void notifyTurnPlate(boolean isDown) {
        // Without a listener, the press state is dropped and the touch is still consumed.
        if (turnPlateListener != null)
            turnPlateListener.onPressChanged(isDown);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gate is read again on every event; touches pass if any one check holds, e.g. if
        // FREE_LIMIT were 3, a count of 2 passes and 3 does not.
        if (VipState.isVip() || VipState.getUsageCount() < VipState.FREE_LIMIT || VipState.isUnlocked()) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    reportAction(0);
                    notifyTurnPlate(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The listener gets true again on each move, so it sees repeated pressed calls
                    // while the finger stays down.
                    notifyTurnPlate(true);
                    reportAction(1);
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel is handled like up, so the plate is released when the gesture is taken
                // away.
                case MotionEvent.ACTION_CANCEL:
                    resetState();
                    notifyTurnPlate(false);
                    break;
            }
        } else {
            // 未解锁时按下弹出提示
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Intent intent = new Intent();
                intent.setClass(activity, VipUserNotLoggedInDialog.class);
                activity.startActivityForResult(intent, VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX);
            }
        }

        // Returning true for locked touches too keeps this view as the target for the rest of the
        // gesture.
        return true;
    }

    public interface PlateListener {
        void onPressChanged(boolean isDown);
    }
}
