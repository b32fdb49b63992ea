/*
 * Displays a web page passed in through the intent and runs a countdown of the intent's timer
 * seconds beside it. When the countdown ends, the user is shown a rewarded video, and a credit
 * request for this page id goes to the backend. Rewarded videos from AdMob and Facebook both start
 * loading in onCreate, and showvideo uses whichever is ready, AdMob first. When neither is ready,
 * it falls back to an interstitial plus an immediate credit. Credit is sent from the AdMob
 * onRewarded callback, the Facebook completion callback or that fallback, and the server's reply
 * is shown in a dialog.
 */
package com.welsatra.farahshoqohabibtey;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.budiyev.android.circularprogressbar.CircularProgressBar;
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
import com.welsatra.farahshoqohabibtey.databinding.ActivityWebviewBinding;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebviewActivity extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBar;
    TextView tvTimer;
    CircularProgressBar progressBars;
    /**
     * The countdown is started in onCreate and cancelled in onDestroy.
     */
    CountDownTimer timers;
    String url;
    /**
     * timer is the visit length in whole seconds from the intent; newtimer is the same span in
     * milliseconds, for CountDownTimer.
     */
    int timer,newtimer;
    /**
     * Both come from intent extras; id becomes the last path segment of the credit request.
     */
    String point,id;
    LoadingDialog progressDialog;



    ActivityWebviewBinding binding;
    Activity activity;
    LoadingDialog loadingDialog;

    /**
     * Loaded in admob_video and checked first in showvideo.
     */
    private RewardedVideoAd ADMOB_ReardedVideo;
    private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
        loadingDialog=new LoadingDialog(this);
        // Both rewarded videos start loading here, before the countdown, so they have the whole
        // timer span to become ready before showvideo checks them.
        admob_video();
        fb_Video();
        load_bannerads();
        progressDialog=new LoadingDialog(activity);



        webView=findViewById(R.id.webview);
        progressBar=findViewById(R.id.pb);
        tvTimer=findViewById(R.id.tvTimer);
        progressBars=findViewById(R.id.progressBars);


         setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Integer.parseInt needs the timer extra to be a decimal integer string. A missing (null)
        // or non-numeric extra throws NumberFormatException and ends onCreate.
        timer= Integer.parseInt(getIntent().getStringExtra("timer"));
        newtimer=timer*1000;
        point=getIntent().getStringExtra("point");
        url=getIntent().getStringExtra("url");
        id=getIntent().getStringExtra("id");





        // Ticks every 1000 ms over newtimer ms; for example, timer=30 gives a 30000 ms countdown
        // with about 30 ticks.
        timers=new CountDownTimer(newtimer,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division floors to whole seconds. With 15400 ms left this gives 15, and
                // with timer=30 the bar is set to 100*15/30 = 50, counting down toward 0.
                long progress=millisUntilFinished/1000;

                progressBars.setProgress(100f * progress / timer);
                if (tvTimer != null)
                    tvTimer.setText(String.valueOf(progress));


            }

            @Override
            public void onFinish() {
                // The reward step starts only when the full countdown has run. Leaving earlier
                // destroys the activity, and its onDestroy cancels the timer so this does not
                // fire.
                showvideo();

            }
        }.start();

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
       webView.loadUrl(url);
       webView.getSettings().setJavaScriptEnabled(true);

       webView.setWebChromeClient(new WebChromeClient(){

           @Override
           public void onProgressChanged(WebView view, int newProgress) {

               // The linear bar reappears on every progress update, so each new page load inside
               // the view shows it again until that load reports 100.
               progressBar.setVisibility(View.VISIBLE);
               progressBar.setProgress(newProgress);

               if (newProgress==100){

                   progressBar.setVisibility(View.GONE);
               }

               super.onProgressChanged(view, newProgress);
           }

       });



    }





    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from showing ads or sending credit after the activity is gone.
        timers.cancel();
        super.onDestroy();
    }

    private void credit() {


        // The credit path is cr_web/<user_id>/<id>, where id is the page id from the intent. It
        // uses the same token header and the same 20 s doubling retry policy as the list request.
        GetRequest request=new GetRequest(this)
                .setContentType("application/json")
                .addHeader("Authorization",Session.getUser("token",this))
                .setRetryPolicy(new DefaultRetryPolicy(20000,2,1f))
                .url("https://www.backend.example/api/v1/cr_web/"+Session.getUser("user_id",this)+"/"+id);

        request.execute(String.class, new RestVolleyCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String entity, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {

                progressDialog.dismissDialog();

                try {
                    JSONObject jsonObject=new JSONObject(entity);
                    // The server's data string is shown unchanged in the win dialog; a reply
                    // without data throws and is only logged.
                    String response=jsonObject.getString("data");




                    Method.WinDialog(activity,response,"show","close");


                } catch (JSONException e) {
                    e.printStackTrace();
                }




            }

            @Override
            public void onFail(int errorCode, String rawData, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {


                ert(activity,"Try Again Later");

            }

            private void ert(Activity activity, String message) {
            }
        });





    }







    //Ads function Here

    private void load_interstitalads() {

        // Here the Facebook interstitial takes priority over AdMob, the reverse of the banner
        // order below.
        if (Config.ENABLE_FACEBOOK_INTERSTITAL) {

            Method.showFB_InterstitialAd(activity);

        } else if (Config.ENABLE_ADMOB_INTERSTITAL) {

            Method.showADMOB_InterstitialAd(activity);



        }




    }


    private void load_bannerads() {

        // The AdMob banner wins when both banner flags are set.
        if (Config.ENABLE_ADMOB_BANNER) {


            Method.showGoogleBannerAd(activity, binding.BANNER);


        } else if (Config.ENABLE_FACEBOOK_BANNER) {




            Method.showFBBannerAd(activity, binding.BANNER);
        }



    }



    private void showvideo() {

        // AdMob is tried first, then Facebook, and for either one the credit comes from its reward
        // callback, not from here. Only when neither is loaded does the user get an interstitial
        // and an immediate credit, so credit follows either a finished video or this fallback.
        if (ADMOB_ReardedVideo.isLoaded()) {

            ADMOB_ReardedVideo.show();

        } else if (FB_RewardedVideo.isAdLoaded()){

            FB_RewardedVideo.show();
        }else {

            load_interstitalads();

            credit();
        }

    }

    private void startAppvideo() {



    }


    /**
     * Creates the Facebook rewarded video with Config.FACEBOOK_VIDEO_ID and attaches the listener
     * through the load config.
     */
    private void fb_Video() {


        // Instantiate the object




        FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(activity, Config.FACEBOOK_VIDEO_ID);

// Set the ad listener
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            // A failed load asks for a new load right away, so a later showvideo may still find an
            // ad ready.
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

            // Finishing the Facebook video is what earns the visit credit. Closing it early only
            // reaches onRewardedVideoClosed, which sends nothing.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                // You can use this event to initialize your reward



                Log.d("TAG", "Rewarded video completed!");

                credit();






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


         // Gets the AdMob rewarded video object that showvideo later checks and starts loading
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

            // AdMob reports the earned reward here, and this is the only AdMob callback that acts:
            // it sends the credit.
            credit();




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




    }
