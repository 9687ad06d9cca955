/*
 * Tests lightning components outside their own activity. A drum pad and a keyboard are inflated
 * from R.layout.lightning_view into a bare Activity; they are gated before a trial and afterwards
 * play through two separate SoundPools, SoundPlayer's for drums and AudioEffectManager's for keys,
 * with pressed and released pictures. A second test previews and adds a beat from the instrument
 * list into ComposeMusicManager, then saves it through the save dialog into SampleReelManager.
 */
package com.dalravik.moj.lightning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.LightningDrumbeatSaveDialog;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.lightning.composemusic.LightningMusicalInstrumentsActivity;
import com.dalravik.moj.lightning.view.LightningGuView;
import com.dalravik.moj.lightning.view.LightningLayoutView;
import com.dalravik.moj.lightning.view.LightningView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import audio.AudioEffectManager;
import manager.ComposeMusicManager;
import manager.SampleReelManager;
import model.Beat;
import sound.SoundPlayer;
import vip.VipState;

@RunWith(RobolectricTestRunner.class)
public class LightningPartsTest {
    private static void touch(View view, int action, float x) {
        // The event is sent at horizontal position x and vertical position 5.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 5, 0));
    }

    private static SoundPool pool(Object player) {
        return ReflectionHelpers.getField(player, "soundPool");
    }

    private static int background(View view) {
        // Pictures are compared by the drawable resource each background was created from.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void behindTheTrialAKeyAndADrumPlayAndShowThePressedPicture() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setContentView(R.layout.lightning_view);
        LightningGuView drum = host.findViewById(R.id.pan3);
        // The drum gets its host activity and index 2; the checks below tie that index to
        // jazz_tom3 and to the pictures huan4 and huanm3.
        drum.setActivity(host);
        drum.setIndex(2);
        List<LightningView> keys = new ArrayList<>();
        LightningLayoutView keyboard = host.findViewById(R.id.lighting_view);
        // populate fills the keys list, which lets the test pick out the fifth key afterwards.
        keyboard.populate(host, keys);
        // An exact 2100×100 measure and layout give each key real bounds, so a touch at a key's
        // horizontal centre lands on that key.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(2100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        keyboard.layout(0, 0, 2100, 100);

        touch(drum, MotionEvent.ACTION_DOWN, 5);
        assertEquals(VipUserNotLoggedInDialog.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        VipState.startTrial();
        VipState.saveState();
        touch(drum, MotionEvent.ACTION_DOWN, 5);
        assertTrue(shadowOf(pool(SoundPlayer.getInstance())).wasResourcePlayed(R.raw.jazz_tom3));
        assertEquals(R.drawable.huan4, background(drum));
        touch(drum, MotionEvent.ACTION_UP, 5);
        assertEquals(R.drawable.huanm3, background(drum));

        LightningView fifth = keys.get(4);
        touch(keyboard, MotionEvent.ACTION_DOWN, (fifth.getLeft() + fifth.getRight()) / 2f);
        assertTrue(shadowOf(pool(AudioEffectManager.getInstance())).wasResourcePlayed(R.raw.qin5));
        assertEquals(R.drawable.yuan17, background(fifth));
        // The release is sent at x = 0, yet the fifth key still returns to its released picture.
        touch(keyboard, MotionEvent.ACTION_UP, 0);
        assertEquals(R.drawable.yuan16, background(fifth));
    }

    @Test
    public void theInstrumentListPreviewsAndAddsABeatThatTheSaveDialogSavesUnderAName() {
        LightningMusicalInstrumentsActivity instruments = Robolectric.buildActivity(LightningMusicalInstrumentsActivity.class).setup().get();
        RecyclerView list = instruments.findViewById(R.id.rec_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // Row 6's preview plays the snare through SoundPlayer without adding anything.
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.shiting).performClick();
        assertTrue(shadowOf(pool(SoundPlayer.getInstance())).wasResourcePlayed(R.raw.jazz_snare));
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tianjia).performClick();
        Beat added = ComposeMusicManager.getInstance().getBeats().get(0);
        assertEquals("军鼓", added.getName());
        // The beat added from row 6 carries sound id 6, the same as its row position.
        assertEquals(6, added.getSoundId());

        LightningDrumbeatSaveDialog save = Robolectric.buildActivity(LightningDrumbeatSaveDialog.class).setup().get();
        // With the name field empty, the save dialog shows the empty-name toast and stores no
        // reel.
        save.findViewById(R.id.yes).performClick();
        assertEquals("名字不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(SampleReelManager.getInstance().getSampleReels().isEmpty());
        ((EditText) save.findViewById(R.id.et_phone)).setText("snare");
        save.findViewById(R.id.yes).performClick();
        // The saved reel carries the name typed in and the beat the composer holds, so saving
        // takes the beats already in ComposeMusicManager.
        assertEquals("snare", SampleReelManager.getInstance().getSampleReels().get(0).getName());
        assertEquals("军鼓", SampleReelManager.getInstance().getSampleReels().get(0).getBeats().get(0).getName());
    }
}
