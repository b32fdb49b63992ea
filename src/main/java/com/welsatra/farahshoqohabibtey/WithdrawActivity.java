/*
 * Lists the redemption rewards offered by the backend in a single column, and loads AdMob and
 * Facebook rewarded videos while the list is on screen. onCreate binds redeemModelList to a
 * RedeemAdapter, starts both ad loads and the banner, and then fetches the rewards when
 * Method.isConnected reports a connection. Pressing back, through back(View) or the system key,
 * first shows whichever rewarded video is loaded and then leaves the screen. The reward callbacks
 * here send no credit request.
 */
package com.welsatra.farahshoqohabibtey;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.welsatra.farahshoqohabibtey.Config.Config;
import com.welsatra.farahshoqohabibtey.adapters.RedeemAdapter;
import com.welsatra.farahshoqohabibtey.databinding.ActivityWithdrawBinding;
import com.welsatra.farahshoqohabibtey.model.RedeemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends AppCompatActivity {

    ActivityWithdrawBinding binding;
    Activity activity;
    RedeemAdapter adapter;
    LoadingDialog loadingDialog;

    /**
     * Given to the adapter at construction; getdata appends to this list and then notifies the
     * adapter.
     */
    List<RedeemModel>redeemModelList;

    private RewardedVideoAd ADMOB_ReardedVideo;
    private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
         redeemModelList=new ArrayList<>();
         // Span count 1 gives a single-column list.
         binding.recyclerView.setLayoutManager(new GridLayoutManager(this,1));
         adapter=new RedeemAdapter(this,redeemModelList);
         binding.recyclerView.setAdapter(adapter);
        // Ad loads start at creation so a video may be ready by the time the user presses back.
        admob_video();
        fb_Video();
        load_bannerads();

         if (Method.isConnected(this)){

             getdata();

         } else {
             Method.alert(activity, getString(R.string.no_internet));
         }
    }

    private void getdata() {

        // Rewards come from one path with no user id in it; only the Authorization token
        // identifies the caller. The retry policy is the same as elsewhere: up to three attempts
        // with timeouts of 20 s, 40 s and 80 s.
        GetRequest request = new GetRequest(this)
                .setContentType("application/json")
                .addHeader("Authorization", Session.getUser("token", this))
                .setRetryPolicy(new DefaultRetryPolicy(20000, 2, 1f))
                .url("https://www.backend.example/api/v1/rewards");
        request.execute(String.class, new RestVolleyCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String entity, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {

                 try {
                     JSONObject jsonObject=new JSONObject(entity);
                     // Any value other than 1 shows the no-data view and adds nothing to the list.
                     int success=jsonObject.getInt("success");

                     if (success==1){

                         JSONArray jsonArray=jsonObject.getJSONArray("data");
                         for (int i=0;i<jsonArray.length();i++){
                             // Each entry is parsed in its own try, so an entry missing id, title,
                             // image, description, points or pointvalue is skipped and the others
                             // still load.
                             try {
                                 JSONObject object=jsonArray.getJSONObject(i);
                                 RedeemModel redeemModel=new RedeemModel();
                                 redeemModel.setId(object.getString("id"));
                                 redeemModel.setTitle(object.getString("title"));
                                 redeemModel.setImage(object.getString("image"));
                                 redeemModel.setDescription(object.getString("description"));
                                 redeemModel.setPoints(object.getString("points"));
                                 redeemModel.setPointvalue(object.getString("pointvalue"));

                                 // Entries are appended in response order; getdata is called only
                                 // from onCreate, so the list is filled once per activity
                                 // instance.
                                 redeemModelList.add(redeemModel);
                             } catch (JSONException e){

                                 e.printStackTrace();

                             }

                         }
                     }

                     else {

                         binding.nodata.setVisibility(View.VISIBLE);
                      }




                 } catch (JSONException e) {
                     // A response that isn't JSON, or that lacks success or data, is only logged,
                     // and the no-data view stays hidden.
                     e.printStackTrace();
                 }

                 // Reached after both a successful and a failed parse, so the spinner hides once
                 // any response arrives.
                 binding.pb.setVisibility(View.GONE);
                 adapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(int errorCode, String rawData, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {

                // A network or HTTP failure adds nothing to the list and shows the no-data view.
                binding.pb.setVisibility(View.GONE);
                binding.nodata.setVisibility(View.VISIBLE);

            }
        });

    }

    private void load_bannerads() {

        // AdMob takes precedence; the Facebook banner is used only when the AdMob flag is off.
        if (Config.ENABLE_ADMOB_BANNER) {


            Method.showGoogleBannerAd(activity, binding.BANNER);


        } else if (Config.ENABLE_FACEBOOK_BANNER) {




            Method.showFBBannerAd(activity, binding.BANNER);
        }



    }


    private void showvideo() {

        // Same AdMob-then-Facebook order as in the web view screen, but with no fallback: when
        // neither video is loaded, nothing is shown and back goes ahead directly.
        if (ADMOB_ReardedVideo.isLoaded()) {

            ADMOB_ReardedVideo.show();

        } else if (FB_RewardedVideo.isAdLoaded()){

            FB_RewardedVideo.show();
        }

    }

    private void startAppvideo() {


    }


    /**
     * Creates the Facebook rewarded video and attaches the listener through the load config.
     */
    private void fb_Video() {


        // Instantiate the object




        FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(activity, Config.FACEBOOK_VIDEO_ID);

// Set the ad listener
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            // A failed load asks for another load at once, so the video may still be ready when
            // back is pressed.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load
                FB_RewardedVideo.loadAd();

                Log.e("TAG", "Rewarded video ad failed to load: " + adError.getErrorMessage());



            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.d("TAG", "Rewarded video ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.d("TAG", "Rewarded video ad clicked!");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video View Impression
                Log.d("TAG", "Rewarded video ad impression logged!");

            }

            // Completion is only logged; this screen makes no credit request.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.


                    Log.d("TAG", "Rewarded video completed!");









                }


            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
                Log.d("TAG", "Rewarded video ad closed!");


            }
        };


// Load the ad
        FB_RewardedVideo.loadAd(
                FB_RewardedVideo.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }


    private void admob_video() {


        // Gets the AdMob rewarded video object used by showvideo and starts loading
        // Config.ADMOB_VIDEO_ID.
        ADMOB_ReardedVideo= MobileAds.getRewardedVideoAdInstance(activity);
        ADMOB_ReardedVideo.loadAd(Config.ADMOB_VIDEO_ID, new AdRequest.Builder().build());

        ADMOB_ReardedVideo.setRewardedVideoAdListener(new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {



            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });




    }

    @Override
    public void onBackPressed() {
        // showvideo is called before super.onBackPressed, so a loaded video is requested just as
        // this activity finishes.
        showvideo();
        super.onBackPressed();
    }

    /**
     * Sends a View click to onBackPressed, so it takes the same show-video-then-leave path as the
     * system back button.
     */
    public void back(View view) {

        onBackPressed();
    }
}
