/*
 * Runs the turnplate screen end to end under Robolectric. It waits for the drum player the screen
 * loads off the main thread. It then checks that a dial opens the VIP dialog until a trial is
 * saved, that dials and image pads play their samples, and that the bass drum view starts a
 * looping pack, which a pack button switches and the play button stops. Finally, recording must
 * write a file, and destroying the screen must stop the recording service.
 */
package com.dalravik.moj.turnplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.home.MainActivity;
import com.dalravik.moj.recording.RecordingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import vip.VipState;

@RunWith(RobolectricTestRunner.class)
public class TurnPlateActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends only an ACTION_DOWN at (5, 5), which is enough for the dials and pads to react.
     */
    private static void press(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
    }

    /** The screen loads its drum player in the background, then hands it to the dials. */
    private static Object loadedPlayer(TurnPlateActivity screen) throws InterruptedException {
        // Polls the soundPlayer field up to 50 times at 100 ms, so it waits at most about five
        // seconds. If loading takes longer, null is returned and the later field reads fail.
        for (int i = 0; i < 50 && ReflectionHelpers.getField(screen, "soundPlayer") == null; i++) {
            Thread.sleep(100);
        }
        // Running the main looper's pending tasks after the field appears carries out the handoff
        // to the dials.
        shadowOf(Looper.getMainLooper()).idle();
        return ReflectionHelpers.getField(screen, "soundPlayer");
    }

    @Test
    public void dialsAreGatedThenPlayTheBassDrumLoopsAndRecordingAndLeavingStop() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO);
        // The home screen is set up first, so whatever it prepares when created is in place before
        // the turnplate screen is built.
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<TurnPlateActivity> controller = Robolectric.buildActivity(TurnPlateActivity.class).setup();
        TurnPlateActivity screen = controller.get();
        Object player = loadedPlayer(screen);
        press(screen.findViewById(R.id.pr3));
        // With no VIP state and no trial, pressing a dial starts VipUserNotLoggedInDialog instead
        // of playing.
        assertEquals(VipUserNotLoggedInDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        VipState.startTrial();
        // The trial is saved after it is started, so the screen's later checks see it.
        VipState.saveState();
        press(screen.findViewById(R.id.pr3));
        press(screen.findViewById(R.id.image1));
        SoundPool pool = ReflectionHelpers.getField(player, "soundPool");
        // Here dial pr3 plays tong3 and image1 plays tong7. Both go through the drum player's own
        // pool, not a pool on the views.
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.tong3));
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.tong7));

        screen.findViewById(R.id.bass_drum_view).performClick();
        // Clicking the bass drum view creates the player's "loop" MediaPlayer with looping on.
        MediaPlayer loop = ReflectionHelpers.getField(player, "loop");
        assertNotNull(loop);
        assertTrue(loop.isLooping());
        screen.findViewById(R.id.pack1).performClick();
        assertEquals(DataSource.toDataSource(screen, Uri.parse("android.resource://" + screen.getPackageName() + "/" + R.raw.peiyue1)),
                shadowOf((MediaPlayer) ReflectionHelpers.getField(player, "loop")).getDataSource());
        screen.findViewById(R.id.bass_drum_view_play).performClick();
        // The play button stops the loop and clears the field to null.
        assertNull(ReflectionHelpers.getField(player, "loop"));

        TextView record = screen.findViewById(R.id.screen_recording);
        record.performClick();
        assertEquals("停止", record.getText().toString());
        Robolectric.buildService(RecordingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        record.performClick();
        // The second click ends the recording and the file at getRecordingPath exists.
        assertTrue(new File(RecordingService.getRecordingPath()).exists());
        // A third click starts recording again, so the screen is torn down while recording.
        // Destroying it must stop RecordingService, which is the next stopped service.
        record.performClick();
        controller.pause().stop().destroy();
        assertEquals(RecordingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
