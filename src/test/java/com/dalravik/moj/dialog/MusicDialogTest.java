/*
 * Checks MusicDialog's track list, its search filter and the pick. Setup copies the four bundled
 * tracks and puts the first loaded one into HistoryStore. The media info provider gives every
 * source a 1000 ms length with no preparation delay. After the pick, HistoryStore's first entry
 * must be the peiyue3 file and must be selected, the shared AudioEngine must be running with a
 * player, and the dialog must close.
 */
package com.dalravik.moj.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import app.audio.AudioEngine;
import bean.MusicBean;
import store.HistoryStore;
import util.DataLoader;
import util.LocalMediaLoader;

@RunWith(RobolectricTestRunner.class)
public class MusicDialogTest {
    @Test
    public void listsFiltersAndPlaysThePickedTrack() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        DataLoader.getInstance().loadMusic(RuntimeEnvironment.getApplication());
        HistoryStore.getInstance().insert(LocalMediaLoader.loadMusic(RuntimeEnvironment.getApplication()).get(0));

        MusicDialog dialog = Robolectric.buildActivity(MusicDialog.class).setup().get();
        RecyclerView list = dialog.findViewById(R.id.search_view);
        // There is one row per bundled track; typing peiyue3 filters the list down to one row.
        assertEquals(4, list.getAdapter().getItemCount());
        ((EditText) dialog.findViewById(R.id.editText)).setText("peiyue3");
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is laid out so that the holder at position 0 exists for the click.
        list.measure(0, 0);
        list.layout(0, 0, 100, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        MusicBean chosen = HistoryStore.getInstance().getAll().get(0);
        assertTrue(chosen.isSelected());
        assertTrue(chosen.getPath().endsWith("peiyue3.wav"));
        assertTrue(AudioEngine.getInstance().isRunning());
        assertNotNull(ReflectionHelpers.getField(AudioEngine.getInstance(), "player"));
        assertTrue(dialog.isFinishing());
        // AudioEngine is a shared instance, so it is stopped before the test ends.
        AudioEngine.getInstance().stop();
    }
}
