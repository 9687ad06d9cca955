/*
 * List adapter for deck one's tracks: TrackAdapter draws each row and calls the three hooks here,
 * which read name and selection from DiscDrumOneEntity and pass a tapped row, with its list, to
 * the listener given to setOnItemClickListener.
 */
package com.dalravik.moj.dialog.adapter;

import android.content.Context;

import java.util.List;

import entity.DiscDrumOneEntity;

/**
 * 碟鼓一号盘的曲子列表
 */
public class DiscDrumOneMusicAdapter extends TrackAdapter<DiscDrumOneEntity> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(List<DiscDrumOneEntity> list, int position);
    }

    public DiscDrumOneMusicAdapter(List<DiscDrumOneEntity> items, Context context) {
        super(items, context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    String nameOf(DiscDrumOneEntity item) {
        return item.getName();
    }

    @Override
    boolean isSelected(DiscDrumOneEntity item) {
        return item.isSelected();
    }

    @Override
    void onItemClick(List<DiscDrumOneEntity> items, int position) {
        // Taps that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onItemClick(items, position);
        }
    }
}
