/*
 * Lists the metronome tones and saves the tapped one into the first stored rhythm, then closes.
 * The tone selected when the screen opens is read once and highlighted. A tap reads the store
 * again, writes the tone index and its name, and finishes, so the screen shows the new choice the
 * next time it opens.
 */
package com.dalravik.moj.metronome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.ToneViewBinding;

import java.util.List;

import bean.MetronomeBean;
import store.RhythmStore;

/**
 * 节拍器音色：点一个就存为节拍器的音色，然后关闭
 */
public class ToneActivity extends BaseActivity {
    /** 音色名，序号就是 CounterController 的音色序号 */
    private static final String[] TONE_NAMES = {"节拍器", "木鱼", "牛铃", "鼓棒", "沙锤", "拍手", "电子", "铃声", "敲击", "嘀嗒"};
    private ToneViewBinding binding;

    @Override
    protected View createContentView() {
        binding = ToneViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<MetronomeBean> list = RhythmStore.getInstance().getAll();
        // With no saved rhythm, tone 0 is shown as selected.
        final int current = list.isEmpty() ? 0 : list.get(0).getToneIndex();
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(ToneActivity.this)
                        .inflate(R.layout.tone_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                TextView name = holder.itemView.findViewById(R.id.name);
                name.setText(TONE_NAMES[position]);
                // current is fixed when the screen is created, so the highlight does not move on a
                // tap; the screen closes instead.
                name.setSelected(position == current);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time,
                        // because a recycled holder may be rebound to another row.
                        chooseTone(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return TONE_NAMES.length;
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * index must fall within TONE_NAMES; for example, 3 saves tone 3 and overwrites the rhythm's
     * name with TONE_NAMES[3]. With no stored rhythm nothing is saved, but the screen still
     * closes.
     */
    private void chooseTone(int index) {
        List<MetronomeBean> list = RhythmStore.getInstance().getAll();
        if (!list.isEmpty()) {
            list.get(0).setToneIndex(index);
            list.get(0).setName(TONE_NAMES[index]);
            RhythmStore.getInstance().save(list.get(0));
        }
        finish();
    }
}
