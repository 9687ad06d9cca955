/*
 * Binds a list of TurnPlateBeat rows to a RecyclerView, showing each beat's name, interval, volume
 * and count. Every button press on a row goes to one BeatActionListener as an integer action code,
 * together with the shared list and the row position. The adapter never changes beat values
 * itself: the listener edits the list, and the host redraws it, for example through setItems. Rows
 * are inflated from drumbeat_item, and their child views are looked up once in ViewHolder.
 */
package com.dalravik.moj.turnplate.composemusic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;

import f0.TurnPlateBeat;

import java.util.List;

public class TurnPlateBeatAdapter extends RecyclerView.Adapter<TurnPlateBeatAdapter.ViewHolder>{

    /**
     * Held by reference and handed to the listener on every action, so any edits the listener
     * makes to this list are what the next bind displays.
     */
    private List<TurnPlateBeat> items;

    private Context context;

    /**
     * Public, and also settable through setListener; while null, every button press on every row
     * is ignored.
     */
    public BeatActionListener listener;

    public interface BeatActionListener {

        /**
         * action is a fixed code per button: 0 and 1 are sleep minus and plus, 2 and 3 are volume
         * minus and plus, 4 and 5 are number minus and plus, and 6 is delete.
         */
        void onItemAction(int action, List<TurnPlateBeat> items, int position);

    }

    public void setListener(BeatActionListener listener) {

        this.listener = listener;

    }

    public TurnPlateBeatAdapter(List<TurnPlateBeat> items, Context context) {

        this.items = items;

        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's own context and attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.drumbeat_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Appending an empty string turns each numeric value into text, so the CharSequence
        // overload of setText is used.
        holder.sleepText.setText(items.get(position).getInterval() + "");

        holder.volumeText.setText(items.get(position).getVolume() + "");

        holder.numberText.setText(items.get(position).getCount() + "");

        holder.nameText.setText(items.get(position).getName());

        // Each bind installs fresh click listeners, replacing those from the row this view showed
        // before. Each listener reports the position this row was bound with.
        holder.sleepMinusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onItemAction(0, items, position);

                }

            }
        });

        holder.sleepPlusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onItemAction(1, items, position);

                }

            }
        });

        holder.volumeMinusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onItemAction(2, items, position);

                }

            }
        });

        holder.volumePlusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onItemAction(3, items, position);

                }

            }
        });

        holder.numberMinusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onItemAction(4, items, position);

                }

            }
        });

        holder.numberPlusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onItemAction(5, items, position);

                }

            }
        });

        // Code 6 only reports the tap; removing the item and refreshing the list are left to the
        // listener.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onItemAction(6, items, position);

                }

            }
        });

    }

    /**
     * Replaces the list reference without copying, then notifyDataSetChanged rebinds every visible
     * row, which also reattaches the click listeners.
     */
    public void setItems(List<TurnPlateBeat> items) {

        this.items = items;

        this.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so the adapter can be built or reset with null.
        return items == null ? 0:items.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView sleepText, numberText, volumeText;

        private ImageView sleepPlusButton, sleepMinusButton, volumePlusButton, volumeMinusButton, numberPlusButton, numberMinusButton, deleteButton;

        private TextView nameText;

        /**
         * Looks up every child once per inflated row, so binding never searches the view tree
         * again. Each id must exist in drumbeat_item for binding to find its view.
         */
        public ViewHolder(View v) {

            super(v);

            sleepText = v.findViewById(R.id.sleep);

            numberText = v.findViewById(R.id.number);

            volumeText = v.findViewById(R.id.volume);

            sleepPlusButton = v.findViewById(R.id.sleep_jia);

            sleepMinusButton = v.findViewById(R.id.sleep_jian);

            numberPlusButton = v.findViewById(R.id.number_jia);

            numberMinusButton = v.findViewById(R.id.number_jian);

            volumePlusButton = v.findViewById(R.id.volume_jia);

            volumeMinusButton = v.findViewById(R.id.volume_jian);

            nameText = v.findViewById(R.id.name);

            deleteButton = v.findViewById(R.id.delete);

        }

    }

}
