/*
 * Answers access checks from two sources: the signed-in user's plan from UserInfoStore, and the
 * trial start time. That time sits in memory after startTrial and is written to EventTracker by
 * saveState. Trial checks read the in-memory value first and fall back to the stored one, so an
 * unsaved trial is gone once the process ends.
 */
package vip;

import java.util.concurrent.TimeUnit;

import bean.User;
import db.UserInfoStore;
import store.EventTracker;

/**
 * VIP 检查：不是 VIP、也没有在体验中的用户，免费次数用完后要先开通 VIP 或开始体验。
 * 代码里没有计次，免费次数为 0；免费体验是 startTrial 开始的限时体验，saveState 存下来，到时自动结束。
 * 开始几次由调用处限定：首页的体验面板一次，分享一次。
 */
public class VipState {
    public static final int TRIAL_MINUTES = 30;
    public static int FREE_LIMIT = 0;
    public static String loginMessage = "免费次数已用完，开通VIP或分享后免费体验" + TRIAL_MINUTES + "分钟";
    private static final String KEY_TRIAL_START = "trial_start";
    /** 已开始、还没存下的体验 */
    private static long startedTrial;

    private VipState() {
    }

    /** 已登录、VIP 套餐没到期 */
    public static boolean isVip() {
        User user = new UserInfoStore().getSignedInUser();
        if (user == null) {
            return false;
        }
        long length = planMillis(user.getVipTime());
        // vipStartTime must be a decimal millisecond string; for example, plan "10" started 5 days
        // ago gives 5 days < 30 days, so true.
        return length > 0 && System.currentTimeMillis() - Long.parseLong(user.getVipStartTime()) < length;
    }

    /** 套餐的时长（毫秒），见 MainActivity.updateVipCountdown */
    private static long planMillis(String vipTime) {
        if (vipTime == null || vipTime.isEmpty()) {
            return 0;
        }
        // The float is truncated, so "25.9" takes the 25 case; any unlisted value gives 0, which
        // isVip treats as no plan.
        switch ((int) Float.parseFloat(vipTime)) {
            case 1:
                return TimeUnit.MINUTES.toMillis(60);
            case 3:
                return TimeUnit.DAYS.toMillis(10);
            case 10:
                return TimeUnit.DAYS.toMillis(30);
            case 25:
                return TimeUnit.DAYS.toMillis(93);
            case 50:
            case 129:
                return TimeUnit.DAYS.toMillis(370);
            default:
                return 0;
        }
    }

    public static int getUsageCount() {
        return 0;
    }

    public static boolean isUnlocked() {
        return isTrialRunning();
    }

    /** 开始体验 */
    public static void startTrial() {
        startedTrial = System.currentTimeMillis();
    }

    public static void saveState() {
        if (startedTrial > 0) {
            EventTracker.getInstance().track(KEY_TRIAL_START, String.valueOf(startedTrial));
            startedTrial = 0;
        }
    }

    private static long trialStartTime() {
        if (startedTrial > 0) {
            return startedTrial;
        }
        // The "0" default makes a trial that was never started read as start 0.
        return Long.parseLong((String) EventTracker.getInstance().get(KEY_TRIAL_START, "0"));
    }

    public static boolean isTrialUsed() {
        return trialStartTime() > 0;
    }

    public static boolean isTrialRunning() {
        return isTrialUsed() && remainingMillis() > 0;
    }

    private static long remainingMillis() {
        return trialStartTime() + TimeUnit.MINUTES.toMillis(TRIAL_MINUTES) - System.currentTimeMillis();
    }

    /** 体验剩余的分钟数（不足一分钟算一分钟） */
    public static long getRemainingMinutes() {
        long remaining = remainingMillis();
        // Ceiling division: 90001 ms left gives (90001 + 59999) / 60000 = 2.
        return remaining <= 0 ? 0 : (remaining + TimeUnit.MINUTES.toMillis(1) - 1) / TimeUnit.MINUTES.toMillis(1);
    }
}
