/*
 * Tests the turnplate views and DrumPlayer without TurnPlateActivity. A plain Activity inflates
 * turnplate_view, and one dial and one image pad are bound by hand to a single DrumPlayer. The
 * first test checks the samples these two views play and the pressed backgrounds of the dial and a
 * bass drum pad, then looping pack playback and its stop. The second test checks that the beat
 * save dialog stores the typed name as a sample.
 */
package com.dalravik.moj.turnplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.TurnPlateBeatSaveDialog;
import com.dalravik.moj.turnplate.view.BassDrumImageView;
import com.dalravik.moj.turnplate.view.TurnPlateImageView;
import com.dalravik.moj.turnplate.view.TurnPlateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import data.TurnPlateSampleStore;
import player.DrumPlayer;
import vip.VipState;

@RunWith(RobolectricTestRunner.class)
public class TurnPlatePartsTest {
    private static void press(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
    }

    @Test
    public void aDialAnImagePadAndABassDrumPadPlayAndTheBassDrumLoopsThePackUntilStopped() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Starting and saving a trial keeps the dial from opening the VIP dialog.
        VipState.startTrial();
        VipState.saveState();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Setting the layout on a bare Activity gives the views without the turnplate screen's
        // background loading.
        host.setContentView(R.layout.turnplate_view);
        DrumPlayer player = new DrumPlayer(host);
        TurnPlateView dial = host.findViewById(R.id.pr2);
        // Each view must be bound before it is pressed, and setIndex picks its sample. Here dial
        // index 1 plays tong2 and image index 8 plays tong9.
        dial.bindActivity(host, player);
        dial.setIndex(1);
        TurnPlateImageView image = host.findViewById(R.id.image3);
        image.bindActivity(host, player);
        image.setIndex(8);

        press(dial);
        press(image);
        SoundPool pool = ReflectionHelpers.getField(player, "soundPool");
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.tong2));
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.tong9));
        // A press leaves the dial showing yuan931 as its background.
        assertEquals(R.drawable.yuan931, shadowOf(dial.getBackground()).getCreatedFromResId());
        // This bass drum pad is made in code and never bound to the player, so its press is
        // checked only by the background it changes to, huan818.
        BassDrumImageView drum = new BassDrumImageView(host);
        press(drum);
        assertEquals(R.drawable.huan818, shadowOf(drum.getBackground()).getCreatedFromResId());

        player.play(2, host);
        MediaPlayer loop = ReflectionHelpers.getField(player, "loop");
        assertTrue(loop.isPlaying());
        assertTrue(loop.isLooping());
        assertEquals(DataSource.toDataSource(host, android.net.Uri.parse("android.resource://" + host.getPackageName() + "/" + R.raw.peiyue3)),
                shadowOf(loop).getDataSource());
        player.stop();
        // stop() clears the loop field to null.
        assertNull(ReflectionHelpers.getField(player, "loop"));
    }

    @Test
    public void theSaveDialogSavesTheCompositionAsANamedWork() {
        TurnPlateBeatSaveDialog save = Robolectric.buildActivity(TurnPlateBeatSaveDialog.class).setup().get();
        ((EditText) save.findViewById(R.id.et_phone)).setText("spin");
        save.findViewById(R.id.yes).performClick();
        // The new work is at index 0, so the store holds no earlier samples in this test.
        assertEquals("spin", TurnPlateSampleStore.getInstance().getSamples().get(0).getName());
        assertTrue(save.isFinishing());
    }
}
