/*
 * Star board screen with a left and a right board of cells, plus compose, audition and saved-work
 * playback. Any result carrying auditionResultCode replays BeatTrackRepository's tracks, and
 * resuming with currentState at 667 replays the sample reel at sampleIndex. Playback runs on a
 * background thread that sleeps between hits and posts cell highlighting to the UI thread.
 * onDestroy interrupts that thread before PadActivity stops the players.
 */
package com.dalravik.moj.board;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalravik.moj.R;
import com.dalravik.moj.base.PadActivity;
import com.dalravik.moj.board.composemusic.StarBoardBeatActivity;
import com.dalravik.moj.databinding.StarBoardViewBinding;

import java.util.List;

import model.BeatItem;
import repository.BeatTrackRepository;
import repository.SampleReelRepository;
import sound.Board2SoundManager;
import sound.BoardSoundManager;

/**
 * 星空：左右两块 16 格的板，点格子放它的声音；编曲、试听和作品
 */
public class StarBoardActivity extends PadActivity {
    /** 编曲页“试听”返回的结果码 */
    public static int auditionResultCode = 889;
    /** 作品列表“编辑”返回的结果码 */
    public static int romHackResultCode = 555;
    /** 作品列表“播放”后为 667 */
    public static int currentState = 999;
    /** 作品列表里要播放的作品 */
    public static int sampleIndex;
    private StarBoardViewBinding binding;
    /** 正在放编曲的线程，离开页面时停下 */
    private Thread playThread;

    @Override
    protected View createContentView() {
        binding = StarBoardViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Both boards get this activity before fillBoard runs in the posted task.
        binding.starBoardView.setup(this);
        binding.rightBoardView.setup(this);
        // 板的格子按板的大小排，所以等板有了大小再排
        binding.starBoardView.post(new Runnable() {
            @Override
            public void run() {
                binding.starBoardView.fillBoard();
                binding.rightBoardView.fillBoard();
            }
        });
        binding.black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_exit);
            }
        });
        binding.compose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StarBoardActivity.this, StarBoardBeatActivity.class);
                intent.putExtra("index", 1);
                // Request code 1 is not checked in onActivityResult, which reacts to the result
                // code alone.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.gorgeous1_exit, R.anim.lucency_enter);
            }
        });
        bindPadControls(new View[]{binding.soundMixing1, binding.soundMixing2, binding.soundMixing3},
                binding.music, binding.screenRecording);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so an audition result replays BeatTrackRepository's
        // current tracks whichever screen returned it.
        if (resultCode == auditionResultCode) {
            playTracks(BeatTrackRepository.getInstance().getTracks());
        }
    }

    @Override
    protected void onDestroy() {
        if (playThread != null) {
            // Interrupting wakes the thread from Thread.sleep, and the resulting
            // InterruptedException ends playback before PadActivity stops the sound players.
            playThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting to 22 on every pause means the 667 check in onResume fires once each time
        // something sets 667 while this page is away.
        currentState = 22;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (currentState == 667) {
            // Plays the reel chosen by the static sampleIndex, which must be a valid position in
            // getReels().
            playTracks(SampleReelRepository.getInstance().getReels().get(sampleIndex).getTracks());
        }
    }

    /**
     * 在板上放一段编曲：每拍按下它的格子，按音量放它的声音，敲够次数，两次之间隔 volume 毫秒
     */
    private void playTracks(final List<BeatItem> tracks) {
        playThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Tracks play one after another in list order, and the thread ends after the last
                // one.
                for (final BeatItem track : tracks) {
                    // 左边的板放动物，右边的板放鸟，声音和格子都按编曲里的序号
                    final BoardSoundManager sounds = track.getType() == 0
                            ? BoardSoundManager.getInstance() : Board2SoundManager.getInstance();
                    // Type 0 uses the left board and BoardSoundManager, and any other type uses
                    // the right board and Board2SoundManager, both indexed by track.getIndex().
                    final TextView cell = track.getType() == 0
                            ? binding.starBoardView.getBoardViewList().get(track.getIndex())
                            : binding.rightBoardView.getBoardViewList().get(track.getIndex());
                    // Built once per track and reused for every hit; it looks the cell up again
                    // and clears its drawn state on the UI thread.
                    final Runnable release = new Runnable() {
                        @Override
                        public void run() {
                            if (track.getType() == 0) {
                                binding.starBoardView.getBoardViewList().get(track.getIndex()).setDraw(false);
                            } else {
                                binding.rightBoardView.getBoardViewList().get(track.getIndex()).setDraw(false);
                            }
                        }
                    };
                    for (int j = 0; j < track.getLength(); j++) {
                        try {
                            // View changes go through runOnUiThread because this loop runs on the
                            // background thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cell.setBackgroundResource(R.drawable.an_kuai_bg);
                                }
                            });
                            // Pitch is treated as a percent, so pitch 80 plays at volume 0.8.
                            sounds.setVolume(track.getPitch() / 100f);
                            sounds.play(track.getIndex());
                            // Each hit stays lit for 100 ms and then waits volume minus 100 ms, so
                            // one hit spans volume ms; for example, volume 500 gives 100 + 400 ms.
                            Thread.sleep(100);
                            runOnUiThread(release);
                            Thread.sleep(track.getVolume() - 100);
                        } catch (InterruptedException e) {
                            // An interrupt ends the whole run, not just the current track.
                            return;
                        }
                    }
                }
            }
        });
        playThread.start();
    }
}
