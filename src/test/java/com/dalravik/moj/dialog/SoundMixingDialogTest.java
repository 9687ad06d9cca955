/*
 * Tests SoundMixingDialog, opened with an index extra that names the channel, against
 * SecondSoundPlayer's SoundPool and the DrumbeatStore entries. Tapping a sound starts it looping
 * at the channel's stored volume and speed, records it as playing in the store, and closes the
 * dialog. The speed buttons stop at 50 and 200, with a toast on each refused press.
 */
package com.dalravik.moj.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;

import com.dalravik.moj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import model.Drumbeat;
import sound.SecondSoundPlayer;
import store.DrumbeatStore;

@RunWith(RobolectricTestRunner.class)
public class SoundMixingDialogTest {
    private static SoundMixingDialog open(int channel) {
        return Robolectric.buildActivity(SoundMixingDialog.class,
                new Intent().putExtra("index", channel)).setup().get();
    }

    @Test
    public void loopsTheTappedSoundOnItsChannelAtTheStoredVolumeAndSpeedAndStopsOnASecondTap() {
        SoundMixingDialog dialog = open(2);
        // Two jia presses lead to the rate of 1.02 asserted below.
        dialog.findViewById(R.id.jia).performClick();
        dialog.findViewById(R.id.jia).performClick();
        SoundPool pool = ReflectionHelpers.getField(SecondSoundPlayer.getInstance(), "soundPool");
        shadowOf(pool).clearPlayed();
        // SoundPool's loop value of -1 repeats the sound until it is stopped.
        dialog.findViewById(R.id.h5).performClick();
        assertTrue(dialog.isFinishing());

        ShadowSoundPool.Playback playback = shadowOf(pool).getResourcePlaybacks(R.raw.d4).get(0);
        assertEquals(-1, playback.loop);
        // The volume of 0.5 is the channel's stored volume.
        assertEquals(0.5f, playback.leftVolume, 0f);
        assertEquals(1.02f, playback.rate, 0.001f);
        // Extra index 2 maps to store entry 1: the extra counts channels from 1, while the store
        // counts from 0.
        Drumbeat channel = new DrumbeatStore().getAll().get(1);
        assertTrue(channel.isPlaying());
        assertEquals("bass1", channel.getSoundName());

        // Tapping the same sound again, in a new dialog on the same channel, stops it and clears
        // isPlaying.
        open(2).findViewById(R.id.h5).performClick();
        assertFalse(new DrumbeatStore().getAll().get(1).isPlaying());
    }

    @Test
    public void refusesPastTheSpeedBounds() {
        SoundMixingDialog dialog = open(1);
        // Of 51 presses down, 50 reach the floor of 50 and the last is refused with a toast; 151
        // presses up reach 200 in the same way.
        for (int i = 0; i < 51; i++) {
            dialog.findViewById(R.id.jian).performClick();
        }
        assertEquals("已经是最小播放速度！", ShadowToast.getTextOfLatestToast());
        assertEquals(50, new DrumbeatStore().getAll().get(0).getSpeed());
        for (int i = 0; i < 151; i++) {
            dialog.findViewById(R.id.jia).performClick();
        }
        assertEquals("已经是最大播放速度！", ShadowToast.getTextOfLatestToast());
        assertEquals(200, new DrumbeatStore().getAll().get(0).getSpeed());
    }
}
