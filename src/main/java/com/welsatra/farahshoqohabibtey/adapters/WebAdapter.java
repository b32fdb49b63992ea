/*
 * Lists web tasks with their title and reward points, and opens an in-app web screen for the
 * tapped one. Binding fills the title and "+points" text. Each ViewHolder's click listener looks
 * up the item at the current adapter position and starts WebviewActivity with its URL, timer,
 * point value and id as intent extras. The flow mirrors the video list, differing only in layout,
 * view ids, the URL extra and the target screen.
 */
package com.welsatra.farahshoqohabibtey.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.farahshoqohabibtey.R;
import com.welsatra.farahshoqohabibtey.WebviewActivity;
import com.welsatra.farahshoqohabibtey.model.WebModel;

import java.util.List;

public class WebAdapter extends RecyclerView.Adapter<WebAdapter.ViewHolder> {
    List<WebModel> webModelList;
    LayoutInflater inflater;
    Activity ctx;

    /**
     * Stores only the inflater and the given list reference; later edits to that list appear after
     * the adapter is notified.
     */
    public WebAdapter(Context ctx,List<WebModel> webModelList){
     this.inflater=LayoutInflater.from(ctx);
     this.webModelList=webModelList;
    }

    @NonNull
    @Override
    public WebAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_weblist, parent, false);
        return new WebAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WebAdapter.ViewHolder holder, int position) {
        holder.title.setText(webModelList.get(position).getTitle());
        // A point value of 5 is shown as "+5".
        holder.point.setText("+"+webModelList.get(position).getPoint());
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return webModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, point, currency;
        ImageView image;
        Dialog redeemdialog;
        ViewHolder(View iv) {
            super(iv);
            title = iv.findViewById(R.id.title);
            point=iv.findViewById(R.id.point);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read on tap so the right item opens after the holder has been
                    // recycled.
                    int pos=getAdapterPosition();
                    Intent intent=new Intent(iv.getContext(), WebviewActivity.class);
                    // The URL is taken from the model unchanged and passed under the key "url".
                    intent.putExtra("url",webModelList.get(pos).getUrl());
                    intent.putExtra("timer",webModelList.get(pos).getTimer());
                    intent.putExtra("point",webModelList.get(pos).getPoint());
                    intent.putExtra("id",webModelList.get(pos).getId());
                    iv.getContext().startActivity(intent);
                }
            });
        }
    }
}
