/*
 * Lists the saved sample reels from SampleReelRepository and lets the user load, delete or pick
 * one. Load and pick both finish with the chosen position written into this activity's own launch
 * intent. Load stores it under "sample" with result code 667 and also sets StarBoardActivity's
 * static currentState and sampleIndex. Pick stores it under "rom_hack" with
 * StarBoardActivity.romHackResultCode, which StarBoardBeatActivity reads to show that reel's
 * tracks. Delete stays on this screen and rebinds the list.
 */
package com.dalravik.moj.board.composemusic;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.base.MyApplication;
import com.dalravik.moj.board.StarBoardActivity;
import com.dalravik.moj.board.composemusic.adapter.StarBoardSampleReelsAdapter;
import com.dalravik.moj.databinding.SampleReelsViewBinding;

import model.SampleReel2;

import repository.SampleReelRepository;

import java.util.List;

public class StarBoardSampleReelsActivity extends BaseActivity {
    private SampleReelsViewBinding sampleReelsBinding;

    @Override
    protected View createContentView() {
        sampleReelsBinding = SampleReelsViewBinding.inflate(getLayoutInflater());
        return sampleReelsBinding.getRoot();
    }

    @Override
    protected void initViews() {
        sampleReelsBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_exit);
            }
        });

        // This same list is captured by the listener below and used for deletes and rebinding.
        List<SampleReel2> reels = SampleReelRepository.getInstance().getReels();

        StarBoardSampleReelsAdapter sampleReelsAdapter = new StarBoardSampleReelsAdapter(reels, this);
        sampleReelsBinding.recView.setLayoutManager(new LinearLayoutManager(this));
        sampleReelsBinding.recView.setAdapter(sampleReelsAdapter);
        sampleReelsAdapter.setListener(new StarBoardSampleReelsAdapter.OnReelActionListener() {

            @Override
            public void onReelAction(int action, int position, List<SampleReel2> dataSource) {

                switch (action) {
                    case 0: // Load Click
                        // Acts on the MyApplication activity list that StarBoardBeatActivity reset
                        // to itself before launching this screen.
                        MyApplication.getInstance().finishActivities();
                        // The result reuses the launch intent rather than a new one, so any extras
                        // it already carried go back too.
                        Intent intent = getIntent();
                        intent.putExtra("sample",position);
                        // The position is also stored in StarBoardActivity's static fields, so it
                        // is available without reading the result intent.
                        StarBoardActivity.currentState = 667;
                        StarBoardActivity.sampleIndex = position;
                        setResult(667, intent);
                        finish();
                        overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_exit);
                        break;

                    case 1: // Delete
                        // The reel is taken from the captured reels list for the repository
                        // removal, then the same position is dropped from dataSource, and the
                        // adapter is rebound from reels.
                        SampleReelRepository.getInstance().removeReel(reels.get(position));
                        dataSource.remove(position);
                        sampleReelsAdapter.setItems(reels);
                        break;

                    case 2: // Rom Hack Click
                        Intent intent1 = getIntent();
                        // The position goes under "rom_hack", the key StarBoardBeatActivity reads
                        // for this result code.
                        intent1.putExtra("rom_hack",position);
                        setResult(StarBoardActivity.romHackResultCode,intent1);
                        finish();
                        overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_exit);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
