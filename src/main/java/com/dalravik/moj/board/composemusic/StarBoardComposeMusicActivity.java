/*
 * Builds a fixed instrument list of 32 entries, 16 of type 0 from animalNames followed by 16 of
 * type 1 from birdNames, and shows it in a vertical list. Action 0 previews an entry through one
 * of two sound managers, chosen by its type. Action 1 adds the entry to BeatTrackRepository and
 * returns RESULT_OK, which StarBoardBeatActivity uses to reload its grid.
 */
package com.dalravik.moj.board.composemusic;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.board.composemusic.adapter.StarBoardComposeMusicAdapter;
import com.dalravik.moj.databinding.MusicalInstrumentsBinding;

import sound.Board2SoundManager;
import sound.BoardSoundManager;

import model.BeatItem;

import repository.BeatTrackRepository;

import java.util.ArrayList;
import java.util.List;

public class StarBoardComposeMusicActivity extends BaseActivity {
    MusicalInstrumentsBinding instrumentsBinding;

    /**
     * A name's position in this array becomes its index, which is what BoardSoundManager.play
     * receives, so reordering changes which index each name's preview passes.
     */
    private String[] animalNames = {
            "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊",
            "猴", "像", "狗", "猪", "狮", "虎", "猫", "狼"
    };

    /**
     * Same role for type 1 entries, whose indexes go to Board2SoundManager.play.
     */
    private String[] birdNames = {
            "鸡", "鸭", "鹅", "鹰", "鸽子", "鹦鹉", "云雀", "孔雀",
            "燕子", "海鸥", "知更鸟", "蝙蝠", "麻雀", "啄木鸟", "金丝雀", "布谷鸟"
    };

    @Override
    protected View createContentView() {
        instrumentsBinding = MusicalInstrumentsBinding.inflate(getLayoutInflater());
        return instrumentsBinding.getRoot();
    }

    @Override
    protected void initViews() {
        instrumentsBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_exit);
            }
        });

        // Built fresh on every initViews call and owned by the adapter; nothing here reads it from
        // a repository.
        List<BeatItem> composeList = new ArrayList<>();

        // Each entry starts with length 1, pitch 50, volume 100 and no preview, which are the
        // values the beat grid's bounds later act on.
        for(int i=0;i < animalNames.length;i++) {
            BeatItem beatItem = new BeatItem();
            beatItem.setLength(1);
            beatItem.setPitch(50);
            beatItem.setPreview(null);
            beatItem.setType(0);
            beatItem.setName(animalNames[i]);
            beatItem.setIndex(i);
            beatItem.setVolume(100);
            composeList.add(beatItem);
        }

        // Indexes restart at 0 here, so only the type tells the two groups apart; the entry at
        // list position 16 has type 1 and index 0.
        for(int i=0;i < birdNames.length;i++) {
            BeatItem beatItem = new BeatItem();
            beatItem.setLength(1);
            beatItem.setPitch(50);
            beatItem.setPreview(null);
            beatItem.setType(1);
            beatItem.setName(birdNames[i]);
            beatItem.setIndex(i);
            beatItem.setVolume(100);
            composeList.add(beatItem);
        }

        StarBoardComposeMusicAdapter composeAdapter = new StarBoardComposeMusicAdapter(composeList, this);
        instrumentsBinding.recView.setLayoutManager(new LinearLayoutManager(this));
        instrumentsBinding.recView.setAdapter(composeAdapter);

        composeAdapter.setListener(new StarBoardComposeMusicAdapter.OnInstrumentActionListener() {
            @Override
            public void onInstrumentAction(int action, int position, List<BeatItem> dataSource) {
                switch (action) {
                    case 0:
                        // Type picks the sound manager: 0 goes to BoardSoundManager and anything
                        // else to Board2SoundManager.
                        if (dataSource.get(position).getType() == 0) {
                            BoardSoundManager.getInstance().play(dataSource.get(position).getIndex());
                        } else {
                            Board2SoundManager.getInstance().play(dataSource.get(position).getIndex());
                        }
                        break;
                    case 1:
                        // Adding a track also ends the picker, so only one track can be added per
                        // visit.
                        BeatTrackRepository.getInstance().addTrack(dataSource.get(position));
                        setResult(RESULT_OK);
                        finish();
                        overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_exit);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
