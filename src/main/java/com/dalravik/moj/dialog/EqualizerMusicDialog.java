/*
 * Activity that picks one local audio track and sets its playback volume. The saved list comes
 * from HistoryStore; its first entry, if there is one, seeds the 0 to 100 seek bar, the percent
 * label and the AudioEngine volume, and later bar moves write the new volume back to that entry.
 * Local tracks from LocalMediaLoader are listed, and those whose path matches a saved entry are
 * marked selected. A text box filters them by name, and a tap either deselects the tapped track or
 * replaces the saved list with it, then returns RESULT_OK.
 */
package com.dalravik.moj.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import util.LocalMediaLoader;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.MusicDialogBinding;
import com.dalravik.moj.dialog.adapter.MusicAdapter;

import store.HistoryStore;
import bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

import app.audio.AudioEngine;

public class EqualizerMusicDialog extends BaseActivity {
    private MusicAdapter adapter;
    private MusicDialogBinding binding;
    private List<MusicBean> filteredList;
    private List<MusicBean> musicList;
    /**
     * The saved entry whose volume the seek bar edits; it stays null when the saved list is empty,
     * and bar moves then change only the label and the engine.
     */
    private MusicBean selected;
    private List<MusicBean> systemList;

    @Override
    protected View createContentView() {
        this.binding = MusicDialogBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    protected void initViews() {
        this.binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.glide_exit, R.anim.glide_enter);
            }
        });
        this.musicList = HistoryStore.getInstance().getAll();
        this.binding.shuSeekbar.setMax(100);
        if (this.musicList != null && this.musicList.size() > 0) {
            this.selected = this.musicList.get(0);
            this.binding.shuSeekbar.setProgress(this.selected.getVolume());
            this.binding.volume.setText(this.selected.getVolume() + "%");
            // Stored volume is a percent and the engine takes a fraction per channel, so 40
            // becomes 0.4f for left and right.
            AudioEngine.getInstance().setVolume(this.selected.getVolume() / 100.0f, this.selected.getVolume() / 100.0f);
        }
        // Registered after the initial setProgress, so seeding the bar above does not trigger a
        // write back to HistoryStore.
        this.binding.shuSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 75 shows 75% and sets both channels to 0.75f; with a selected entry, 75
                // is also saved on each change, including every step of a drag.
                float volume = progress / 100.0f;
                binding.volume.setText(progress + "%");
                AudioEngine.getInstance().setVolume(volume, volume);
                if (selected != null) {
                    selected.setVolume(progress);
                    HistoryStore.getInstance().update(selected);
                }
            }
        });
        List<MusicBean> loaded = LocalMediaLoader.loadMusic(this);
        // systemList and the adapter's starting data are the same list, so the flags set below
        // also appear in search results.
        this.systemList = loaded;
        this.filteredList = new ArrayList<>();
        this.binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filteredList.clear();
                for (int i = 0; i < systemList.size(); i++) {
                    // Case-sensitive substring match on the name; an empty query matches every
                    // track.
                    if (systemList.get(i).getName().contains(editable.toString())) {
                        filteredList.add(systemList.get(i));
                    }
                }
                adapter.setData(filteredList);
            }
        });
        // mark the local tracks that are already in the saved list
        for (int i = 0; i < loaded.size(); i++) {
            // Compares by path only; a track matching any saved entry is marked, and this loop
            // never unmarks one.
            for (int index = 0; index < this.musicList.size(); index++) {
                if (this.musicList.get(index).getPath().equals(loaded.get(i).getPath())) {
                    loaded.get(i).setSelected(true);
                }
            }
        }
        this.adapter = new MusicAdapter(loaded, this);
        this.binding.searchView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.searchView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new MusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<MusicBean> items, int position) {
                HistoryStore store = new HistoryStore();
                List<MusicBean> saved = store.getAll();
                // Tapping a selected track deselects it and sets selected false on each saved
                // entry with the same path, but those entries stay in the store.
                if (items.get(position).isSelected()) {
                    items.get(position).setSelected(false);
                    for (int index = 0; index < saved.size(); index++) {
                        if (items.get(position).getPath().equals(saved.get(index).getPath())) {
                            saved.get(index).setSelected(false);
                            store.update(saved.get(index));
                        }
                    }
                } else {
                    // Otherwise every passed item is deselected, deleteAll clears the store and
                    // only the tapped track is inserted; with [A] saved and B tapped, A is deleted
                    // and B inserted.
                    for (int index = 0; index < items.size(); index++) {
                        items.get(index).setSelected(false);
                    }
                    items.get(position).setSelected(true);
                    store.deleteAll();
                    store.insert(items.get(position));
                }
                adapter.setData(items);
                // Both branches return RESULT_OK, so the caller is told of a change even when a
                // track was only deselected.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.glide_exit, R.anim.glide_enter);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
