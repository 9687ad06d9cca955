/*
 * Lists the files in the recording folder, sorted by path, and plays one at a time with
 * MediaPlayer. Tapping a row stops whatever is playing, then starts that file unless it was the
 * one playing, so a second tap on the same row acts as stop. player and playing change together:
 * both are set after a successful start and both are cleared by stop. stop also runs on destroy,
 * so playback ends with the screen.
 */
package com.dalravik.moj.recording;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.ActivityScreenRecordingBinding;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import util.DataLoader;

/**
 * 录音作品：列出录下的文件，点一条播放，再点停止
 */
public class ScreenRecordingActivity extends BaseActivity {
    private ActivityScreenRecordingBinding binding;
    private MediaPlayer player;
    private File playing;

    @Override
    protected View createContentView() {
        binding = ActivityScreenRecordingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        // listFiles returns null when the folder does not exist yet or cannot be read; the empty
        // array then gives a list with no rows.
        File[] files = RecordingService.getRecordingDir(this).listFiles();
        final File[] recordings = files == null ? new File[0] : files;
        // For files named by RecordingService, sorting by path puts older recordings first.
        Arrays.sort(recordings);
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(ScreenRecordingActivity.this)
                        .inflate(R.layout.screen_recording_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.name)).setText(DataLoader.getDisplayName(recordings[position]));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so a recycled holder plays the row
                        // it shows now.
                        toggle(recordings[holder.getAdapterPosition()]);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return recordings.length;
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** 点正在放的那条停止，点别的就放它 */
    private void toggle(File recording) {
        // same has to be taken before stop clears playing; after stop the comparison could never
        // match, so a playing row could not be stopped.
        boolean same = recording.equals(playing);
        stop();
        if (same) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(recording.getAbsolutePath());
            player.prepare();
            player.start();
            playing = recording;
        } catch (IOException | RuntimeException e) {
            // If the file cannot be opened or prepared, the half-built player is released and
            // nothing is marked as playing.
            stop();
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = null;
    }

    @Override
    protected void onDestroy() {
        stop();
        super.onDestroy();
    }
}
