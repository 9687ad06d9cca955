/*
 * Lists strings in LightningTextView rows and reports taps by position. Each bind sets the row's
 * text, hands the view the activity the adapter was built with, and installs a click handler. That
 * handler forwards the bound position to whatever ItemClickListener is set at the moment of the
 * tap, so the listener may be set before or after the list is shown.
 */
package com.dalravik.moj.lightning.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.lightning.view.LightningTextView;

import java.util.List;

public class UpAdapter extends RecyclerView.Adapter<UpAdapter.UpViewHolder> {

    private List<String> items;
    private Activity activity;
    public ItemClickListener listener;

    public UpAdapter(List<String> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(UpViewHolder holder, int position) {

        holder.textView.setText(items.get(position));
        holder.textView.setActivity(activity);

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while no listener is set do nothing.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public UpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new UpViewHolder(LayoutInflater.from(activity).inflate(R.layout.down_item, parent, false));
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    class UpViewHolder extends RecyclerView.ViewHolder {
        private LightningTextView textView;

        public UpViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txt);
        }
    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
