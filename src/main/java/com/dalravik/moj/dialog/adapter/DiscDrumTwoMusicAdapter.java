/*
 * List adapter for deck two's tracks: TrackAdapter draws each row and calls the three hooks here,
 * which read name and selection from DiscDrumTwoEntity and pass a tapped row, with its list, to
 * the listener given to setOnItemClickListener.
 */
package com.dalravik.moj.dialog.adapter;

import android.content.Context;

import java.util.List;

import entity.DiscDrumTwoEntity;

/**
 * 碟鼓二号盘的曲子列表
 */
public class DiscDrumTwoMusicAdapter extends TrackAdapter<DiscDrumTwoEntity> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(List<DiscDrumTwoEntity> list, int position);
    }

    public DiscDrumTwoMusicAdapter(List<DiscDrumTwoEntity> items, Context context) {
        super(items, context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    String nameOf(DiscDrumTwoEntity item) {
        return item.getName();
    }

    @Override
    boolean isSelected(DiscDrumTwoEntity item) {
        return item.isSelected();
    }

    @Override
    void onItemClick(List<DiscDrumTwoEntity> items, int position) {
        // Taps that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onItemClick(items, position);
        }
    }
}
