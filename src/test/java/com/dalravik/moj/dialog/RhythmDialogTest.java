/*
 * Tests the metronome dialog: the tone picked in ToneActivity, the tempo and signature buttons,
 * playback timing, and how values are clamped and saved in RhythmStore. Ticks are scheduled on the
 * main looper, so the test advances fake time with idleFor instead of sleeping. Sounds are read
 * back from the SoundPool held by CounterController.
 */
package com.dalravik.moj.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.metronome.ToneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import bean.MetronomeBean;
import counter.CounterController;
import store.RhythmStore;
import vip.VipState;

@RunWith(RobolectricTestRunner.class)
public class RhythmDialogTest {
    private static String text(RhythmDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(RhythmDialog dialog, int id, int times) {
        for (int i = 0; i < times; i++) {
            dialog.findViewById(id).performClick();
        }
    }

    @Test
    public void playsTheStoredToneAtTheStoredTempoAndSignatureOnceLoadedThenStops() {
        VipState.startTrial();
        VipState.saveState();
        // One dialog is opened before ToneActivity, and the tone picked there is what the fresh
        // dialog built afterwards shows.
        Robolectric.buildActivity(RhythmDialog.class).setup();
        ToneActivity tones = Robolectric.buildActivity(ToneActivity.class).setup().get();
        RecyclerView list = tones.findViewById(R.id.rec_view);
        // The row at position 3 is the tone whose name the next dialog is expected to show.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();

        RhythmDialog dialog = Robolectric.buildActivity(RhythmDialog.class).setup().get();
        assertEquals("鼓棒", text(dialog, R.id.tone_name));
        // After these presses, each idleFor step of 60000 / 60 = 1000 ms moves one beat:
        // metronome3_1, then metronome3_2, then metronome3_1 again, which is a bar of two.
        click(dialog, R.id.jia2, 20);
        click(dialog, R.id.xjian, 2);
        click(dialog, R.id.play, 1);
        assertEquals("停止", text(dialog, R.id.play_txt));

        shadowOf(Looper.getMainLooper()).idle();
        SoundPool pool = ReflectionHelpers.getField(CounterController.getInstance(), "soundPool");
        // Nothing plays until both sounds report loaded; notifyResourceLoaded fires the pool's
        // load callbacks, and only then does the first tick play.
        assertEquals(0, shadowOf(pool).getResourcePlaybacks(R.raw.metronome3_1).size());
        shadowOf(pool).notifyResourceLoaded(R.raw.metronome3_1, true);
        shadowOf(pool).notifyResourceLoaded(R.raw.metronome3_2, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(pool).getResourcePlaybacks(R.raw.metronome3_1).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60000 / 60));
        assertEquals(1, shadowOf(pool).getResourcePlaybacks(R.raw.metronome3_2).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60000 / 60));
        assertEquals(2, shadowOf(pool).getResourcePlaybacks(R.raw.metronome3_1).size());

        // The second play click stops playback, and five more seconds of looper time add no tick.
        click(dialog, R.id.play, 1);
        assertEquals("播放", text(dialog, R.id.play_txt));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, shadowOf(pool).getResourcePlaybacks(R.raw.metronome3_1).size());
    }

    @Test
    public void buttonsStayWithinTheirBoundsAndAreSaved() {
        RhythmDialog dialog = Robolectric.buildActivity(RhythmDialog.class).setup().get();
        // Extra presses stop at each limit instead of wrapping: volume stays at 100% and the
        // signature at 16/16.
        click(dialog, R.id.jia, 60);
        click(dialog, R.id.jian2, 5);
        click(dialog, R.id.xjia, 20);
        click(dialog, R.id.yjia, 5);
        assertEquals("100%", text(dialog, R.id.txt));
        assertEquals("40", text(dialog, R.id.txt2));
        assertEquals("16/16", text(dialog, R.id.txt3));
        // Each value is pushed past its other limit, and RhythmStore's first entry keeps volume 0,
        // tempo offset 200, beats 1 and beat unit 1.
        click(dialog, R.id.jian, 120);
        click(dialog, R.id.jia2, 250);
        click(dialog, R.id.xjian, 20);
        click(dialog, R.id.yjian, 6);

        MetronomeBean saved = RhythmStore.getInstance().getAll().get(0);
        assertEquals(0f, saved.getVolume(), 0f);
        assertEquals(200f, saved.getTempoOffset(), 0f);
        assertEquals(1, saved.getBeats());
        assertEquals(1, saved.getBeatUnit());
    }
}
