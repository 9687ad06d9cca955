/*
 * Lists the saved sample reels from SampleReelManager and acts on a tapped reel. Playing finishes
 * the tracked activities through MyApplication and reports the reel position both in the result
 * intent and in static fields on LightningActivity. Loading returns the position under the
 * rom_hack extra with RESULT_ROM_HACK, which ComposeMusicActivity uses to show that reel's beats.
 * Deleting removes the reel from the manager and then from the list in place.
 */
package com.dalravik.moj.lightning.composemusic;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.base.MyApplication;
import com.dalravik.moj.databinding.SampleReelsViewBinding;
import com.dalravik.moj.lightning.LightningActivity;
import com.dalravik.moj.lightning.composemusic.adapter.LightningSampleReelsAdapter;

import model.SampleReel;

import manager.SampleReelManager;

import java.util.List;

public class LightningSampleReelsActivity extends BaseActivity {

    private SampleReelsViewBinding binding;

    @Override
    protected View createContentView() {
     binding = SampleReelsViewBinding.inflate(getLayoutInflater());
     return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.lucency_enter,R.anim.gorgeous_enter);
            }
        });

        List<SampleReel> sampleReels = SampleReelManager.getInstance().getSampleReels();

        LightningSampleReelsAdapter sampleReelsAdapter = new LightningSampleReelsAdapter(sampleReels, this);
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(sampleReelsAdapter);

        sampleReelsAdapter.setListener(new LightningSampleReelsAdapter.OnSampleReelClickListener() {
            @Override
            public void onItemClick(int type, int position, List<SampleReel> samples) {
                // 0 plays the reel, 1 deletes it, 2 loads it into the composer
                switch (type)
                {
                    case 0:

                        MyApplication.getInstance().finishActivities();

                        // The result reuses this activity's own launch intent with the position
                        // added, rather than building a new intent.
                        Intent intent = getIntent();
                        intent.putExtra("sample",position);
                        // The position is also written to static LightningActivity fields, with
                        // 667 matching the result code, so it can be read without the result
                        // intent.
                        LightningActivity.resumeState = 667;
                        LightningActivity.sampleIndex = position;
                        setResult(667,intent);
                        finish();
                        overridePendingTransition(R.anim.lucency_enter,R.anim.gorgeous_enter);

                        break;

                    case 1:
                        // Removed from the manager before the list, so the object is still at that
                        // position when it is looked up.
                        SampleReelManager.getInstance().remove(samples.get(position));
                        samples.remove(position);
                        sampleReelsAdapter.setItems(samples);
                        break;
                    case 2:
                        // The position is the reel's index in SampleReelManager's list, which
                        // ComposeMusicActivity uses to look the reel up.
                        Intent intent1 = getIntent();
                        intent1.putExtra("rom_hack",position);
                        setResult(LightningActivity.RESULT_ROM_HACK,intent1);
                        finish();
                        overridePendingTransition(R.anim.lucency_enter,R.anim.gorgeous_enter);

                        break;
                }

            }
        });

    }

    @Override
    protected void initData() {

    }
}
