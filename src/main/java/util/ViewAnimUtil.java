/*
 * Starts or clears a blink: alpha fades from 1 to 0.2 over 500 ms and back, with no end, so one
 * full blink takes 1000 ms.
 */
package util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 录音按钮的闪烁动画
 */
public class ViewAnimUtil {
    private ViewAnimUtil() {
    }

    public static void animate(View view, boolean on) {
        if (!on) {
            // on false removes whatever animation the view has, not only this blink.
            view.clearAnimation();
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(500);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
