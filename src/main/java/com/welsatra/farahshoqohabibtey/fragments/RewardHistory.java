/*
 * Fetches the user's reward history from the API and lists it in a RecyclerView. onCreateView
 * hands an empty list to HistoryAdapter, and getdata later fills that same list from the
 * response's "data" array and notifies the adapter. Because of this, the list object must stay the
 * one the adapter holds. Without a connection, only an alert is shown and no request is sent.
 */
package com.welsatra.farahshoqohabibtey.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.welsatra.farahshoqohabibtey.Method;
import com.welsatra.farahshoqohabibtey.R;
import com.welsatra.farahshoqohabibtey.Session;
import com.welsatra.farahshoqohabibtey.adapters.HistoryAdapter;
import com.welsatra.farahshoqohabibtey.databinding.FragmentRewardHistoryBinding;
import com.welsatra.farahshoqohabibtey.model.Item_history;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardHistory extends Fragment {
    /**
     * Adapter built over item_historyList; it sees new rows only after notifyDataSetChanged.
     */
    HistoryAdapter adapter;
    FragmentRewardHistoryBinding binding;
    /**
     * The adapter holds this same list; getdata appends to it without clearing, and each
     * onCreateView starts with a new empty list.
     */
    List<Item_history> item_historyList;
    Context context;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRewardHistoryBinding.inflate(getLayoutInflater());
        context = getActivity();
        layoutManager = new LinearLayoutManager(context);
        item_historyList = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(context, item_historyList);
        binding.recyclerView.setAdapter(adapter);

        // Checks the connection before the request; offline, the progress bar never appears and
        // only the alert shows.
        if (Method.isConnected(context)) {
            getdata();
        } else {
            Method.alert(getActivity(), getString(R.string.no_internet));
        }
        return binding.getRoot();
    }

    private void getdata() {
        // Stays visible until one of the callbacks hides it.
        binding.pb.setVisibility(View.VISIBLE);
        // The user id becomes the last path segment of the rewards URL; the stored token is sent
        // as the Authorization header.
        String id = Session.getUser("user_id", context);

        new GetRequest(context).setContentType("application/json").addHeader("Authorization", Session.getUser("token", context)).
                url("https://www.rewardhost.example/api/v1/rewards/" + id)
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, String entity, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {

                        try {
                            JSONObject jsonObject = new JSONObject(entity);

                            // Rows are read only when "success" is 1. A missing or non-numeric
                            // field throws into the catch, where no "no data" view is shown.
                            if (jsonObject.getInt("success") == 1) {
                                System.out.println("aray" + jsonObject);

                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                // Each array element becomes one Item_history. optString gives an
                                // empty string for missing keys, so absent fields show blank
                                // rather than fail. The server's "type" goes into offer_type while
                                // type is set empty.
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject objAry = jsonArray.getJSONObject(j);
                                    Item_history item_history = new Item_history();
                                    item_history.setTvAmt(objAry.optString("amount"));
                                    item_history.setTvRemarks(objAry.optString("remarks"));
                                    item_history.setTvDate(objAry.optString("date"));
                                    item_history.setType("");
                                    item_history.setOffer_type(objAry.optString("type"));
                                    item_historyList.add(item_history);
                                }


                            } else {
                                binding.nodata.setVisibility(View.VISIBLE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Runs after the try and catch, so the progress bar hides even on a parse
                        // error. The adapter redraws with any rows added before an exception.
                        binding.pb.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFail(int errorCode, String rawData, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {

                        // On a failed request nothing is added; the progress bar hides and the "no
                        // data" view shows.
                        binding.pb.setVisibility(View.GONE);
                        binding.nodata.setVisibility(View.VISIBLE);
                    }
                });

    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
