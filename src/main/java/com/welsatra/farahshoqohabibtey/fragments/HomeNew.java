/*
 * Builds the home screen: it shows the stored user name, starts loading an AdMob and an Audience
 * Network rewarded video, fills the banner slot, and lists offer rows built from the Constant_Api
 * arrays. Each row's type string decides what a tap does: open a web or list screen with an offer
 * URL, start another activity, swap the fragment in R.id.container, or start the daily check-in.
 * Daily check-in goes through showvideo, which plays whichever rewarded video is loaded. The
 * reward callback of that ad then calls dailycheckin, which sends an authorized GET and shows the
 * returned "data" text in a win dialog. Both ad objects are fields created in onCreateView, so
 * showvideo and onDestroy expect onCreateView to have run first.
 */
package com.welsatra.farahshoqohabibtey.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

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
import com.welsatra.farahshoqohabibtey.Constant_Api;
import com.welsatra.farahshoqohabibtey.LoadingDialog;
import com.welsatra.farahshoqohabibtey.Method;
import com.welsatra.farahshoqohabibtey.OfferList;
import com.welsatra.farahshoqohabibtey.R;
import com.welsatra.farahshoqohabibtey.Session;
import com.welsatra.farahshoqohabibtey.SpinActivity;
import com.welsatra.farahshoqohabibtey.WebActivity;
import com.welsatra.farahshoqohabibtey.WeburlActivity;
import com.welsatra.farahshoqohabibtey.WithdrawActivity;
import com.welsatra.farahshoqohabibtey.databinding.FragmentHomeNewBinding;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeNew extends Fragment {

    /**
     * View binding set in onCreateView; every helper reads its views through it, so the helpers
     * can run only after inflation.
     */
    FragmentHomeNewBinding binding;
    /**
     * Shared by showvideo and dailycheckin; each shows it and dismisses it on every branch or
     * callback.
     */
    LoadingDialog loadingDialog;

    /**
     * AdMob rewarded video set in admob_video; showvideo checks it first, so it wins over the
     * Audience Network ad when both are loaded.
     */
    private RewardedVideoAd ADMOB_ReardedVideo;
    /**
     * Audience Network rewarded video, rebuilt in fb_Video on each onCreateView and released in
     * onDestroy.
     */
    private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no parent; the binding root is what the
        // method returns.
        binding = FragmentHomeNewBinding.inflate(getLayoutInflater());
        loadingDialog = new LoadingDialog(getActivity());

        binding.tvName.setText(Session.getUser("name", getActivity()));


        //for rewarded video
        admob_video();
        // Both rewarded videos start loading here, so one may be ready by the time the user taps
        // the daily check-in row.
        fb_Video();


        load_bannerads();


//        for offer
        binding.listView.setExpanded(true);
        // The adapter reads the three Constant_Api arrays at the same position, so
        // offers_background and type need at least as many entries as offers_title, which sets the
        // row count.
        CustomAdapter adapter = new CustomAdapter(getActivity(), Constant_Api.offers_title, Constant_Api.offers_background, Constant_Api.type);
        binding.listView.setAdapter(adapter);


        return binding.getRoot();
    }

    /**
     * Shows one interstitial: Audience Network when its flag is on, otherwise AdMob if enabled,
     * and nothing when both flags are false.
     */
    private void load_interstitalads() {
        if (Config.ENABLE_FACEBOOK_INTERSTITAL) {
            Method.showFB_InterstitialAd(getActivity());
        } else if (Config.ENABLE_ADMOB_INTERSTITAL) {
            Method.showADMOB_InterstitialAd(getActivity());
        }

    }

    /**
     * Banner order is the reverse of the interstitial order: AdMob is tried first and Audience
     * Network only when the AdMob flag is off.
     */
    private void load_bannerads() {
        if (Config.ENABLE_ADMOB_BANNER) {
            Method.showGoogleBannerAd(getActivity(), binding.BANNER);
        } else if (Config.ENABLE_FACEBOOK_BANNER) {
            Method.showFBBannerAd(getActivity(), binding.BANNER);
        }
    }

    private void startAppvideo() {
    }

    /**
     * Order of checks: a loaded AdMob video is shown, otherwise a loaded Audience Network video,
     * otherwise an interstitial followed by dailycheckin at once. When a video is shown, the
     * check-in waits for its reward callback, onRewarded for AdMob or onRewardedVideoCompleted for
     * Audience Network.
     */
    private void showvideo() {
        loadingDialog.showDialog();
        if (ADMOB_ReardedVideo.isLoaded()) {
            loadingDialog.dismissDialog();
            ADMOB_ReardedVideo.show();
        } else if (FB_RewardedVideo.isAdLoaded()) {
            loadingDialog.dismissDialog();
            FB_RewardedVideo.show();
        } else {
            loadingDialog.dismissDialog();
            load_interstitalads();
            dailycheckin();
        }

    }

    /**
     * Sends a GET with the stored token as the Authorization header to the daily check-in
     * endpoint, with the stored user id as the last path segment. The loading dialog stays up
     * until one of the two callbacks dismisses it.
     */
    private void dailycheckin() {
        loadingDialog.showDialog();
        new GetRequest(getActivity()).setContentType("application/json")
                .addHeader("Authorization", Session.getUser("token", getActivity())).url("https://www.rewardhost.example/api/v1/cr_daily/" + Session.getUser("user_id", getActivity()))
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, String entity, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {
                        // Dismissed before parsing, so the dialog closes even when the body cannot
                        // be read.
                        loadingDialog.dismissDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(entity);
                            // A body that is not JSON or has no "data" ends in the catch, which
                            // shows the same message as a failed request.
                            Method.WinDialog(getActivity(), jsonObject.getString("data"), "show", "close");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Method.alert(getActivity(), "Try Again Later");
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String rawData, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {
                        // Any failed request gives the same retry message; errorCode and rawData
                        // are not looked at.
                        loadingDialog.dismissDialog();
                        Method.alert(getActivity(), "Try Again Later");
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Releases the Audience Network ad; the field is set in onCreateView, so this expects the
        // view to have been created.
        FB_RewardedVideo.destroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Offer row adapter over three parallel arrays indexed by list position: titles, background
     * drawable ids, and type keys that pick the tap action.
     */
    class CustomAdapter extends ArrayAdapter<String> {

        Context context;
        String[] title;
        int[] background;
        String type[];

        public CustomAdapter(Context c, String[] ctitle, int[] cbackground, String[] ctype) {
            // The titles go to ArrayAdapter as its items, so the row count is the length of
            // ctitle.
            super(c, R.layout.item_offer, ctitle);
            this.context = c;
            this.title = ctitle;
            this.background = cbackground;
            this.type = ctype;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh item_offer row and fills its background and title for
            // this position.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowoffer = layoutInflater.inflate(R.layout.item_offer, parent, false);
            TextView title_text = rowoffer.findViewById(R.id.title);
            RelativeLayout relativeLayout = rowoffer.findViewById(R.id.layout);
            relativeLayout.setBackgroundResource(background[position]);
            title_text.setText(title[position]);
            // Copied into a final local so the click lambda keeps this row's type.
            final String typ = type[position];
            rowoffer.setOnClickListener(view -> {

                // A type string not matched below does nothing on tap. "offertoro" and "adgem"
                // open WebActivity with the stored email as the user parameter; "ogads" and
                // "cpabuild" open OfferList with a fixed URL and no user parameter.
                switch (typ) {
                    case "offertoro": {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        // The stored email is appended as the URL-encoded user parameter.
                        intent.putExtra("url", "https://www.rewardhost.example/public/offers/offertoro.php?user=" + Uri.encode(Session.getUser("email", getActivity()), "@"));
                        intent.putExtra("type", "offertoro");
                        startActivity(intent);
                        break;
                    }
                    case "ogads": {
                        Intent intent = new Intent(getActivity(), OfferList.class);
                        intent.putExtra("url", "https://www.rewardhost.example/public/offers/ogads.php");
                        intent.putExtra("type", "ogads");
                        startActivity(intent);
                        break;
                    }
                    case "adgem": {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", "https://www.rewardhost.example/public/offers/adgem.php?user=" + Uri.encode(Session.getUser("email", getActivity()), "@"));
                        intent.putExtra("type", "adgem");
                        startActivity(intent);
                        break;

                    }
                    case "cpabuild": {
                        Intent intent = new Intent(getActivity(), OfferList.class);
                        intent.putExtra("url", "https://www.rewardhost.example/public/offers/cpabuild.php");
                        intent.putExtra("type", "cpabuld");
                        startActivity(intent);
                        break;
                    }
                    // The reward, spin and visit rows show an interstitial and then open their
                    // activity.
                    case "reward":
                        load_interstitalads();
                        startActivity(new Intent(getActivity(), WithdrawActivity.class));
                        break;
                    case "spin":
                        load_interstitalads();
                        startActivity(new Intent(getActivity(), SpinActivity.class));
                        break;
                    // The video and app rows show an interstitial and then replace this fragment
                    // inside R.id.container.
                    case "video":

                        load_interstitalads();
                        loadFragment(new Video());
                        break;
                    // No interstitial first here, since showvideo shows one itself when no
                    // rewarded video is ready.
                    case "daily_checkin":
                        showvideo();
                        break;
                    case "app":
                        load_interstitalads();
                        loadFragment(new Home());
                        break;
                    case "visit":
                        load_interstitalads();
                        startActivity(new Intent(getActivity(), WeburlActivity.class));
                        break;
                    // Opens an external link with ACTION_VIEW, without showing any ad.
                    case "whatsup":
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplechannel")));
                        break;
                }
            });
            return rowoffer;
        }
    }

    /**
     * Replaces whatever R.id.container holds in the host activity with the given fragment. The
     * transaction is not added to the back stack, so Back does not return to this screen.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Besides logging, the listener does two things: it reloads after a load error and starts the
     * check-in when the video completes.
     */
    private void fb_Video() {
        // A new Audience Network ad is built on each onCreateView, and the listener is attached
        // through the load config below. onDestroy destroys it.
        FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(getActivity(), Config.FACEBOOK_VIDEO_ID);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Asks for another ad right after any load error, so showvideo may find one loaded
                // later.
                FB_RewardedVideo.loadAd();
                Log.e("TAG", "Rewarded video ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("TAG", "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.d("TAG", "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
                Log.d("TAG", "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {

                Log.d("TAG", "Rewarded video completed!");
                // Completion is the Audience Network reward point: the check-in request starts
                // only once the video has played to the end.
                dailycheckin();
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d("TAG", "Rewarded video ad closed!");
            }
        };
        FB_RewardedVideo.loadAd(
                FB_RewardedVideo.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }


    /**
     * Gets the AdMob rewarded video for this activity and starts loading the configured ad unit
     * with a default request.
     */
    private void admob_video() {
        ADMOB_ReardedVideo = MobileAds.getRewardedVideoAdInstance(getActivity());

        ADMOB_ReardedVideo.loadAd(Config.ADMOB_VIDEO_ID,
                new AdRequest.Builder().build());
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
                // Only this callback acts; the others are empty. A granted reward starts the
                // check-in request.
                dailycheckin();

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
