/*
 * List adapter for MusicBean tracks: TrackAdapter draws each row and calls the hooks here, which
 * show the track name, mark rows chosen by isSelected, and forward taps with the list to the
 * listener set by setOnItemClickListener.
 */
package com.dalravik.moj.dialog.adapter;

import android.content.Context;

import java.util.List;

import bean.MusicBean;

/**
 * 音乐列表
 */
public class MusicAdapter extends TrackAdapter<MusicBean> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(List<MusicBean> list, int position);
    }

    public MusicAdapter(List<MusicBean> items, Context context) {
        super(items, context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    String nameOf(MusicBean item) {
        return item.getName();
    }

    @Override
    boolean isSelected(MusicBean item) {
        return item.isSelected();
    }

    @Override
    void onItemClick(List<MusicBean> items, int position) {
        // Without a listener a tap has no effect.
        if (listener != null) {
            listener.onItemClick(items, position);
        }
    }
}
