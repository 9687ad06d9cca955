/*
 * Tests the lightning drum screen. Pads are gated until a trial and then play through
 * SoundPlayer's private SoundPool. The composer and instrument picker build a sequence that the
 * screen plays on its own thread after an audition result. Recording goes through
 * RecordingService, and leaving the screen stops both the sequence and the engine. Because the
 * sequence plays off the main thread, waitForCrash polls the SoundPool shadow before any check,
 * and the last test counts playbacks across a pause to show the thread has stopped.
 */
package com.dalravik.moj.lightning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.dialog.saveDialog;
import com.dalravik.moj.home.MainActivity;
import com.dalravik.moj.lightning.composemusic.ComposeMusicActivity;
import com.dalravik.moj.lightning.composemusic.LightningMusicalInstrumentsActivity;
import com.dalravik.moj.recording.RecordingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import app.audio.AudioEngine;
import sound.SoundPlayer;
import vip.VipState;

@RunWith(RobolectricTestRunner.class)
public class LightningActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void press(View view) {
        // Only ACTION_DOWN at (5, 5) is sent, which is enough to trigger a pad.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
    }

    private static SoundPool drums() {
        // The pool is read afresh on every call, so the checks always see the singleton's current
        // SoundPool.
        return ReflectionHelpers.getField(SoundPlayer.getInstance(), "soundPool");
    }

    private static View row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        // A 1000×5000 layout is large enough for the rows the tests use to get view holders;
        // without it the lookup returns null.
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Opens the screen's composer and adds the crash cymbal to the sequence. */
    private static ComposeMusicActivity composerWithTheCrash(Intent composeRequest) {
        ComposeMusicActivity composer = Robolectric.buildActivity(ComposeMusicActivity.class, composeRequest).setup().get();
        composer.findViewById(R.id.tianjia).performClick();
        Intent pick = shadowOf(composer).getNextStartedActivity();
        LightningMusicalInstrumentsActivity instruments = Robolectric.buildActivity(LightningMusicalInstrumentsActivity.class, pick).setup().get();
        // Row 3's add control supplies the crash cymbal, which waitForCrash later detects.
        row(instruments.findViewById(R.id.rec_view), 3, R.id.tianjia).performClick();
        // The picker's OK result is passed to the composer by hand, with null data.
        shadowOf(composer).receiveResult(pick, Activity.RESULT_OK, null);
        return composer;
    }

    /** Waits up to five seconds for the sequence's playing thread to hit the crash cymbal. */
    private static void waitForCrash() throws InterruptedException {
        // The loop polls 50 times at 100 ms and stops early once the crash has played. It then
        // idles the main looper so that anything the playing thread posted runs before the checks.
        for (int i = 0; i < 50 && !shadowOf(drums()).wasResourcePlayed(R.raw.jazz_crash1); i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void padsAreGatedBeforeTheTrialAndPlayDuringIt() {
        LightningActivity screen = Robolectric.buildActivity(LightningActivity.class).setup().get();
        press(screen.findViewById(R.id.pan7));
        assertEquals(VipUserNotLoggedInDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        VipState.startTrial();
        VipState.saveState();
        // Clearing the record makes the snare check count only this second press.
        shadowOf(drums()).clearPlayed();
        press(screen.findViewById(R.id.pan7));
        assertTrue(shadowOf(drums()).wasResourcePlayed(R.raw.jazz_snare));
        // huan1 is the background pad 7 shows while pressed.
        assertEquals(R.drawable.huan1, shadowOf(screen.findViewById(R.id.pan7).getBackground()).getCreatedFromResId());
    }

    @Test
    public void theComposerAuditionsOnTheScreenRecordingMakesAFileAndLeavingStopsAll() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<LightningActivity> controller = Robolectric.buildActivity(LightningActivity.class).setup();
        LightningActivity screen = controller.get();
        screen.findViewById(R.id.compose).performClick();
        Intent composeRequest = shadowOf(screen).getNextStartedActivity();
        ComposeMusicActivity composer = composerWithTheCrash(composeRequest);
        composer.findViewById(R.id.shiting).performClick();
        // The composer's audition button sets RESULT_AUDITION as its result instead of playing
        // anything itself.
        assertEquals(LightningActivity.RESULT_AUDITION, shadowOf(composer).getResultCode());

        // Clearing before the result is delivered means any crash found below came from this
        // sequence.
        shadowOf(drums()).clearPlayed();
        // Passing RESULT_AUDITION to the screen is what starts the sequence thread.
        shadowOf(screen).receiveResult(composeRequest, LightningActivity.RESULT_AUDITION, null);
        waitForCrash();
        assertTrue(shadowOf(drums()).wasResourcePlayed(R.raw.jazz_crash1));

        TextView record = screen.findViewById(R.id.screen_recording);
        record.performClick();
        assertEquals("停止", record.getText().toString());
        // The started service only runs once it is built from the recorded intent and given a
        // start command.
        Robolectric.buildService(RecordingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        record.performClick();
        assertEquals(saveDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(RecordingService.getRecordingPath()).exists());

        // A third click leaves a recording running, so teardown must stop the service and the
        // engine.
        record.performClick();
        controller.pause().stop().destroy();
        assertEquals(RecordingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(AudioEngine.getInstance().isRunning());
    }

    @Test
    public void leavingTheScreenStopsTheSequenceThatIsPlaying() throws Exception {
        VipState.startTrial();
        VipState.saveState();
        ActivityController<LightningActivity> controller = Robolectric.buildActivity(LightningActivity.class).setup();
        controller.get().findViewById(R.id.compose).performClick();
        Intent composeRequest = shadowOf(controller.get()).getNextStartedActivity();
        ComposeMusicActivity composer = composerWithTheCrash(composeRequest);
        // Twenty clicks on the first row's number_jia control come before the audition, so the
        // checks below find a sequence still playing at teardown.
        for (int i = 0; i < 20; i++) {
            row(composer.findViewById(R.id.rec_view), 0, R.id.number_jia).performClick();
        }
        composer.findViewById(R.id.shiting).performClick();
        shadowOf(drums()).clearPlayed();
        shadowOf(controller.get()).receiveResult(composeRequest, LightningActivity.RESULT_AUDITION, null);
        waitForCrash();

        controller.pause().stop().destroy();
        // The first 100 ms wait lets any play already in flight land before the baseline count.
        Thread.sleep(100);
        int played = shadowOf(drums()).getResourcePlaybacks(R.raw.jazz_crash1).size();
        Thread.sleep(500);
        // An unchanged count after another 500 ms shows the sequence thread stopped playing once
        // the screen was destroyed.
        assertEquals(played, shadowOf(drums()).getResourcePlaybacks(R.raw.jazz_crash1).size());
    }
}
