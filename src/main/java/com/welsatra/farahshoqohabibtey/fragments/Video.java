/*
 * Reuses Home's fetch, progress and empty-state handling, and swaps in a different endpoint,
 * adapter and item type. Items in the reply become Videomodel rows instead of WebModel rows.
 */
package com.welsatra.farahshoqohabibtey.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.farahshoqohabibtey.Constant_Api;
import com.welsatra.farahshoqohabibtey.adapters.VideoAdapter;
import com.welsatra.farahshoqohabibtey.model.Videomodel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Lists the videos offered to the stored user id.
 */
public class Video extends Home {
    /**
     * Created by adapter() inside Home.onCreateView, before any add() call, and shared with the
     * VideoAdapter.
     */
    List<Videomodel> videomodelList;

    @Override
    String url() {
        return Constant_Api.VIDEOS;
    }

    @Override
    RecyclerView.Adapter<?> adapter() {
        videomodelList = new ArrayList<>();
        return new VideoAdapter(context, videomodelList);
    }

    @Override
    void add(JSONObject object) {
        Videomodel videomodel = new Videomodel();
        videomodel.setId(object.optString("id"));
        videomodel.setTitle(object.optString("title"));
        videomodel.setVideo_id(object.optString("video_id"));
        videomodel.setPoint(object.optString("point"));
        videomodel.setTimer(object.optString("timer"));
        videomodelList.add(videomodel);
    }
}
