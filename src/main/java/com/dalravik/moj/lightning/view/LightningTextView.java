/*
 * A text view that shows a pressed drawable while touched and a normal one when released, gated by
 * the same VipState check as the key views. For a locked-out user, a press launches
 * VipUserNotLoggedInDialog through the activity given to setActivity.
 */
package com.dalravik.moj.lightning.view;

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

public class LightningTextView extends AppCompatTextView {
    private Activity activity;

    public LightningTextView(Context context) {
        super(context);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Non-VIP users past the usage limit are sent to the login dialog instead
        if(VipState.isVip()
                || VipState.getUsageCount() < VipState.FREE_LIMIT
                || VipState.isUnlocked()) {
            switch (ev.getAction()) {
                // Down and move both set the pressed drawable, so the pressed look is reapplied on
                // every move while the finger stays down.
                case MotionEvent.ACTION_DOWN:
                    setBackgroundResource(R.drawable.huang2);
                    break;
                case MotionEvent.ACTION_MOVE:
                    setBackgroundResource(R.drawable.huang2);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setBackgroundResource(R.drawable.huang);
                    break;
            }
        }else {
            // Only the down event launches the dialog; setActivity must have been called first.
            if(ev.getAction() == MotionEvent.ACTION_DOWN) {
                Intent intent = new Intent();
                intent.setClass(activity, VipUserNotLoggedInDialog.class);
                activity.startActivityForResult(intent, VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX);
            }
        }

        // super runs in both branches, so standard press and click handling still happens, also
        // for a locked-out user.
        return super.onTouchEvent(ev);
    }

    public LightningTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LightningTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
