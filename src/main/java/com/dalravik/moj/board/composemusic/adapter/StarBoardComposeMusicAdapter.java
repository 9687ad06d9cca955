/*
 * Lists BeatItem entries by name in a RecyclerView, with each row inflated from
 * musical_instruments_item and holding two tappable areas. onBindViewHolder sets the name and
 * wires both areas to one OnInstrumentActionListener. Each tap passes an action code, the bound
 * position and the shared list. The adapter holds no other state and does not change the list.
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

import model.BeatItem;

import java.util.List;

public class StarBoardComposeMusicAdapter extends RecyclerView.Adapter<StarBoardComposeMusicAdapter.ViewHolder> {

    private List<BeatItem> items;
    private Context context;
    /**
     * Null until setListener is called; taps do nothing until then.
     */
    public OnInstrumentActionListener listener;

    public interface OnInstrumentActionListener {
        /**
         * actionType 0 comes from the shiting area and 1 from the tianjia area. The argument order
         * is position before items, unlike the beat adapter's callback.
         */
        void onInstrumentAction(int actionType, int position,List<BeatItem> items);
    }

    public void setListener(OnInstrumentActionListener listener) {
        this.listener = listener;
    }

    /**
     * items is assigned only here, so this list stays the backing list for the adapter's life.
     * Changes to it need a notify call from outside to show.
     */
    public StarBoardComposeMusicAdapter(List<BeatItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.musical_instruments_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        // Listeners are set again on each bind, so a reused holder reports the position from its
        // latest bind.
        holder.shitingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onInstrumentAction(0,position,items);
                }
            }
        });
        holder.addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onInstrumentAction(1,position,items);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout shitingLayout,addLayout;
        private TextView nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            shitingLayout = itemView.findViewById(R.id.shiting);
            addLayout = itemView.findViewById(R.id.tianjia);
        }
    }
}
