/*
 * Lets the user pick a background song from the device library and set its volume. The first
 * record in HistoryStore is the current choice: its volume drives the seek bar and AudioEngine,
 * and tapping a song copies that song's fields onto it. Device songs come from LocalMediaLoader
 * and are flagged selected when their id matches a stored record. MusicAdapter shows them, and the
 * search box refills it with name matches. Choosing an unselected song restarts the engine and
 * closes with RESULT_OK; choosing the selected one clears it, stops the engine and keeps the list
 * open.
 */
package com.dalravik.moj.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.audio.AudioEngine;

import util.LocalMediaLoader;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.MusicDialogBinding;
import com.dalravik.moj.dialog.adapter.MusicAdapter;

import bean.MusicBean;
import store.HistoryStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 背景音乐 弹窗
 */
public class MusicDialog extends BaseActivity {

    private MusicDialogBinding binding;

    private MusicAdapter musicAdapter;

    /**
     * First stored history record, whose volume the seek bar reads and writes. It stays null when
     * the store is empty, and then seek changes reach only the engine.
     */
    private MusicBean selectedMusic;
    private List<MusicBean> musicList;
    private List<MusicBean> allMusic;//所有音乐
    /**
     * Reused for every search: it is cleared, refilled from allMusic and handed to the adapter as
     * the same list object.
     */
    private List<MusicBean> filteredMusic;//过滤后的音乐


    @Override
    protected View createContentView() {
        binding = MusicDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initViews() {

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is returned even when nothing was changed.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.glide_exit, R.anim.glide_enter);
            }
        });

        musicList = HistoryStore.getInstance().getAll();
        //设置音量拖动条
        binding.shuSeekbar.setMax(100);
        // Restores the saved volume. For example, 75 shows 75% and sets both engine channels to
        // 0.75f.
        if (musicList != null && musicList.size() > 0) {
            selectedMusic = musicList.get(0);
            binding.shuSeekbar.setProgress(selectedMusic.getVolume());
            binding.volume.setText(selectedMusic.getVolume() + "%");
            AudioEngine.getInstance().setVolume(selectedMusic.getVolume() / 100f, selectedMusic.getVolume() / 100f);
        }
        // Attached after the initial setProgress, so restoring the saved value does not write it
        // back. After that, every progress change, from the user or from code, updates the label,
        // the engine and the store.
        binding.shuSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.volume.setText(progress + "%");
                AudioEngine.getInstance().setVolume(progress / 100f, progress / 100f);
                if (selectedMusic != null) {
                    selectedMusic.setVolume(progress);
                    HistoryStore.getInstance().update(selectedMusic);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        allMusic = LocalMediaLoader.loadMusic(this);
        filteredMusic = new ArrayList<>();
        //设置搜索栏
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-sensitive substring match on the name over the full device list. The
                // adapter is only created further down this method, so it must exist before any
                // text is typed.
                filteredMusic.clear();
                for (int i = 0; i < allMusic.size(); i++) {
                    if (allMusic.get(i).getName().contains(s.toString())) {
                        filteredMusic.add(allMusic.get(i));
                    }
                }
                musicAdapter.setData(filteredMusic);
            }
        });

        // Flags each device song whose id equals the id of any stored record, so the adapter can
        // mark the current choice.
        for (int i = 0; i < allMusic.size(); i++) {
            for (int j = 0; j < musicList.size(); j++) {
                if (musicList.get(j).getId().equals(allMusic.get(i).getId())) {
                    allMusic.get(i).setSelected(true);
                }
            }
        }
        //设置音乐列表
        musicAdapter = new MusicAdapter(allMusic, MusicDialog.this);
        binding.searchView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchView.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(new MusicAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(List<MusicBean> list, int position) {
                // Overwrites the first stored record with every field of the tapped song instead
                // of adding a record. The selected flag copied here is replaced in both branches
                // below.
                HistoryStore musicStore = new HistoryStore();
                musicList = musicStore.getAll();
                musicList.get(0).setVolume(list.get(position).getVolume());
                musicList.get(0).setSelected(list.get(position).isSelected());
                musicList.get(0).setAuthor(list.get(position).getAuthor());
                musicList.get(0).setAlbum(list.get(position).getAlbum());
                musicList.get(0).setName(list.get(position).getName());
                musicList.get(0).setId(list.get(position).getId());
                musicList.get(0).setPath(list.get(position).getPath());
                musicList.get(0).setStartTime(list.get(position).getStartTime());
                musicList.get(0).setEndTime(list.get(position).getEndTime());
                musicList.get(0).setDuration(list.get(position).getDuration());
                musicList.get(0).setSize(list.get(position).getSize());
                musicList.get(0).setFormat(list.get(position).getFormat());
                musicList.get(0).setBitrate(list.get(position).getBitrate());

                // Tapping a song not yet selected makes it current: it is saved as playing and
                // selected, the engine is stopped if running and started again, and the dialog
                // closes with RESULT_OK.
                if (!list.get(position).isSelected()) {
                    musicList.get(0).setPlaying(true);
                    musicList.get(0).setSelected(true);
                    musicStore.update(musicList.get(0));
                    if (AudioEngine.getInstance().isRunning()) {
                        AudioEngine.getInstance().stop();
                    }
                    AudioEngine.getInstance().start(getApplicationContext());
                    setResult(RESULT_OK);
                    finish();
                    overridePendingTransition(R.anim.glide_exit, R.anim.glide_enter);
                } else {
                    // Tapping the selected song turns it off. Every selected item in the shown
                    // list is cleared, not only the tapped one, and the record is saved as not
                    // playing. The engine then stops and the list is redrawn while the dialog
                    // stays open.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelected()) {
                            list.get(i).setSelected(false);
                            list.get(i).setPlaying(false);
                        }
                    }
                    musicList.get(0).setSelected(false);
                    musicList.get(0).setPlaying(false);
                    musicStore.update(musicList.get(0));
                    AudioEngine.getInstance().stop();
                    musicAdapter.setData(list);
                }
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
