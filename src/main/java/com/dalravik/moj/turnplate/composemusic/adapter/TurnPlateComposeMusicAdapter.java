/*
 * Lists TurnPlateBeat entries by name in rows inflated from musical_instruments_item. Taps on each
 * row's two tappable areas become calls to one InstrumentClickListener. Code 0 comes from the
 * shiting layout and code 1 from the tianjia layout, each passed with the row position and the
 * adapter's list. There is no setItems here, so the list stays the one given at construction.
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

import f0.TurnPlateBeat;

import java.util.List;

public class TurnPlateComposeMusicAdapter extends RecyclerView.Adapter<TurnPlateComposeMusicAdapter.ViewHolder>{

    private List<TurnPlateBeat> items;

    private Context context;

    public InstrumentClickListener listener;

    public interface InstrumentClickListener {

        /**
         * The argument order differs from BeatActionListener: position comes before the list here.
         */
        void onInstrumentAction(int action, int position, List<TurnPlateBeat> items);

    }

    public void setListener(InstrumentClickListener listener) {

        this.listener = listener;

    }

    public TurnPlateComposeMusicAdapter(List<TurnPlateBeat> items, Context context) {

        this.items = items;

        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.musical_instruments_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Only the name is shown. The click handlers read listener at tap time, so a listener set
        // after binding still receives taps.
        holder.nameText.setText(items.get(position).getName());

        holder.shitingLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onInstrumentAction(0, position, items);

                }

            }
        });

        holder.addLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onInstrumentAction(1, position, items);

                }

            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of an exception.
        return items == null ? 0:items.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout shitingLayout, addLayout;

        private TextView nameText;

        public ViewHolder(View v) {

            super(v);

            nameText = v.findViewById(R.id.name);

            shitingLayout = v.findViewById(R.id.shiting);

            addLayout = v.findViewById(R.id.tianjia);

        }

    }

}
