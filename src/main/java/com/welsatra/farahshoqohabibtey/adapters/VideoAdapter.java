/*
 * Lists watchable videos with their title and reward points, and opens a player screen for the
 * tapped one. onBindViewHolder fills the two text views from the shared list. The click listener
 * set in each ViewHolder reads the current adapter position and passes that item's video id,
 * timer, point value and id to YTVideoActivity as intent extras.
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
import com.welsatra.farahshoqohabibtey.YTVideoActivity;
import com.welsatra.farahshoqohabibtey.model.Videomodel;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    List<Videomodel> videomodelList;
    LayoutInflater inflater;
    Activity ctx;

    /**
     * Only the inflater and the list reference are kept; the context itself is not stored.
     */
    public VideoAdapter(Context ctx, List<Videomodel> videomodelList) {
        this.inflater = LayoutInflater.from(ctx);
        this.videomodelList = videomodelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(videomodelList.get(position).getTitle());
        // Points are shown with a leading plus, so a value of 10 becomes "+10".
        holder.point.setText("+" + videomodelList.get(position).getPoint());
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return videomodelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, point, currency;
        ImageView image;
        Dialog redeemdialog;

        ViewHolder(View iv) {
            super(iv);
            title = iv.findViewById(R.id.tvTitle);
            point = iv.findViewById(R.id.tvPoints);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time so a recycled holder opens the item it currently shows.
                    int pos = getAdapterPosition();
                    Intent intent = new Intent(iv.getContext(), YTVideoActivity.class);
                    // Four extras are copied from the tapped item, and the activity is started
                    // from the row's own context.
                    intent.putExtra("video_id", videomodelList.get(pos).getVideo_id());
                    intent.putExtra("timer", videomodelList.get(pos).getTimer());
                    intent.putExtra("point", videomodelList.get(pos).getPoint());
                    intent.putExtra("id", videomodelList.get(pos).getId());
                    iv.getContext().startActivity(intent);
                }
            });
        }
    }

}
