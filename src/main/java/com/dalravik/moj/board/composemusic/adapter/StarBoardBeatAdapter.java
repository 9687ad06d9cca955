/*
 * Shows a list of BeatItem rows in a RecyclerView and turns each row's buttons into numbered
 * action callbacks. onCreateViewHolder inflates drumbeat_item. The ViewHolder looks up its views
 * once. onBindViewHolder fills four text fields from the item and attaches seven click listeners.
 * Every listener hands the shared list and the bound position to one OnBeatActionListener, which
 * makes the actual change, because the adapter itself never edits the items. After the listener
 * changes the data, setItems or a notify call is what refreshes the rows.
 */
package com.dalravik.moj.board.composemusic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;

import model.BeatItem;

import java.util.List;

public class StarBoardBeatAdapter extends RecyclerView.Adapter<StarBoardBeatAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. The same list object goes to the listener on every click, so
     * edits made there are visible here.
     */
    private List<BeatItem> items;
    private Context context;
    /**
     * Null until setListener is called; clicks are ignored while it is null.
     */
    public OnBeatActionListener listener;

    public interface OnBeatActionListener {
        /**
         * actionType codes come from onBindViewHolder: 0 and 1 are minus and plus on the sleep
         * pair, 2 and 3 on the volume pair, 4 and 5 on the number pair, and 6 is delete. position
         * is the adapter position captured when the row was last bound.
         */
        void onBeatAction(int actionType, List<BeatItem> items,  int position);
    }

    public void setListener(OnBeatActionListener listener) {
        this.listener = listener;
    }

    public StarBoardBeatAdapter(List<BeatItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against parent to get layout params, with attachToRoot false,
        // because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.drumbeat_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Numbers are turned into strings with +"" so that the CharSequence overload of setText is
        // used. Passing a bare int would select the overload that treats it as a resource id.
        holder.sleepText.setText(items.get(position).getVolume()+"");
        holder.volumeText.setText(items.get(position).getPitch()+"");
        holder.numberText.setText(items.get(position).getLength()+"");
        holder.nameText.setText(items.get(position).getName());
        // Listeners are replaced on every bind, so a recycled holder reports the position of its
        // latest bind.
        holder.sleepMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBeatAction(0,items,position);
                }
            }
        });
        holder.sleepPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBeatAction(1,items,position);
                }
            }
        });
        holder.volumeMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBeatAction(2, items,position);
                }
            }
        });
        holder.volumePlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBeatAction(3, items,position);
                }
            }
        });
        holder.numberMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBeatAction(4,  items,position);
                }
            }
        });
        holder.numberPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBeatAction(5, items, position);
                }
            }
        });
        // Action 6. The listener decides how the item is removed and how the list is refreshed.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBeatAction(6,items, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Swaps the backing list and rebinds all rows. Later clicks pass this new list to the
     * listener.
     */
    public void setItems(List<BeatItem> items){
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView
                sleepMinusButton,
                sleepPlusButton,
                numberMinusButton,
                numberPlusButton,
                volumeMinusButton,
                volumePlusButton,
                deleteButton;
        private TextView sleepText,numberText,volumeText,nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sleepText = itemView.findViewById(R.id.sleep);
            numberText = itemView.findViewById(R.id.number);
            volumeText = itemView.findViewById(R.id.volume);

            // The _jia ids fill the plus fields and the _jian ids fill the minus fields, which
            // onBindViewHolder maps to the odd and even action codes respectively.
            sleepPlusButton = itemView.findViewById(R.id.sleep_jia);
            sleepMinusButton = itemView.findViewById(R.id.sleep_jian);
            numberPlusButton = itemView.findViewById(R.id.number_jia);
            numberMinusButton = itemView.findViewById(R.id.number_jian);
            volumePlusButton = itemView.findViewById(R.id.volume_jia);
            volumeMinusButton = itemView.findViewById(R.id.volume_jian);
            nameText = itemView.findViewById(R.id.name);
            deleteButton = itemView.findViewById(R.id.delete);

        }
    }


}
