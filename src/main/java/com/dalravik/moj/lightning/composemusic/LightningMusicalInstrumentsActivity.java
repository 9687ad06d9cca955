/*
 * Builds the list of instruments that can be added to a composition and lets each be previewed or
 * picked. Seven drum entries of type 1 are named from instrumentNames and take sound ids 0 to 6.
 * Twenty-one key entries of type 0 are named from keyLabels and take sound ids 0 to 20. All
 * entries get number 1, volume 50 and sleep 100. A preview plays the sound through
 * AudioEffectManager for type 0 and SoundPlayer otherwise, while a pick stores the beat through
 * ComposeMusicManager and returns RESULT_OK.
 */
package com.dalravik.moj.lightning.composemusic;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.MusicalInstrumentsBinding;
import com.dalravik.moj.lightning.composemusic.adapter.ComposeMusicAdapter;

import model.Beat;

import manager.ComposeMusicManager;

import java.util.ArrayList;
import java.util.List;

import audio.AudioEffectManager;
import sound.SoundPlayer;

public class LightningMusicalInstrumentsActivity extends BaseActivity {

  /**
   * Names for the seven drum entries; index i names the drum beat with sound id i.
   */
  private String[] instrumentNames = {"低音大鼓", "高音桶鼓", "低音桶鼓", "高音吊镲", "叮叮镲", "脚踩镲", "军鼓"};
  /**
   * Each label becomes one type 0 beat, so the 21 labels give 21 key entries after the drums.
   */
  private String[] keyLabels = {"Z", "X", "C", "V", "B", "S", "D", "F", "G", "H", "W", "E", "R", "T", "Y", "1", "2", "3", "4", "5", "6"};
  MusicalInstrumentsBinding binding;

  @Override
  protected View createContentView() {
    binding = MusicalInstrumentsBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }


  @Override
  protected void initViews() {
    binding.close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_enter);
      }
    });
    // Both groups start their index and sound id at 0, so only the type tells the drum at sound 3
    // from the key V at sound 3.
    final List<Beat> beats = new ArrayList<>();
    Beat beat = new Beat();
    beat.setNumber(1);
    beat.setVolume(50);
    beat.setPath(null);
    beat.setType(1);
    beat.setIndex(0);
    beat.setName(this.instrumentNames[0]);
    beat.setSoundId(0);
    beat.setSleep(100);
    beats.add(beat);
    Beat beat2 = new Beat();
    beat2.setNumber(1);
    beat2.setVolume(50);
    beat2.setPath(null);
    beat2.setType(1);
    beat2.setIndex(1);
    beat2.setName(this.instrumentNames[1]);
    beat2.setSoundId(1);
    beat2.setSleep(100);
    beats.add(beat2);
    Beat beat3 = new Beat();
    beat3.setNumber(1);
    beat3.setVolume(50);
    beat3.setPath(null);
    beat3.setType(1);
    beat3.setIndex(2);
    beat3.setName(this.instrumentNames[2]);
    beat3.setSoundId(2);
    beat3.setSleep(100);
    beats.add(beat3);
    Beat beat4 = new Beat();
    beat4.setNumber(1);
    beat4.setVolume(50);
    beat4.setPath(null);
    beat4.setType(1);
    beat4.setIndex(3);
    beat4.setName(this.instrumentNames[3]);
    beat4.setSoundId(3);
    beat4.setSleep(100);
    beats.add(beat4);
    Beat beat5 = new Beat();
    beat5.setNumber(1);
    beat5.setVolume(50);
    beat5.setPath(null);
    beat5.setType(1);
    beat5.setIndex(4);
    beat5.setName(this.instrumentNames[4]);
    beat5.setSoundId(4);
    beat5.setSleep(100);
    beats.add(beat5);
    Beat beat6 = new Beat();
    beat6.setNumber(1);
    beat6.setVolume(50);
    beat6.setPath(null);
    beat6.setType(1);
    beat6.setIndex(5);
    beat6.setName(this.instrumentNames[5]);
    beat6.setSoundId(5);
    beat6.setSleep(100);
    beats.add(beat6);
    Beat beat7 = new Beat();
    beat7.setNumber(1);
    beat7.setVolume(50);
    beat7.setPath(null);
    beat7.setType(1);
    beat7.setIndex(6);
    beat7.setName(this.instrumentNames[6]);
    beat7.setSoundId(6);
    beat7.setSleep(100);
    beats.add(beat7);

    int i = 0;
    while (i < this.keyLabels.length) {
      Beat beat8 = new Beat();
      beat8.setNumber(1);
      beat8.setVolume(50);
      beat8.setPath(null);
      beat8.setType(0);
      beat8.setName(this.keyLabels[i]);
      beat8.setIndex(i);
      beat8.setSoundId(i);
      beat8.setSleep(100);
      beats.add(beat8);
      i++;
    }
    // Drums come first in the list, at positions 0 to 6, and keys follow at positions 7 to 27.
    ComposeMusicAdapter adapter = new ComposeMusicAdapter(beats, this);
    this.binding.recView.setLayoutManager(new LinearLayoutManager(this));
    this.binding.recView.setAdapter(adapter);

    adapter.setListener(new ComposeMusicAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int type, int position, List<Beat> beats) {
        // type 0 previews the sound, type 1 adds it to the composition
        if (type != 0) {
          if (type == 1) {
            // Stores the picked beat; ComposeMusicActivity reloads from its ComposeMusicManager
            // singleton when it sees RESULT_OK for its instrument request.
            ComposeMusicManager composeMusicManager = new ComposeMusicManager();
            composeMusicManager.add(beats.get(position));
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_enter);
          }
        } else if (beats.get(position).getType() == 0) {
          // Key entries of type 0 go to AudioEffectManager and any other type to SoundPlayer, each
          // given the beat's sound id.
          AudioEffectManager.getInstance().playSound(beats.get(position).getSoundId());
        } else {
          SoundPlayer.getInstance().playSound(beats.get(position).getSoundId());
        }
      }
    });

  }

  @Override
  protected void initData() {

  }
}
