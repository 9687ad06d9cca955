/*
 * Lists SampleReel entries by name, each row holding three tappable layouts that report an action
 * code, the row position and the adapter's list to one OnSampleReelClickListener. setItems
 * replaces the list and redraws all rows, so changes the listener makes to the data become visible
 * only after it is called.
 */
package com.dalravik.moj.lightning.composemusic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;

import model.SampleReel;

import java.util.List;

public class LightningSampleReelsAdapter extends RecyclerView.Adapter<LightningSampleReelsAdapter.ViewHolder> {
    private List<SampleReel> items;
    public OnSampleReelClickListener listener;
    private Context context;

    public LightningSampleReelsAdapter(List<SampleReel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sample_reels_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getName());

        // Codes are 0 for the shiting layout, 1 for deleteLayout and 2 for romHackLayout; the
        // listener distinguishes the three taps only by this number.
        holder.shitingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks arriving before setListener is called are dropped by this null check.
                if (listener != null) {
                    listener.onItemClick(0, position, items);
                }
            }
        });

        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(1, position, items);
                }
            }
        });

        holder.romHackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(2, position, items);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return items == null ? 0 : items.size();
    }

    public void setListener(OnSampleReelClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the reference and rebinds every row, which also refreshes the positions captured by
     * the click handlers.
     */
    public void setItems(List<SampleReel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private LinearLayout shitingLayout;
        private LinearLayout deleteLayout;
        private LinearLayout romHackLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            shitingLayout = itemView.findViewById(R.id.shiting);
            deleteLayout = itemView.findViewById(R.id.delete);
            romHackLayout = itemView.findViewById(R.id.rom_hack);
        }
    }
    public interface OnSampleReelClickListener {
        void onItemClick(int index, int position, List<SampleReel> items);
    }
}
