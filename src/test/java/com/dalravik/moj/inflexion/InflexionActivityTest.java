/*
 * Exercises the inflexion screen. Effect buttons stay gated until a trial exists. A picked track
 * played through an effect sets the shared AudioEngine's pitch and tempo and marks a history
 * entry. Recording goes through RecordingService, and destroying the screen stops the engine and
 * the service. Shared singletons (DataLoader, HistoryStore, VipState, AudioEngine) are prepared
 * before the activity is built, because the screen reads them as it starts. A last test checks
 * that a cancelled touch on InflexionView reports a release.
 */
package com.dalravik.moj.inflexion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.MusicDialog;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.dialog.saveDialog;
import com.dalravik.moj.inflexion.view.InflexionView;
import com.dalravik.moj.recording.RecordingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import app.audio.AudioEngine;
import store.HistoryStore;
import util.DataLoader;
import util.LocalMediaLoader;
import vip.VipState;

@RunWith(RobolectricTestRunner.class)
public class InflexionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void effectButtonsAreGatedBeforeTheTrial() {
        InflexionActivity screen = Robolectric.buildActivity(InflexionActivity.class).setup().get();
        screen.findViewById(R.id.t1).performClick();
        // Without a trial, an effect button opens the VIP dialog and starts no playback.
        assertEquals(VipUserNotLoggedInDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AudioEngine.getInstance().isRunning());
    }

    @Test
    public void effectsPlayThePickedTrackAtTheirPitchAndTempoRecordAndLeavingStopsAll() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Both permissions are granted up front, so reading local audio and recording can go
        // ahead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO);
        DataLoader.getInstance().loadMusic(app);
        // The first local track goes into the history store; its path and playing flag are checked
        // later.
        HistoryStore.getInstance().insert(LocalMediaLoader.loadMusic(app).get(0));
        // The trial is started and saved before the screen is built, so the screen sees it as
        // active.
        VipState.startTrial();
        VipState.saveState();
        ActivityController<InflexionActivity> controller = Robolectric.buildActivity(InflexionActivity.class).setup();
        InflexionActivity screen = controller.get();

        screen.findViewById(R.id.music).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        MusicDialog dialog = Robolectric.buildActivity(MusicDialog.class, pick).setup().get();
        RecyclerView list = dialog.findViewById(R.id.search_view);
        // The list is laid out by hand so that row 1 has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 100, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(dialog).getResultCode(), null);
        // After the pick, t1 shows round_background_111, which is how the test confirms the track
        // was received.
        assertEquals(R.drawable.round_background_111, shadowOf(screen.findViewById(R.id.t1).getBackground()).getCreatedFromResId());

        screen.findViewById(R.id.n3).performClick();
        // The n3 effect must set a pitch of exactly -4 and a tempo of 50 on the engine's private
        // fields; a delta of 0 demands equality.
        assertEquals(-4f, (float) ReflectionHelpers.getField(AudioEngine.getInstance(), "pitch"), 0f);
        assertEquals(50f, (float) ReflectionHelpers.getField(AudioEngine.getInstance(), "tempo"), 0f);
        assertTrue(AudioEngine.getInstance().isRunning());
        // The first history entry is the picked peiyue2 track.
        assertTrue(HistoryStore.getInstance().getAll().get(0).getPath().endsWith("peiyue2.wav"));

        screen.findViewById(R.id.screen_recording).performClick();
        assertEquals("停止", ((TextView) screen.findViewById(R.id.record_txt)).getText().toString());
        // Robolectric records the started service without running it. The service is built from
        // that intent and given startCommand (flags 0, startId 1) so that it writes the recording
        // file.
        Robolectric.buildService(RecordingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // A second click ends the recording, opens the save dialog, and leaves the file at the
        // service's path.
        screen.findViewById(R.id.screen_recording).performClick();
        assertEquals(saveDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(RecordingService.getRecordingPath()).exists());

        // A third click starts recording again, so destroying the screen has to stop a running
        // engine and service and clear the entry's playing flag.
        screen.findViewById(R.id.screen_recording).performClick();
        controller.pause().stop().destroy();
        assertFalse(AudioEngine.getInstance().isRunning());
        assertEquals(RecordingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(HistoryStore.getInstance().getAll().get(0).isPlaying());
    }

    @Test
    public void aPressThatIsCancelledReleasesThePlate() {
        VipState.startTrial();
        VipState.saveState();
        InflexionView plate = Robolectric.buildActivity(InflexionActivity.class).setup().get().findViewById(R.id.pr);
        boolean[] pressed = new boolean[1];
        plate.setPlateListener(isDown -> pressed[0] = isDown);
        // The listener gets true on ACTION_DOWN at (5, 5) inside the plate.
        plate.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(pressed[0]);
        // ACTION_CANCEL, not just ACTION_UP, must report the release, or the plate would stay
        // pressed.
        plate.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 5, 5, 0));
        assertFalse(pressed[0]);
    }
}
