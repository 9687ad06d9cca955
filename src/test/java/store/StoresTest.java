package store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bean.MusicBean;
import data.OneSoundManager;
import entity.DiscDrumOneEntity;
import manager.ComposeMusicManager;
import manager.SampleReelManager;
import model.Beat;
import model.SampleReel;
import util.DataLoader;
import util.LocalMediaLoader;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    /** The app starts again: the stores read their files afresh. */
    private static void restart() {
        ((Application) RuntimeEnvironment.getApplication()).onCreate();
    }

    @Test
    public void selectedTrackIsKeptForANewInstanceAndAfterARestart() {
        MusicBean music = new MusicBean();
        music.setName("one");
        HistoryStore.getInstance().insert(music);

        // A second HistoryStore instance updates the record, and after a restart the singleton
        // must read that change from the same file.
        MusicBean record = new HistoryStore().getAll().get(0);
        record.setPath("/music/two.wav");
        record.setSelected(true);
        new HistoryStore().update(record);
        restart();

        List<MusicBean> saved = HistoryStore.getInstance().getAll();
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).isSelected());
        assertEquals("/music/two.wav", saved.get(0).getPath());
    }

    @Test
    public void updateAndRemoveChangeOnlyTheNamedItemOfTheCopyHandedOut() {
        for (int i = 0; i < 3; i++) {
            Beat beat = new Beat();
            beat.setIndex(i);
            ComposeMusicManager.getInstance().add(beat);
        }
        // getBeats hands out a copy. Removing from it does not touch the store; only save and
        // remove on the store do.
        List<Beat> beats = new ComposeMusicManager().getBeats();
        beats.get(1).setVolume(80);
        ComposeMusicManager.getInstance().save(beats.get(1));
        ComposeMusicManager.getInstance().remove(beats.get(0));
        beats.remove(0);
        assertEquals(2, beats.size());
        restart();

        List<Beat> saved = ComposeMusicManager.getInstance().getBeats();
        assertEquals(2, saved.size());
        assertEquals(1, saved.get(0).getIndex());
        assertEquals(80, saved.get(0).getVolume());
        // The beat with index 2 was never saved with a volume, so it keeps 0.
        assertEquals(0, saved.get(1).getVolume());
    }

    @Test
    public void savedWorkKeepsItsOwnBeats() {
        Beat beat = new Beat();
        beat.setNumber(1);
        ComposeMusicManager.getInstance().add(beat);
        SampleReel reel = new SampleReel();
        reel.setName("work");
        // The reel must hold its own beats. Saving the changed beat later must not reach the reel,
        // which still reads number 1.
        reel.setBeats(ComposeMusicManager.getInstance().getBeats());
        SampleReelManager.getInstance().insert(reel);

        beat.setNumber(5);
        ComposeMusicManager.getInstance().save(beat);
        assertEquals(1, SampleReelManager.getInstance().getSampleReels().get(0).getBeats().get(0).getNumber());
    }

    @Test
    public void firstRunSeedingGivesTracksAndSelectsTheFirstOnTheDeck() {
        // No local music exists before seeding.
        assertTrue(LocalMediaLoader.loadMusic(RuntimeEnvironment.getApplication()).isEmpty());
        DataLoader.getInstance().loadMusic(RuntimeEnvironment.getApplication());
        DataLoader.getInstance().loadOneSounds(RuntimeEnvironment.getApplication());

        assertFalse(LocalMediaLoader.loadMusic(RuntimeEnvironment.getApplication()).isEmpty());
        List<Boolean> selected = new ArrayList<>();
        for (DiscDrumOneEntity entity : OneSoundManager.getInstance().getList()) {
            selected.add(entity.isSelected());
        }
        // Exactly the first one-sound entry is selected.
        assertEquals(Boolean.TRUE, selected.get(0));
        assertFalse(selected.subList(1, selected.size()).contains(Boolean.TRUE));
    }

    @Test
    public void aWriteThatFailsKeepsTheFileAndAnUnreadableFileIsKeptAsideNotOverwritten() throws Exception {
        BeanStore<Serializable> store = new BeanStore<>("works");
        store.items().add("kept");
        store.save();
        // A list holding a plain Object cannot be serialized, so this save fails. The file from
        // the first save must survive it.
        store.items().add(new ArrayList<>(Collections.singletonList(new Object())));
        store.save();
        restart();
        assertEquals(Collections.singletonList("kept"), new BeanStore<Serializable>("works").items());

        File history = new File(RuntimeEnvironment.getApplication().getFilesDir(), "history");
        // These three bytes are not a readable store. On load they move unchanged to
        // "history.bad", and the store starts empty, so one insert gives one item.
        Files.write(history.toPath(), new byte[]{1, 2, 3});
        restart();
        HistoryStore.getInstance().insert(new MusicBean());
        assertEquals(1, HistoryStore.getInstance().getAll().size());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(history.getPath() + ".bad").toPath()));
    }
}
