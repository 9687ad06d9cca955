/*
 * Binds a list of Beat objects into rows of R.layout.musical_instruments_item, showing each name
 * and turning taps on two layouts in the row into callbacks. RecyclerView calls onCreateViewHolder
 * to inflate a row, then onBindViewHolder to fill it and attach the click handlers. The callback
 * receives an action index, the row position and the adapter's own list, so the listener can read
 * or change the same list the rows are drawn from.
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

import model.Beat;

import java.util.List;

public class ComposeMusicAdapter extends RecyclerView.Adapter<ComposeMusicAdapter.ViewHolder> {
    private List<Beat> items;
    public OnItemClickListener listener;
    private Context context;

    public ComposeMusicAdapter(List<Beat> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.musical_instruments_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is captured as final at bind time, so both handlers report the position the row
        // had when it was last bound.
        holder.nameText.setText(items.get(position).getName());

        holder.shitingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before setListener is called are ignored because of this null
                // check.
                if (listener != null) {
                    // Index 0 marks the shiting layout and index 1 below marks addLayout; the
                    // listener tells the two taps apart only by this first argument.
                    listener.onItemClick(0, position, items);
                }
            }
        });

        holder.addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(1, position, items);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never calls onBindViewHolder against it.
        return items == null ? 0 : items.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private LinearLayout shitingLayout;
        private LinearLayout addLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            shitingLayout = itemView.findViewById(R.id.shiting);
            addLayout = itemView.findViewById(R.id.tianjia);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(int index, int position, List<Beat> items);
    }
}
