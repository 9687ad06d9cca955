/*
 * Shows a list of TurnPlateBeatList entries by name, in rows inflated from sample_reels_item. Taps
 * on three areas of each row are reported to one ReelClickListener. The codes are 0 for the
 * shiting layout, 1 for the delete layout and 2 for the rom_hack layout, each passed with the
 * bound position and the current list. setItems swaps the list and redraws every row, so the host
 * can replace data through it after handling an action.
 */
package com.dalravik.moj.turnplate.composemusic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;

import f0.TurnPlateBeatList;

import java.util.List;

public class TurnPlateSampleReelsAdapter extends RecyclerView.Adapter<TurnPlateSampleReelsAdapter.ViewHolder> {

    /**
     * Passed to the listener as the same instance the adapter displays, so the listener's changes
     * show up on the next rebind.
     */
    private List<TurnPlateBeatList> items;

    private Context context;

    public ReelClickListener listener;

    public interface ReelClickListener {

        /**
         * position indexes into items as it stood when the row was last bound.
         */
        void onReelAction(int action, int position, List<TurnPlateBeatList> items);

    }

    public void setListener(ReelClickListener listener) {

        this.listener = listener;

    }

    public TurnPlateSampleReelsAdapter(List<TurnPlateBeatList> items, Context context) {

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

        holder.shitingLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onReelAction(0, position, items);

                }

            }
        });

        // Code 1 only reports the tap; removal and refresh belong to the listener.
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onReelAction(1, position, items);

                }

            }
        });

        holder.romHackLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onReelAction(2, position, items);

                }

            }
        });

    }

    /**
     * Swaps the reference, then notifyDataSetChanged rebinds all rows so each click handler
     * captures its new position.
     */
    public void setItems(List<TurnPlateBeatList> items) {

        this.items = items;

        this.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows.
        return items == null ? 0:items.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        private LinearLayout shitingLayout, deleteLayout, romHackLayout;

        public ViewHolder(View v) {

            super(v);

            nameText = v.findViewById(R.id.name);

            shitingLayout = v.findViewById(R.id.shiting);

            deleteLayout = v.findViewById(R.id.delete);

            romHackLayout = v.findViewById(R.id.rom_hack);

        }

    }

}
