/*
 * Drives the equalizer screen end to end against DeviceEqualizerShadow. The test picks a track
 * through EqualizerMusicDialog, starts playback, and then checks that a band label, a seek bar and
 * the preset spinner act on the Equalizer held in the screen's private field. Activity results are
 * passed back by hand, and spinner callbacks run only once the main looper is idled, so the steps
 * must stay in this order.
 */
package com.dalravik.moj.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.EqualizerMusicDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import app.audio.AudioEngine;
import util.DataLoader;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceEqualizerShadow.class)
public class EqualizerActivityTest {
    @Test
    public void thePickedTrackPlaysAndTheBandsAndPresetsReachTheEqualizer() {
        // Every data source reports a 1000 ms duration and no preparation delay, so the shadowed
        // MediaPlayer can prepare and play the picked track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        DataLoader.getInstance().loadMusic(RuntimeEnvironment.getApplication());
        EqualizerActivity screen = Robolectric.buildActivity(EqualizerActivity.class).setup().get();

        screen.findViewById(R.id.music_layout).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        EqualizerMusicDialog dialog = Robolectric.buildActivity(EqualizerMusicDialog.class, pick).setup().get();
        RecyclerView list = dialog.findViewById(R.id.search_view);
        // The RecyclerView gets no layout pass on its own; without measure and layout,
        // findViewHolderForAdapterPosition returns null. Position 1 is the second row.
        list.measure(0, 0);
        list.layout(0, 0, 100, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The dialog is built as a separate activity, so its result code is handed to the screen
        // explicitly, with null data.
        shadowOf(screen).receiveResult(pick, shadowOf(dialog).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        // The screen shows the track chosen from the second row by name.
        assertEquals("peiyue2", ((TextView) screen.findViewById(R.id.music_name)).getText().toString());

        screen.findViewById(R.id.play_id).performClick();
        assertEquals("停止", ((TextView) screen.findViewById(R.id.play_id)).getText().toString());
        // The play click must start the shared AudioEngine and give it a player.
        assertTrue(AudioEngine.getInstance().isRunning());
        assertNotNull(ReflectionHelpers.getField(AudioEngine.getInstance(), "player"));

        Equalizer equalizer = ReflectionHelpers.getField(screen, "equalizer");
        // The second band's centre of 230000 mHz is shown as "230Hz".
        assertEquals("230Hz", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
        assertEquals(0, equalizer.getBandLevel((short) 0));
        ((SeekBar) screen.findViewById(R.id.seekBar2)).setProgress(300);
        // The expected -1200 equals the device minimum of -1500 plus the progress of 300.
        assertEquals(-1200, equalizer.getBandLevel((short) 1));

        Spinner presets = screen.findViewById(R.id.equalizer_preset_spinner);
        // The count of 2 comes from the shadow's two presets.
        assertEquals(2, presets.getCount());
        presets.setSelection(1);
        // AdapterView posts selection callbacks to the main looper, so the preset reaches the
        // Equalizer only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, equalizer.getCurrentPreset());

        // A second click on the same control stops playback and restores the play label.
        screen.findViewById(R.id.play_id).performClick();
        assertEquals("播放", ((TextView) screen.findViewById(R.id.play_id)).getText().toString());
    }
}
