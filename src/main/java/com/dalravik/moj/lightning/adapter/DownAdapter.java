/*
 * Shows a list of strings in a RecyclerView, one down_item row per string, putting each string
 * into the row's txt view; rows are inflated with the context given at construction and rebound by
 * position as they scroll.
 */
package com.dalravik.moj.lightning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;

import java.util.List;

public class DownAdapter extends RecyclerView.Adapter<DownAdapter.DownViewHolder> {

    private List<String> items;
    private Context context;

    public DownAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(DownViewHolder holder, int position) {

        holder.title.setText(items.get(position));

    }

    @Override
    public DownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent lets the row's layout params resolve against the list, while false leaves
        // attaching the row to RecyclerView rather than the inflater.
        return new DownViewHolder(LayoutInflater.from(context).inflate(R.layout.down_item, parent, false));
    }

    class DownViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public DownViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt);
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

}
