/*
 * Feeds a list of history items into a RecyclerView, inflating one item_history row per holder and
 * copying each item's amount, remarks, date and offer type into its four text views.
 */
package com.welsatra.farahshoqohabibtey.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.farahshoqohabibtey.R;
import com.welsatra.farahshoqohabibtey.model.Item_history;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    List<Item_history> historyList;
    LayoutInflater inflater;

    public HistoryAdapter(Context ctx, List<Item_history> historyList) {
        this.inflater = LayoutInflater.from(ctx);
        // The caller's list is kept by reference, so later changes to it show up only after the
        // caller notifies the adapter.
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed for layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item_history item = historyList.get(position);
        holder.amt.setText(item.getTvAmt());
        holder.remarks.setText(item.getTvRemarks());
        holder.date.setText(item.getTvDate());
        holder.type.setText(item.getOffer_type());
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView amt, remarks, date, type;

        /**
         * Views are looked up once per holder, so binding only sets text.
         */
        ViewHolder(View iv) {
            super(iv);
            amt = iv.findViewById(R.id.tvAmt);
            remarks = iv.findViewById(R.id.tvRemarks);
            date = iv.findViewById(R.id.tvDate);
            type = iv.findViewById(R.id.tvType);
        }
    }
}
