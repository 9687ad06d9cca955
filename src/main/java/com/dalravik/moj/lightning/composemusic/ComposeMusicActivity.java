/*
 * Edits the beats of a composition shown in a five-column grid. Taps on a beat step its sleep,
 * volume or number, or delete it. Each change goes through the ComposeMusicManager singleton, and
 * the adapter is then refreshed. Other buttons open the instrument picker, whose RESULT_OK reloads
 * the beats from the singleton, or the sample reel list, whose RESULT_ROM_HACK puts the chosen
 * reel's beats in the grid. Save and audition are refused with a toast while the singleton holds
 * no beats.
 */
package com.dalravik.moj.lightning.composemusic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.base.MyApplication;
import com.dalravik.moj.databinding.DrumbeatDialogBinding;
import com.dalravik.moj.dialog.LightningDrumbeatSaveDialog;
import com.dalravik.moj.lightning.LightningActivity;
import com.dalravik.moj.lightning.composemusic.adapter.LightningDrumbeatAdapter;

import model.Beat;

import manager.ComposeMusicManager;
import manager.SampleReelManager;

import java.util.List;

public class ComposeMusicActivity extends BaseActivity {

  /**
   * Request code for the instrument picker; onActivityResult matches it together with RESULT_OK to
   * reload the beats.
   */
  public static int REQUEST_CODE_INSTRUMENTS = 1009;
  private LightningDrumbeatAdapter adapter;
  DrumbeatDialogBinding binding;
  private List<Beat> beats;

  @Override
  protected View createContentView() {
    binding = DrumbeatDialogBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected void initViews() {
    this.binding.close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_enter);
      }
    });
    this.binding.zuopin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Resets MyApplication's activity list to hold only this screen before the reel list
        // opens; that list's play action calls finishActivities.
        MyApplication.getInstance().clearActivities();
        MyApplication.getInstance().addActivity(ComposeMusicActivity.this);
        Intent intent = new Intent();
        intent.setClass(ComposeMusicActivity.this, LightningSampleReelsActivity.class);
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.gorgeous1_enter, R.anim.lucency_enter);
      }
    });
    this.binding.save.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ComposeMusicManager.getInstance().getBeats().size() > 0) {


          startActivity(new Intent(ComposeMusicActivity.this, LightningDrumbeatSaveDialog.class));

        } else {
          Toast.makeText(ComposeMusicActivity.this, "未检测到保存作品！", Toast.LENGTH_SHORT).show();
        }
      }
    });
    this.binding.tianjia.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(ComposeMusicActivity.this, LightningMusicalInstrumentsActivity.class);
        startActivityForResult(intent, REQUEST_CODE_INSTRUMENTS);
        overridePendingTransition(R.anim.gorgeous1_enter, R.anim.lucency_enter);
      }
    });
    this.binding.shiting.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ComposeMusicManager.getInstance().getBeats().size() > 0) {
          // Hands the audition back to the caller as the RESULT_AUDITION result code instead of
          // playing anything here.
          setResult(LightningActivity.RESULT_AUDITION);
          finish();
          overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_enter);
          return;
        }
        Toast.makeText(ComposeMusicActivity.this, "未检测到试听音频！", Toast.LENGTH_SHORT).show();
      }
    });
    this.beats = new ComposeMusicManager().getBeats();
    this.adapter = new LightningDrumbeatAdapter(this.beats, this);
    this.binding.recView.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
    this.binding.recView.setAdapter(this.adapter);
    this.adapter.setListener(new LightningDrumbeatAdapter.OnDrumbeatClickListener() {
      @Override
      public void onItemClick(int type, List<Beat> beats, int position) {
        // 0-5 step a value down or up and persist the beat, 6 deletes it
        switch (type) {
          case 0:
            // Sleep is only lowered while above 100, so a beat at 150 goes to 50 but one at 100
            // stays. From the default of 100, steps of 100 keep it between 100 and 10000.
            if (beats.get(position).getSleep() > 100) {
              beats.get(position).setSleep(beats.get(position).getSleep() - 100);
              ComposeMusicManager.getInstance().save(beats.get(position));
              break;
            }
            break;
          case 1:
            if (beats.get(position).getSleep() < 10000) {
              beats.get(position).setSleep(beats.get(position).getSleep() + 100);
              ComposeMusicManager.getInstance().save(beats.get(position));
              break;
            }
            break;
          case 2:
            // Volume stops at 0: a beat at 1 drops to 0, and one at 0 is left alone and not saved.
            if (beats.get(position).getVolume() > 0) {
              beats.get(position).setVolume(beats.get(position).getVolume() - 1);
              ComposeMusicManager.getInstance().save(beats.get(position));
              break;
            }
            break;
          case 3:
            beats.get(position).setVolume(beats.get(position).getVolume() + 1);
            ComposeMusicManager.getInstance().save(beats.get(position));
            break;
          case 4:
            // Number is never lowered below 1 by this step.
            if (beats.get(position).getNumber() > 1) {
              beats.get(position).setNumber(beats.get(position).getNumber() - 1);
              ComposeMusicManager.getInstance().save(beats.get(position));
              break;
            }
            break;
          case 5:
            beats.get(position).setNumber(beats.get(position).getNumber() + 1);
            ComposeMusicManager.getInstance().save(beats.get(position));
            break;
          case 6:
            // The beat is removed from the manager first, while it is still in the list, and only
            // then dropped from the list by index, so the grid and the manager agree.
            ComposeMusicManager.getInstance().remove(beats.get(position));
            beats.remove(position);
            break;
        }
        // Runs for every type, even when a bound blocked the change, so the adapter is always
        // refreshed from the list it handed to the listener.
        adapter.setItems(beats);
      }
    });
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Re-reads the beats from the singleton after the picker has added one through
    // ComposeMusicManager.
    if (requestCode == REQUEST_CODE_INSTRUMENTS && resultCode == Activity.RESULT_OK) {
      this.beats = ComposeMusicManager.getInstance().getBeats();
      this.adapter.setItems(this.beats);
    } else if (resultCode == LightningActivity.RESULT_ROM_HACK) {
      // the chosen reel index comes back in the result intent
      Intent source = data != null ? data : getIntent();
      // A missing extra selects reel 0. The reel's beats are shown in the grid without replacing
      // this.beats.
      List<Beat> beats = SampleReelManager.getInstance().getSampleReels().get(source.getIntExtra("rom_hack", 0)).getBeats();
      this.adapter.setItems(beats);
    }
  }
}
