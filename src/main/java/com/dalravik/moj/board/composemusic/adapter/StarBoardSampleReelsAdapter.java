/*
 * Shows SampleReel2 entries by name in a RecyclerView, inflating sample_reels_item for each row.
 * Each bound row routes taps on its three areas to a single OnReelActionListener as codes 0, 1 and
 * 2, along with the bound position and the shared list. setItems replaces that list and rebinds
 * every row. The adapter itself never edits the entries.
 */
package com.dalravik.moj.board.composemusic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;

import model.SampleReel2;

import java.util.List;

public class StarBoardSampleReelsAdapter extends RecyclerView.Adapter<StarBoardSampleReelsAdapter.ViewHolder> {

    /**
     * The same object is handed to the listener, so the listener can modify it and then call
     * setItems or a notify method to redraw.
     */
    private List<SampleReel2> items;
    private Context context;
    public OnReelActionListener listener;

    public interface OnReelActionListener {
        /**
         * actionType is 0 for the shiting area, 1 for the delete area and 2 for the rom_hack area.
         */
        void onReelAction(int actionType, int position,List<SampleReel2> items);
    }

    public void setListener(OnReelActionListener listener) {
        this.listener = listener;
    }

    public StarBoardSampleReelsAdapter(List<SampleReel2> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.sample_reels_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        // Rebinding a recycled holder replaces these listeners, so the captured position matches
        // the latest bind.
        holder.shitingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onReelAction(0,position,items);
                }
            }
        });
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onReelAction(1,position,items);
                }
            }
        });
        holder.romHackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onReelAction(2,position,items);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can exist before its data does.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout shitingLayout,deleteLayout,romHackLayout;
        private TextView nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            shitingLayout = itemView.findViewById(R.id.shiting);
            deleteLayout = itemView.findViewById(R.id.delete);
            romHackLayout = itemView.findViewById(R.id.rom_hack);
        }
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, which rebinds every visible row rather
     * than only the changed ones.
     */
    public void setItems(List<SampleReel2> items){
        this.items = items;
        notifyDataSetChanged();
    }

}
