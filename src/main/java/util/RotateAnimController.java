/*
 * Keeps at most one rotation animator: start cancels any running one, then turns the view from 0°
 * to 360° every 3000 ms at constant speed, with no end.
 */
package util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 让一个控件不停地转，直到 stop
 */
public class RotateAnimController {
    private ObjectAnimator animator;

    public void start(View view) {
        stop();
        animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // cancel leaves the view at the angle it had reached, not back at 0°.
            animator.cancel();
            animator = null;
        }
    }
}
