/*
 * Shows a one-column list of web pages for the signed-in user, fetched from the backend's web
 * endpoint with the user's id. onCreate binds an empty list to a WebAdapter, then starts a fetch
 * only when Method.isConnected reports a connection. onResume fetches again each time the screen
 * comes to the front. Each successful response clears and refills the shared webModelList and then
 * notifies the adapter, so the list and adapter must exist before any fetch runs.
 */
package com.welsatra.farahshoqohabibtey;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.welsatra.farahshoqohabibtey.Config.Config;
import com.welsatra.farahshoqohabibtey.adapters.WebAdapter;
import com.welsatra.farahshoqohabibtey.databinding.ActivityWeburlBinding;
import com.welsatra.farahshoqohabibtey.model.WebModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeburlActivity extends AppCompatActivity {

    Activity activity;
    WebAdapter adapter;

    ActivityWeburlBinding binding;

    /**
     * The adapter is built with this list, and fetches change it in place and then call
     * notifyDataSetChanged rather than building a new adapter.
     */
    List<WebModel>webModelList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityWeburlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity =this;
        load_bannerads();
       webModelList=new ArrayList<>();

       // A GridLayoutManager with a span count of 1 lays the items out as a single column.
       binding.recyclerview.setLayoutManager(new GridLayoutManager(this,1));
       adapter=new WebAdapter(this,webModelList);
       binding.recyclerview.setAdapter(adapter);


       // Only this first fetch checks connectivity; without a connection an alert is shown and no
       // request is made.
       if (Method.isConnected(this)){

           getdata();

       } else {
           Method.alert(activity, getString(R.string.no_internet));
       }
    }


    private void load_bannerads() {

        // AdMob takes precedence, so the Facebook banner is used only when the AdMob banner flag
        // is off.
        if (Config.ENABLE_ADMOB_BANNER) {


            Method.showGoogleBannerAd(activity, binding.BANNER);


        } else if (Config.ENABLE_FACEBOOK_BANNER) {




            Method.showFBBannerAd(activity, binding.BANNER);
        }



    }

    private void getdata() {

        // Volley's DefaultRetryPolicy(20000, 2, 1f) starts with a 20 s timeout and, with
        // multiplier 1, doubles it on each retry: 20 s, 40 s, 80 s over up to three attempts. The
        // stored token goes in the Authorization header and the stored user id is appended to the
        // path.
        GetRequest request = new GetRequest(this)
                .setContentType("application/json")
                .addHeader("Authorization", Session.getUser("token", this))
                .setRetryPolicy(new DefaultRetryPolicy(20000, 2, 1f))
                .url("https://www.backend.example/api/v1/web/"+Session.getUser("user_id",this));

        request.execute(String.class, new RestVolleyCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String entity, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {
                System.out.println("web visit"+entity);

                try {
                    JSONObject jsonObject=new JSONObject(entity);
                    // getInt throws when success is missing or not numeric, which lands in the
                    // outer catch and shows the no-data view.
                    int success=jsonObject.getInt("success");

                    if (success==1){
                        // Clearing is needed because onResume fetches again on every return to
                        // this screen, including right after onCreate's own fetch. Without it,
                        // each refresh would append duplicates.
                        webModelList.clear();
                        JSONArray jsonArray=jsonObject.getJSONArray("data");
                        for (int i=0;i<jsonArray.length();i++){
                            // Each entry is parsed in its own try, so an entry missing id, title,
                            // url, point or timer is skipped while the rest still load.
                            try {
                                JSONObject object=jsonArray.getJSONObject(i);
                                WebModel webModel=new WebModel();
                                webModel.setId(object.getString("id"));
                                webModel.setTitle(object.getString("title"));
                                webModel.setUrl(object.getString("url"));
                                // All five fields are kept as strings, exactly as the JSON gives
                                // them.
                                webModel.setPoint(object.getString("point"));
                                webModel.setTimer(object.getString("timer"));


                                webModelList.add(webModel);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }




                    }else {

                        binding.nodata.setVisibility(View.VISIBLE);

                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.nodata.setVisibility(View.VISIBLE);
                }

                // Runs after both a successful parse and a parse error, so the spinner hides and
                // the adapter redraws the list's current contents either way.
                binding.pb.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(int errorCode, String rawData, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {

                // A network or HTTP failure leaves the list untouched and shows the no-data view.
                binding.pb.setVisibility(View.GONE);
                binding.nodata.setVisibility(View.VISIBLE);

            }
        });

    }

    @Override
    protected void onResume() {
        // Refreshes the list each time the activity resumes.
        getdata();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sends a View click to onBackPressed, so a click and the system back button follow the same
     * path.
     */
    public void back(View view) {
        onBackPressed();
    }
}
