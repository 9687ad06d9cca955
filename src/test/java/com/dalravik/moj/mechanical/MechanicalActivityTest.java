/*
 * Drives the mechanical pad screen under Robolectric. A touch on one pad must reach
 * MechanicalView's SoundPool, and the control buttons must start their dialog activities. A
 * recording started and stopped on this screen must then be listed on the recordings screen, and
 * tapping its row must toggle playback. Each screen is built with setup(), so the tests act on a
 * resumed activity. Started activities are read back from the shadow's queue in the order the
 * clicks produced them.
 */
package com.dalravik.moj.mechanical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.MusicDialog;
import com.dalravik.moj.dialog.RhythmDialog;
import com.dalravik.moj.dialog.SoundMixingDialog;
import com.dalravik.moj.dialog.saveDialog;
import com.dalravik.moj.mechanical.view.MechanicalView;
import com.dalravik.moj.recording.RecordingService;
import com.dalravik.moj.recording.ScreenRecordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MechanicalActivityTest {
    /**
     * The Robolectric application, used to grant the audio permissions before the clicks whose
     * paths check them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the next started intent and returns its target class name. Each call consumes one queue
     * entry, so calls must follow the clicks one for one. If nothing was started, the chained
     * calls throw NullPointerException.
     */
    private static String started(MechanicalActivity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aPadPlaysItsSoundAndTheControlsOpenTheirDialogs() {
        MechanicalActivity screen = Robolectric.buildActivity(MechanicalActivity.class).setup().get();
        MechanicalView pad = screen.findViewById(R.id.g2);
        // Only an ACTION_DOWN at (5, 5) is sent, with no ACTION_UP, so the pad must play on the
        // down event alone.
        pad.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The pool is a static field of MechanicalView, so it is read from the class rather than
        // from the pad. The check names the raw resource played, not a stream.
        SoundPool pool = ReflectionHelpers.getStaticField(MechanicalView.class, "soundPool");
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.snare_natural));

        screen.findViewById(R.id.sound_mixing2).performClick();
        Intent mixing = shadowOf(screen).getNextStartedActivity();
        assertEquals(SoundMixingDialog.class.getName(), mixing.getComponent().getClassName());
        // The default 0 differs from the expected 2, so a missing "index" extra fails the check
        // instead of passing it.
        assertEquals(2, mixing.getIntExtra("index", 0));
        screen.findViewById(R.id.rhythm).performClick();
        assertEquals(RhythmDialog.class.getName(), started(screen));
        // The permissions are granted only here, after the mixing and rhythm clicks, so those two
        // paths are checked without them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO);
        screen.findViewById(R.id.music).performClick();
        assertEquals(MusicDialog.class.getName(), started(screen));
    }

    @Test
    public void aRecordingMadeOnThePadScreenShowsInTheRecordingsAndPlays() {
        // Every data source reports a 1000 ms duration and no preparation delay, so the shadowed
        // MediaPlayer can prepare and play the recorded file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO);
        MechanicalActivity screen = Robolectric.buildActivity(MechanicalActivity.class).setup().get();
        TextView record = screen.findViewById(R.id.screen_recording);
        record.performClick();
        assertEquals("停止", record.getText().toString());
        // Robolectric does not run a started service by itself. This builds RecordingService from
        // the intent the first click queued and runs create and startCommand, so recording is
        // under way before the second click stops it.
        Robolectric.buildService(RecordingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        record.performClick();
        assertEquals("录音", record.getText().toString());
        assertEquals(saveDialog.class.getName(), started(screen));
        // The row is expected to show the file name without its extension; for example, "take.m4a"
        // is shown as "take".
        String name = new File(RecordingService.getRecordingPath()).getName().replace(".m4a", "");

        ScreenRecordingActivity recordings = Robolectric.buildActivity(ScreenRecordingActivity.class).setup().get();
        RecyclerView list = recordings.findViewById(R.id.rec_view);
        // A detached RecyclerView binds no rows. Measuring it and laying it out at 100 by 1000
        // makes row 0 exist for findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 100, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(name, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
        // The first tap on the row stores a playing MediaPlayer in the "player" field. A second
        // tap on the same row clears that field back to null.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MediaPlayer player = ReflectionHelpers.getField(recordings, "player");
        assertNotNull(player);
        assertTrue(player.isPlaying());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(ReflectionHelpers.getField(recordings, "player"));
    }
}
