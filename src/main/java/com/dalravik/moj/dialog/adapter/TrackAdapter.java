/*
 * Generic RecyclerView adapter behind the track lists: each row inflates music_item and shows one
 * item's name in its name text, marked through the view's selected state, and a tap calls
 * onItemClick with the whole list and the row's current position. Subclasses supply only the three
 * hooks, and setData swaps the list and redraws every row.
 */
package com.dalravik.moj.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;

import java.util.List;

/**
 * 曲子列表：每行是曲名，选中的那首标出来，点一行交给 onItemClick
 */
abstract class TrackAdapter<T> extends RecyclerView.Adapter<TrackAdapter.ViewHolder> {
    /**
     * The list passed in is stored as is, so later changes to it show only after a notify call
     * such as the one in setData.
     */
    private List<T> items;
    private final Context context;

    TrackAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    abstract String nameOf(T item);

    abstract boolean isSelected(T item);

    abstract void onItemClick(List<T> items, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.music_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.nameText.setText(nameOf(items.get(position)));
        holder.nameText.setSelected(isSelected(items.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time rather than using the bound position, so
                // the index stays right after rows move; it is NO_POSITION, -1, while an update is
                // pending.
                onItemClick(items, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must not be null; an empty list shows no rows.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
        }
    }
}
