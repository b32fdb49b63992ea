/*
 * Shows a list fetched from a server for the stored user id. onCreateView inflates the shared list
 * layout, then calls adapter(), which creates the backing list and its adapter. Only then, and
 * only when online, does it call getdata. The request callback parses the JSON reply, passes each
 * data item to add(), which appends to that same list, and refreshes the adapter. url, adapter and
 * add are the only points a subclass such as Video overrides, so that order must hold: add needs
 * the list that adapter() created.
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
import com.welsatra.farahshoqohabibtey.Constant_Api;
import com.welsatra.farahshoqohabibtey.Method;
import com.welsatra.farahshoqohabibtey.R;
import com.welsatra.farahshoqohabibtey.Session;
import com.welsatra.farahshoqohabibtey.adapters.WebAdapter;
import com.welsatra.farahshoqohabibtey.databinding.FragmentRewardHistoryBinding;
import com.welsatra.farahshoqohabibtey.model.WebModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the app tasks offered to the stored user id. Video lists videos the same way.
 */
public class Home extends Fragment {
    RecyclerView.Adapter<?> adapter;
    FragmentRewardHistoryBinding binding;
    List<WebModel> webModelList;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no container, and its root is what onCreateView returns.
        binding = FragmentRewardHistoryBinding.inflate(getLayoutInflater());
        context = getActivity();
        // The layout manager is set before the adapter so the RecyclerView can lay out rows once
        // data arrives.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // adapter() must run before getdata, because add() writes into the list that adapter()
        // creates.
        adapter = adapter();
        binding.recyclerView.setAdapter(adapter);

        // When offline no request is made, an alert is shown, and the list stays empty.
        if (Method.isConnected(context)) {
            getdata();
        } else {
            Method.alert(getActivity(), getString(R.string.no_internet));
        }
        return binding.getRoot();
    }

    private void getdata() {
        // Shown here and hidden again by whichever callback runs.
        binding.pb.setVisibility(View.VISIBLE);
        // The stored token goes into the Authorization header, and the stored user id is appended
        // directly to url() with no separator. For example, a base ending in a slash and id 42
        // give that base plus 42.
        new GetRequest(context).setContentType("application/json").addHeader("Authorization", Session.getUser("token", context))
                .url(url() + Session.getUser("user_id", context))
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, String entity, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {
                        try {
                            JSONObject jsonObject = new JSONObject(entity);
                            // optInt returns 0 when "success" is missing, so a reply without the
                            // flag takes the nodata branch. getJSONArray throws if "data" is
                            // missing; that is caught below, and the list then stays as it was.
                            if (jsonObject.optInt("success") == 1) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    add(jsonArray.getJSONObject(j));
                                }
                            } else {
                                binding.nodata.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after every parse outcome, including a JSONException, so the
                        // spinner never stays up after a reply.
                        binding.pb.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errorCode, String rawData, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {
                        // On failure the list is left untouched, so no adapter refresh is needed.
                        binding.pb.setVisibility(View.GONE);
                        binding.nodata.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Overridden by Video; whatever it returns becomes the prefix of the request URL.
     */
    String url() {
        return Constant_Api.APPS;
    }

    RecyclerView.Adapter<?> adapter() {
        // The same list instance is given to the adapter and filled by add, so the adapter sees
        // new rows once it is notified.
        webModelList = new ArrayList<>();
        return new WebAdapter(context, webModelList);
    }

    void add(JSONObject object) {
        WebModel webModel = new WebModel();
        // optString gives an empty string for a missing key, so every model field receives a
        // non-null value.
        webModel.setId(object.optString("id"));
        webModel.setTitle(object.optString("title"));
        webModel.setUrl(object.optString("url"));
        webModel.setPoint(object.optString("point"));
        webModel.setTimer(object.optString("timer"));
        webModelList.add(webModel);
    }
}
