/*
 * Searchable picker activity for the sound entries held by OneSoundManager. The full list is shown
 * in a RecyclerView, and typing filters it by name. Tapping an entry that is not yet selected
 * clears every selected entry in the full list, selects the tapped one, saves each changed entry
 * through OneSoundManager and returns RESULT_OK. Tapping the already selected entry, or the close
 * text, just closes with the slide animation and sets no result.
 */
package com.dalravik.moj.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.DiscMusicDialogBinding;
import com.dalravik.moj.dialog.adapter.DiscDrumOneMusicAdapter;

import data.OneSoundManager;
import entity.DiscDrumOneEntity;

import java.util.ArrayList;
import java.util.List;

public class DiscDrumOneMusicDialog extends BaseActivity {
    private DiscDrumOneMusicAdapter adapter;
    private DiscMusicDialogBinding binding;
    private List<DiscDrumOneEntity> filteredList;
    private List<DiscDrumOneEntity> musicList;

    @Override
    protected View createContentView() {
        this.binding = DiscMusicDialogBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    protected void initViews() {
        this.binding.closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called right after finish so these animations are used for this activity's exit
                // transition.
                overridePendingTransition(R.anim.glide_exit, R.anim.glide_enter);
            }
        });
        this.musicList = OneSoundManager.getInstance().getList();
        // One list reused for every search, cleared and refilled on each edit; it holds the same
        // entity objects as musicList, so a selection made on a filtered row also changes
        // musicList.
        this.filteredList = new ArrayList<>();
        this.binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filteredList.clear();
                for (int i = 0; i < musicList.size(); i++) {
                    // Plain case-sensitive substring match; an empty query matches every name and
                    // so shows the full list again.
                    if (musicList.get(i).getName().contains(editable.toString())) {
                        filteredList.add(musicList.get(i));
                    }
                }
                adapter.setData(filteredList);
            }
        });
        // Created after the watcher is registered, but the watcher fires only on later edits, by
        // which time adapter is set.
        this.adapter = new DiscDrumOneMusicAdapter(this.musicList, this);
        this.binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.searchList.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new DiscDrumOneMusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<DiscDrumOneEntity> list, int position) {
                if (!list.get(position).isSelected()) {
                    // Clears selection across the whole musicList, not just the rows on screen,
                    // and persists each entry it changes. With entry A selected and B tapped,
                    // update runs for A, now false, then for B, now true.
                    for (int index = 0; index < musicList.size(); index++) {
                        if (musicList.get(index).isSelected()) {
                            musicList.get(index).setSelected(false);
                            OneSoundManager.getInstance().update(musicList.get(index));
                        }
                    }
                    list.get(position).setSelected(true);
                    OneSoundManager.getInstance().update(list.get(position));
                    adapter.setData(list);
                    setResult(RESULT_OK);
                }
                // Runs on both branches, so tapping the entry that is already selected closes
                // without setting a result.
                finish();
                overridePendingTransition(R.anim.glide_exit, R.anim.glide_enter);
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
