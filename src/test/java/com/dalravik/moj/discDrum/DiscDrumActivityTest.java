/*
 * Tests the two-deck DiscDrumActivity screen: deck play and pause, track stepping, the music
 * picker, cue, an effect pad and recording. Before each test the four bundled tracks are copied
 * in, audio permissions are granted, and every source gets a 10000 ms length so the decks'
 * MediaPlayers can prepare. After each test the activity is torn down unless the test destroyed it
 * already. Decks are reached by reflection: the activity's soundPlayer holds fields one and two,
 * and each of those holds a player.
 */
package com.dalravik.moj.discDrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.DiscDrumOneMusicDialog;
import com.dalravik.moj.dialog.saveDialog;
import com.dalravik.moj.recording.RecordingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import data.TwoSoundManager;
import data.OneSoundManager;
import event.AudioEffectManager;
import util.DataLoader;

@RunWith(RobolectricTestRunner.class)
public class DiscDrumActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<DiscDrumActivity> controller;
    private DiscDrumActivity screen;

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO);
        DataLoader.getInstance().loadMusic(app);
        controller = Robolectric.buildActivity(DiscDrumActivity.class).setup();
        screen = controller.get();
    }

    @After
    public void leave() {
        // The recording test destroys the activity itself; this check keeps the teardown from
        // running the lifecycle a second time.
        if (!screen.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private MediaPlayer deck(String name) {
        Object decks = ReflectionHelpers.getField(screen, "soundPlayer");
        // Returns null once a deck has released its player, which the recording test asserts.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(decks, name), "player");
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void opensWithTheFirstTrackSelectedAndPlaysAndPausesEachDeck() {
        // On open, only index 0 is selected in each deck's list.
        assertTrue(OneSoundManager.getInstance().getList().get(0).isSelected());
        assertFalse(OneSoundManager.getInstance().getList().get(1).isSelected());
        assertTrue(TwoSoundManager.getInstance().getList().get(0).isSelected());

        // play_id toggles: its label flips between the two texts, and deck one's player plays or
        // pauses with it.
        click(R.id.play_id);
        assertEquals("停止", text(R.id.play_id));
        assertEquals("peiyue1", text(R.id.musicName));
        assertTrue(deck("one").isPlaying());
        // The player's data source must be the path of the selected track.
        assertEquals(DataSource.toDataSource(OneSoundManager.getInstance().getList().get(0).getPath()),
                shadowOf(deck("one")).getDataSource());
        click(R.id.play_id);
        assertEquals("播放", text(R.id.play_id));
        assertFalse(deck("one").isPlaying());

        click(R.id.play_id2);
        assertEquals("停止", text(R.id.play_id2));
        assertTrue(deck("two").isPlaying());
    }

    @Test
    public void previousAndNextMoveAlongTheListAndToastAtItsEnds() {
        // At index 0, previous only shows a toast. Three next presses reach index 3, the last of
        // four, and start the deck; a fourth press shows a toast, and previous then selects index
        // 2.
        click(R.id.previous_track);
        assertEquals("已经是第一首歌！", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 3; i++) {
            click(R.id.next_song);
        }
        assertTrue(OneSoundManager.getInstance().getList().get(3).isSelected());
        assertEquals("peiyue4", text(R.id.musicName));
        assertTrue(deck("one").isPlaying());
        click(R.id.next_song);
        assertEquals("已经是最后一首歌！", ShadowToast.getTextOfLatestToast());
        click(R.id.previous_track);
        assertTrue(OneSoundManager.getInstance().getList().get(2).isSelected());
    }

    @Test
    public void musicDialogSearchesAndThePickedTrackPlaysOnTheDeck() {
        // music_layout only records the picker request; the test builds the picker from it and
        // passes its RESULT_OK back to the screen by hand.
        click(R.id.music_layout);
        Intent request = shadowOf(screen).getNextStartedActivity();
        DiscDrumOneMusicDialog dialog = Robolectric.buildActivity(DiscDrumOneMusicDialog.class, request).setup().get();
        RecyclerView list = dialog.findViewById(R.id.search_view);
        assertEquals(4, list.getAdapter().getItemCount());
        ((EditText) dialog.findViewById(R.id.editText)).setText("peiyue3");
        // Filtering to peiyue3 leaves one row; picking it puts list index 2 on deck one, and the
        // deck plays it.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 100, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());

        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("peiyue3", text(R.id.musicName));
        assertEquals(DataSource.toDataSource(OneSoundManager.getInstance().getList().get(2).getPath()),
                shadowOf(deck("one")).getDataSource());
        assertTrue(deck("one").isPlaying());
    }

    @Test
    public void cueSetsThenClearsTheLoopStart() {
        click(R.id.play_id);
        // Two seconds of looper time move the player to about 2000 ms, and cue then pauses and
        // marks that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(R.id.cue_id);
        assertFalse(deck("one").isPlaying());
        click(R.id.play_id);
        shadowOf(Looper.getMainLooper()).idle();
        // Play resumes from the cue point, 2000 ms give or take 100. A second cue clears the
        // point, so play starts again from 0.
        assertEquals(2000, deck("one").getCurrentPosition(), 100);
        click(R.id.cue_id);
        click(R.id.play_id);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, deck("one").getCurrentPosition(), 100);
    }

    @Test
    public void anEffectPadPlaysItsSound() {
        // After audio1 and then sound16, the effect pool must have played both acessory_clap and
        // dada.
        click(R.id.audio1);
        click(R.id.sound16);
        SoundPool pool = ReflectionHelpers.getField(AudioEffectManager.getInstance(), "soundPool");
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.acessory_clap));
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.dada));
    }

    @Test
    public void recordingMakesAFileAndLeavingStopsDecksAndRecording() {
        click(R.id.play_id);
        click(R.id.lu_id);
        assertEquals("停止", text(R.id.lu_id));
        // The started service is built by hand so that it writes the file the second lu_id press
        // leaves for saveDialog.
        Robolectric.buildService(RecordingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        click(R.id.lu_id);
        assertEquals("录音", text(R.id.lu_id));
        assertEquals(RecordingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(saveDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(RecordingService.getRecordingPath()).exists());

        // Recording is started again; leaving the screen must then stop that service, release both
        // players and clear playing on track 0.
        click(R.id.lu_id);
        controller.pause().stop().destroy();
        assertEquals(RecordingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(deck("one"));
        assertNull(deck("two"));
        assertFalse(OneSoundManager.getInstance().getList().get(0).isPlaying());
    }
}
