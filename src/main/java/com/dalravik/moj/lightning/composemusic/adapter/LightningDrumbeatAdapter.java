/*
 * Shows one editable row per Beat, with its name and its sleep, volume and number values, each
 * flanked by minus and plus buttons, plus a delete button. Every button forwards to one
 * OnDrumbeatClickListener with an action code from 0 to 6, the adapter's list and the row
 * position; the adapter itself never changes any value. After the listener edits the data,
 * setItems swaps in the list and redraws every row, which is how new values reach the screen.
 */
package com.dalravik.moj.lightning.composemusic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;

import model.Beat;

import java.util.List;

public class LightningDrumbeatAdapter extends RecyclerView.Adapter<LightningDrumbeatAdapter.ViewHolder> {
    /**
     * Handed to the listener on every callback, and replaced as a whole by setItems.
     */
    private List<Beat> items;
    public OnDrumbeatClickListener listener;
    private Context context;

    public LightningDrumbeatAdapter(List<Beat> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.drumbeat_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Concatenating with a string turns each value into text, so the CharSequence overload of
        // setText runs; a bare int would instead be looked up as a resource id.
        holder.sleepText.setText("" + items.get(position).getSleep());
        holder.volumeText.setText("" + items.get(position).getVolume());
        holder.numberText.setText("" + items.get(position).getNumber());
        holder.nameText.setText(items.get(position).getName());

        // Action codes come in pairs per field: 0 and 1 for sleep minus and plus, 2 and 3 for
        // volume, 4 and 5 for number, and 6 for delete; the listener's handling must use these
        // same numbers.
        holder.sleepMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, every button tap does nothing.
                if (listener != null) {
                    // The argument order here is (index, items, position), unlike the (index,
                    // position, items) order used by the other two adapters.
                    listener.onItemClick(0, items, position);
                }
            }
        });

        holder.sleepAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(1, items, position);
                }
            }
        });


        holder.volumeMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(2, items, position);
                }
            }
        });


        holder.volumeAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(3, items, position);
                }
            }
        });

        holder.numberMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(4, items, position);
                }
            }
        });

        holder.numberAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(5, items, position);
                }
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 6 is the delete action; rows other than this one keep the positions they
                // were bound with until setItems rebinds every row.
                if (listener != null) {
                    listener.onItemClick(6, items, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public void setListener(OnDrumbeatClickListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, so even an edit made in place on the same
     * list must go through this call, or another notify call, before it shows on screen.
     */
    public void setItems(List<Beat> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView sleepText;
        private TextView volumeText;
        private TextView numberText;

        private ImageView deleteButton;

        private ImageView sleepMinusButton;
        private ImageView sleepAddButton;
        private ImageView volumeMinusButton;
        private ImageView volumeAddButton;
        private ImageView numberMinusButton;
        private ImageView numberAddButton;

        /**
         * Each view is looked up once per inflated row and reused on every bind; an id missing
         * from drumbeat_item makes its lookup return null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            sleepText = itemView.findViewById(R.id.sleep);
            numberText = itemView.findViewById(R.id.number);
            volumeText = itemView.findViewById(R.id.volume);

            sleepAddButton = itemView.findViewById(R.id.sleep_jia);
            sleepMinusButton = itemView.findViewById(R.id.sleep_jian);

            numberAddButton = itemView.findViewById(R.id.number_jia);
            numberMinusButton = itemView.findViewById(R.id.number_jian);

            volumeAddButton = itemView.findViewById(R.id.volume_jia);
            volumeMinusButton = itemView.findViewById(R.id.volume_jian);

            nameText = itemView.findViewById(R.id.name);

            deleteButton = itemView.findViewById(R.id.delete);
        }
    }

    public interface OnDrumbeatClickListener {
        void onItemClick(int index, List<Beat> items, int position);
    }
}
