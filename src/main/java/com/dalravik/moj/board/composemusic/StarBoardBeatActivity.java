/*
 * Shows the beat tracks held by BeatTrackRepository in a five-column grid and lets the user edit,
 * delete, add, save or audition them. The tianjia button opens StarBoardComposeMusicActivity with
 * composeRequestCode, and the zuopin button opens StarBoardSampleReelsActivity with request code
 * 1. onActivityResult refreshes the grid in one of two ways: from the repository after a
 * successful instrument pick, or from a chosen reel's tracks when the reel screen returns
 * romHackResultCode. Per-track edits arrive through the adapter listener, which changes the
 * BeatItem in place, pushes it to the repository with updateTrack and rebinds the adapter.
 * Auditioning is handed back to the caller through the StarBoardActivity.auditionResultCode
 * result.
 */
package com.dalravik.moj.board.composemusic;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.base.MyApplication;
import com.dalravik.moj.board.StarBoardActivity;
import com.dalravik.moj.board.composemusic.adapter.StarBoardBeatAdapter;
import com.dalravik.moj.databinding.DrumbeatDialogBinding;
import com.dalravik.moj.dialog.StarBoardBeatSaveDialog;

import model.BeatItem;
import model.SampleReel2;

import repository.BeatTrackRepository;
import repository.SampleReelRepository;

import java.util.List;

public class StarBoardBeatActivity extends BaseActivity {
    private List<BeatItem> beatTracks;
    private StarBoardBeatAdapter beatAdapter;
    /**
     * Request code used to launch the instrument picker; onActivityResult needs both this code and
     * RESULT_OK to know the repository gained a track.
     */
    public static int composeRequestCode = 1009;
    DrumbeatDialogBinding drumbeatBinding;

    @Override
    protected View createContentView() {
        // initViews dereferences drumbeatBinding, so it depends on this having run first.
        drumbeatBinding = DrumbeatDialogBinding.inflate(getLayoutInflater());
        return drumbeatBinding.getRoot();
    }

    @Override
    protected void initViews() {
        drumbeatBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called after finish so the closing animation replaces the default one.
                overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_exit);
            }
        });

        drumbeatBinding.zuopin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application's activity list is reset to hold only this activity before the
                // reel list opens; the reel screen's load action calls finishActivities on that
                // same list.
                MyApplication.getInstance().clearActivities();
                MyApplication.getInstance().addActivity(StarBoardBeatActivity.this);
                Intent intent = new Intent();
                intent.setClass(StarBoardBeatActivity.this, StarBoardSampleReelsActivity.class);
                // Request code 1 is never checked in onActivityResult; the reel branch there
                // matches on the result code alone.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.gorgeous1_exit, R.anim.lucency_enter);
            }
        });

        drumbeatBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving opens only when the repository holds at least one track; with none, a
                // short toast is shown and nothing opens.
                if (BeatTrackRepository.getInstance().getTracks().size() > 0) {
                    startActivity(new Intent(StarBoardBeatActivity.this, StarBoardBeatSaveDialog.class));
                } else {
                    Toast.makeText(StarBoardBeatActivity.this, "未检测到保存作品！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        drumbeatBinding.tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(StarBoardBeatActivity.this, StarBoardComposeMusicActivity.class);
                startActivityForResult(intent, composeRequestCode);
                overridePendingTransition(R.anim.gorgeous1_exit, R.anim.lucency_enter);
            }
        });

        drumbeatBinding.shiting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With tracks present, this screen closes with auditionResultCode so the caller
                // can play them; an empty repository only produces a toast.
                if (BeatTrackRepository.getInstance().getTracks().size() > 0) {
                    setResult(StarBoardActivity.auditionResultCode);
                    finish();
                    overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_exit);
                } else {
                    Toast.makeText(StarBoardBeatActivity.this, "未检测到试听音频！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        beatTracks = BeatTrackRepository.getInstance().getTracks();
        beatAdapter = new StarBoardBeatAdapter(beatTracks, this);
        // Five tracks per row, scrolling vertically.
        drumbeatBinding.recView.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
        drumbeatBinding.recView.setAdapter(beatAdapter);
        beatAdapter.setListener(new StarBoardBeatAdapter.OnBeatActionListener() {
            @Override
            public void onBeatAction(int action, List<BeatItem> dataSource , int position) {
                // Action codes come from the adapter: 0 and 1 step volume by 100, 2 and 3 step
                // pitch by 1, 4 and 5 step length by 1, and 6 deletes.
                switch (action) {
                    case 0: // Volume Down
                        // Volume only drops while above 100, so 250 goes to 150 and then 50, then
                        // stays at 50; a track starting at 100 cannot be lowered at all.
                        if (dataSource.get(position).getVolume() > 100) {
                            dataSource.get(position).setVolume(dataSource.get(position).getVolume() - 100);
                            BeatTrackRepository.getInstance().updateTrack(dataSource.get(position));
                        }
                        break;

                    case 1: // Volume Up
                        // Volume rises while below 10000, so 9900 steps to exactly 10000 and then
                        // stops.
                        if (dataSource.get(position).getVolume() < 10000) {
                            dataSource.get(position).setVolume(dataSource.get(position).getVolume() + 100);
                            BeatTrackRepository.getInstance().updateTrack(dataSource.get(position));
                        }

                        break;

                    case 2: // Pitch Down
                        // Pitch floors at 0; the default of 50 from the picker allows 50 steps
                        // down, and the pitch-up case checks no upper bound.
                        if (dataSource.get(position).getPitch() > 0) {
                            dataSource.get(position).setPitch(dataSource.get(position).getPitch() - 1);
                            BeatTrackRepository.getInstance().updateTrack(dataSource.get(position));
                        }

                        break;

                    case 3: // Pitch Up
                        dataSource.get(position).setPitch(dataSource.get(position).getPitch() + 1);
                        BeatTrackRepository.getInstance().updateTrack(dataSource.get(position));

                        break;

                    case 4: // Length Down
                        // Length never goes below 1, which is also the picker's default.
                        if (dataSource.get(position).getLength() > 1) {
                            dataSource.get(position).setLength(dataSource.get(position).getLength() - 1);
                            BeatTrackRepository.getInstance().updateTrack(dataSource.get(position));
                        }
                        break;

                    case 5: // Length Up
                        dataSource.get(position).setLength(dataSource.get(position).getLength() + 1);
                        BeatTrackRepository.getInstance().updateTrack(dataSource.get(position));
                        break;

                    case 6: // Delete
                        // The item is removed from the repository while the index still points at
                        // it, and only then dropped from the adapter's list.
                        BeatTrackRepository.getInstance().removeTrack(dataSource.get(position));
                        dataSource.remove(position);
                        break;
                }
                // Rebinds after every action, including those where a bound check left the item
                // unchanged.
                beatAdapter.setItems(dataSource);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == composeRequestCode && resultCode == RESULT_OK) {
            // After a successful pick the field is re-read from the repository so the grid shows
            // the added track.
            beatTracks = BeatTrackRepository.getInstance().getTracks();
            beatAdapter.setItems(beatTracks);
        } else if(resultCode == StarBoardActivity.romHackResultCode){
            // the chosen reel position comes back in the result intent
            Intent source = data != null ? data : getIntent();
            // A missing extra falls back to reel 0, and when no result intent is given the extra
            // is read from this activity's own intent.
            SampleReel2 tempReel = SampleReelRepository.getInstance().getReels().get(source.getIntExtra("rom_hack",0));
            // This local shadows the beatTracks field, so the grid now shows the reel's tracks
            // while the field still refers to the repository list.
            List<BeatItem> beatTracks = tempReel.getTracks();
            beatAdapter.setItems(beatTracks);
        }
    }
}
