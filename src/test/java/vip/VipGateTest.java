/*
 * Walks the VIP gate through its states under Robolectric with a shadowed clock. The steps are the
 * home screen's trial, its countdown and expiry, one more trial earned by sharing from the gate
 * dialog, and the gate staying shut after that. Other tests check the gate dialog's results and
 * when it hides its share button. They also check that a plan needs a signed-in user, fails until
 * BillingServer is set to paid, and has lapsed one minute past ten days.
 */
package vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.RhythmDialog;
import com.dalravik.moj.dialog.VipDialog;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.home.MainActivity;
import com.dalravik.moj.vip.VipActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import bean.User;
import db.UserInfoStore;
import server.BillingServer;
import stats.DiscDrumStatistics;
import store.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class VipGateTest {
    /**
     * BillingServer's paid flag is static and outlives a test, so it is reset after each one.
     */
    @After
    public void unpaid() {
        BillingServer.setPaid(false);
    }

    /** The gate as its callers write it. */
    private static boolean gated() {
        // The gate is shut only when all three hold. Any one of VIP, a usage count under
        // FREE_LIMIT or isUnlocked opens it.
        return !VipState.isVip() && VipState.getUsageCount() >= VipState.FREE_LIMIT && !VipState.isUnlocked();
    }

    @Test
    public void homeTrialThenOneTrialBySharingFromTheGateThenTheGateStaysShut() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A freshly built home screen already finds the gate shut, so the usage count is at or
        // above FREE_LIMIT here.
        assertTrue(gated());
        // The home screen's yes button starts the trial, which reports its full TRIAL_MINUTES
        // right away.
        home.findViewById(R.id.yes).performClick();
        assertFalse(gated());
        assertEquals(VipState.TRIAL_MINUTES, VipState.getRemainingMinutes());

        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        // Remaining time follows the shadowed clock: after 10 minutes it is TRIAL_MINUTES - 10.
        assertEquals(VipState.TRIAL_MINUTES - 10, VipState.getRemainingMinutes());

        // The clock is now TRIAL_MINUTES + 10 minutes past the start. The gate is shut again, and
        // remaining time reads 0 rather than -10.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(VipState.TRIAL_MINUTES));
        assertTrue(gated());
        assertEquals(0, VipState.getRemainingMinutes());

        home.findViewById(R.id.rhythm).performClick();
        // The metronome is built from the intent the rhythm button started.
        RhythmDialog metronome = Robolectric.buildActivity(RhythmDialog.class, shadowOf(home).getNextStartedActivity()).setup().get();
        VipUserNotLoggedInDialog dialog = touchGatedPlay(metronome);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.comment).getVisibility());
        dialog.findViewById(R.id.comment).performClick();
        // The dialog's result is passed back to the metronome by hand, together with the dialog's
        // own starting intent.
        shadowOf(metronome).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // After a share answer the metronome opens a chooser, and a second trial starts.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(metronome).getNextStartedActivity().getAction());
        assertTrue(VipState.isTrialRunning());
        assertFalse(gated());

        ShadowSystemClock.advanceBy(Duration.ofMinutes(VipState.TRIAL_MINUTES));
        assertTrue(gated());
        // Once the second trial expires, the gate dialog hides its share button. The home screen
        // also hides tiyan_layout, so neither place offers another trial.
        assertEquals(View.GONE, touchGatedPlay(metronome).findViewById(R.id.comment).getVisibility());
        assertEquals(View.GONE, Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tiyan_layout).getVisibility());
    }

    /** Touches the metronome's play while gated and opens the VIP-needed dialog that it starts. */
    private static VipUserNotLoggedInDialog touchGatedPlay(RhythmDialog metronome) {
        // With the gate shut, play must start VipUserNotLoggedInDialog. The dialog is built from
        // that same intent, so getIntent in the caller returns it.
        metronome.findViewById(R.id.play).performClick();
        Intent gate = shadowOf(metronome).getNextStartedActivity();
        assertEquals(VipUserNotLoggedInDialog.class.getName(), gate.getComponent().getClassName());
        return Robolectric.buildActivity(VipUserNotLoggedInDialog.class, gate).setup().get();
    }

    @Test
    public void dialogReturnsLoginOrShareAndHidesShareAfterOne() {
        VipUserNotLoggedInDialog dialog = Robolectric.buildActivity(VipUserNotLoggedInDialog.class).setup().get();
        dialog.findViewById(R.id.yes).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        // The yes button answers RESULT_OK with LOGIN_INDEX in "index". The default 0 is read only
        // if the extra is missing.
        assertEquals(VipUserNotLoggedInDialog.LOGIN_INDEX, shadowOf(dialog).getResultIntent().getIntExtra("index", 0));

        dialog = Robolectric.buildActivity(VipUserNotLoggedInDialog.class).setup().get();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.comment).getVisibility());
        dialog.findViewById(R.id.comment).performClick();
        // The share button answers with VIP_INDEX instead.
        assertEquals(VipUserNotLoggedInDialog.VIP_INDEX, shadowOf(dialog).getResultIntent().getIntExtra("index", 0));

        // After KEY_TRIAL is tracked with "2", a newly built dialog shows no share button.
        EventTracker.getInstance().track(DiscDrumStatistics.KEY_TRIAL, "2");
        dialog = Robolectric.buildActivity(VipUserNotLoggedInDialog.class).setup().get();
        assertEquals(View.GONE, dialog.findViewById(R.id.comment).getVisibility());
    }

    @Test
    public void planIsRefusedUnpaidAndLastsItsLengthWhenPaid() {
        User user = new User();
        user.setAccount("alice");
        user.setToken("token");
        // A saved user with an account and a token lets the plan pass its sign-in check.
        new UserInfoStore().save(user);
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();

        buy(vip);
        // Unpaid, the purchase ends with the failure toast and no VIP.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(VipState.isVip());

        BillingServer.setPaid(true);
        buy(vip);
        assertTrue(VipState.isVip());
        // Paid, VIP holds at once. One minute past ten days it has lapsed.
        ShadowSystemClock.advanceBy(Duration.ofDays(10).plusMinutes(1));
        assertFalse(VipState.isVip());
    }

    @Test
    public void planNeedsASignedInUser() {
        // No user was saved in this test, so the plan button only shows the sign-in toast and
        // starts no activity.
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        vip.findViewById(R.id.one).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(vip).getNextStartedActivity());
    }

    /** Taps the ten-day plan and confirms it in VipDialog. */
    private static void buy(VipActivity vip) {
        // VipDialog is never built. Its RESULT_OK is fed back directly with an empty intent, so
        // the purchase outcome then depends only on BillingServer's paid flag.
        vip.findViewById(R.id.one).performClick();
        Intent confirm = shadowOf(vip).getNextStartedActivity();
        assertEquals(VipDialog.class.getName(), confirm.getComponent().getClassName());
        shadowOf(vip).receiveResult(confirm, Activity.RESULT_OK, new Intent());
    }
}
