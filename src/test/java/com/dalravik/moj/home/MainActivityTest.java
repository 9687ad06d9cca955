/*
 * Checks the home screen with Robolectric: the account label before and after a sign-in, the trial
 * panel and its countdown across two activity instances, and where each home control navigates.
 * Sign-in and trial choices made in one screen are read back by a separately built MainActivity,
 * so these tests rely on that state outliving an activity instance. Two helpers read a TextView's
 * text and click a control to report the target of the next started intent.
 */
package com.dalravik.moj.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalravik.moj.R;
import com.dalravik.moj.board.StarBoardActivity;
import com.dalravik.moj.dialog.RhythmDialog;
import com.dalravik.moj.discDrum.DiscDrumActivity;
import com.dalravik.moj.equalizer.EqualizerActivity;
import com.dalravik.moj.inflexion.InflexionActivity;
import com.dalravik.moj.lightning.LightningActivity;
import com.dalravik.moj.mechanical.MechanicalActivity;
import com.dalravik.moj.permission.AuthorityManagementActivity;
import com.dalravik.moj.recording.ScreenRecordingActivity;
import com.dalravik.moj.signin.SignInActivity;
import com.dalravik.moj.turnplate.TurnPlateActivity;
import com.dalravik.moj.vip.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Each call consumes one started intent. The helper expects the click to start something,
     * because a null intent would throw. It returns the class name for explicit intents and the
     * action for implicit ones.
     */
    private static String opens(MainActivity home, int id) {
        home.findViewById(id).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void homeShowsNotSignedInThenTheAccountOfTheSignedInUser() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("未登录", text(home.get(), R.id.name));

        // The sign-in screen is built on its own; the home screen sees the result only through
        // shared state.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.login_account_et)).setText("carol");
        ((EditText) signIn.findViewById(R.id.login_password_cet)).setText("pw");
        ((CheckBox) signIn.findViewById(R.id.xuanzhe)).setChecked(true);
        signIn.findViewById(R.id.register_id).performClick();
        // The pause-resume cycle lets the home screen pick up the newly signed-in account before
        // the check.
        home.pause().resume();
        assertEquals("carol", text(home.get(), R.id.name));
        // Tearing the screen down fully keeps it from lingering into later tests.
        home.pause().stop().destroy();
    }

    @Test
    public void theTrialPanelStartsTheTrialWhoseCountdownShowsAndStaysHiddenAfterARestart() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.tiyan_layout).getVisibility());
        // The yes control starts the trial and hides the panel at once.
        home.get().findViewById(R.id.yes).performClick();
        assertEquals(View.GONE, home.get().findViewById(R.id.tiyan_layout).getVisibility());
        // The countdown text fills in later, so the loop polls up to 50 times at 100 ms, about
        // five seconds. Each pass idles the main looper so posted updates run, and the loop stops
        // as soon as the text is non-empty.
        for (int i = 0; i < 50 && text(home.get(), R.id.experienced_timer).isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A freshly started trial shows the full 30 minutes remaining.
        assertEquals("剩余免费体验时长30分", text(home.get(), R.id.experienced_timer));
        home.pause().stop().destroy();

        // A new instance still hides the panel, so the accepted trial is kept outside the
        // destroyed activity.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.GONE, home.get().findViewById(R.id.tiyan_layout).getVisibility());
        home.pause().stop().destroy();
    }

    @Test
    public void eachHomeControlOpensItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every control below is checked on one instance, in any order, because each opens() call
        // takes its own intent.
        assertEquals(EqualizerActivity.class.getName(), opens(home, R.id.equalizer_id));
        assertEquals(InflexionActivity.class.getName(), opens(home, R.id.inflexion_id));
        assertEquals(TurnPlateActivity.class.getName(), opens(home, R.id.toothOne));
        assertEquals(StarBoardActivity.class.getName(), opens(home, R.id.toothTwo));
        assertEquals(MechanicalActivity.class.getName(), opens(home, R.id.toothThree));
        assertEquals(LightningActivity.class.getName(), opens(home, R.id.toothFour));
        assertEquals(RhythmDialog.class.getName(), opens(home, R.id.rhythm));
        assertEquals(VipActivity.class.getName(), opens(home, R.id.vip_layout));
        assertEquals(SignInActivity.class.getName(), opens(home, R.id.name_layout));
        assertEquals(AuthorityManagementActivity.class.getName(), opens(home, R.id.set_layout));
        // The share control starts a chooser, which has no component and is identified by its
        // action.
        assertEquals(Intent.ACTION_CHOOSER, opens(home, R.id.pin_layout));

        // Without the audio permission, the disc drum control first starts a separate screen,
        // captured here as explain.
        home.findViewById(R.id.disc_drum_id).performClick();
        Intent explain = shadowOf(home).getNextStartedActivity();
        // Request code 66 with ResultPermissions set to 1 makes the home screen go on to request
        // the permission.
        shadowOf(home).receiveResult(explain, 66, new Intent().putExtra("ResultPermissions", 1));
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Answering that request with a denial must raise the failure toast.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限获取失败，此功能的无法正常使用！", ShadowToast.getTextOfLatestToast());

        // Once READ_MEDIA_AUDIO is granted, the same control skips the prompt and opens
        // DiscDrumActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        assertEquals(DiscDrumActivity.class.getName(), opens(home, R.id.disc_drum_id));
        assertEquals(ScreenRecordingActivity.class.getName(), opens(home, R.id.history_layout));
    }
}
