/*
 * Shows the user's stored referral code and lets them copy it to the clipboard or share an invite
 * text that includes the code and this app's store link. Banner, interstitial and rewarded video
 * ads are set up in onCreateView, and both tap handlers show an ad before or while doing their
 * work. Unlike the home screen, no rewarded video callback here runs any request. The Audience
 * Network callbacks only log or reload, and the AdMob callbacks are empty.
 */
package com.welsatra.farahshoqohabibtey.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.welsatra.farahshoqohabibtey.Config.Config;
import com.welsatra.farahshoqohabibtey.LoadingDialog;
import com.welsatra.farahshoqohabibtey.Method;
import com.welsatra.farahshoqohabibtey.R;
import com.welsatra.farahshoqohabibtey.Session;
import com.welsatra.farahshoqohabibtey.databinding.FragmentInviteBinding;

public class Invite extends Fragment {

    /**
     * View binding set in onCreateView; the tap handlers and load_bannerads read their views
     * through it.
     */
    FragmentInviteBinding binding;
    LoadingDialog loadingDialog;
    /**
     * AdMob rewarded video, checked first by showvideo.
     */
    private RewardedVideoAd ADMOB_ReardedVideo;
    /**
     * Audience Network rewarded video, created in fb_Video and destroyed in onDestroy.
     */
    private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInviteBinding.inflate(getLayoutInflater());
        loadingDialog = new LoadingDialog(getActivity());


        //for rewarded video
        admob_video();
        fb_Video();


        load_bannerads();


        // The code comes from Session.getData under "referid", not from getUser like the other
        // profile fields.
        binding.txtcode.setText(Session.getData("referid", getContext()));

        // The copy tap calls showvideo first, then copies whatever txtcode currently shows as
        // plain text labelled "link". The copy and the toast happen whether or not an ad was
        // shown.
        binding.txtcopy.setOnClickListener(view -> {
            showvideo();

            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("link", binding.txtcode.getText().toString());
            clipboard.setPrimaryClip(clip);

            Toast.makeText(getActivity(), "Code coppied to clipboard!", Toast.LENGTH_SHORT).show();

        });

        // The invite tap shows an interstitial, then opens a chooser for an ACTION_SEND text. The
        // text embeds the shown code and a store link built from the running package name, so the
        // link follows the installed app's id.
        binding.txtinvite.setOnClickListener(view -> {
            load_interstitalads();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String extra_text = Html.fromHtml("") + " Download Reward App and earn daliy pocket money. Hurry! Use my referral code " + binding.txtcode.getText().toString() + " on signup.\n\nDownload link: https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, extra_text);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share"));
        });


        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        // Releases the Audience Network ad created in onCreateView before the fragment goes away.
        FB_RewardedVideo.destroy();
        super.onDestroy();
    }

    /**
     * Audience Network interstitial when its flag is on, otherwise AdMob if enabled, otherwise
     * nothing.
     */
    private void load_interstitalads() {
        if (Config.ENABLE_FACEBOOK_INTERSTITAL) {
            Method.showFB_InterstitialAd(getActivity());
        } else if (Config.ENABLE_ADMOB_INTERSTITAL) {
            Method.showADMOB_InterstitialAd(getActivity());
        }

    }

    /**
     * Banner order: AdMob first, Audience Network only when the AdMob flag is off.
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
     * Shows a loaded AdMob video, else a loaded Audience Network video, else an interstitial.
     * Nothing further follows any of the three paths.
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
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void fb_Video() {
        FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(getActivity(), Config.FACEBOOK_VIDEO_ID);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Requests another ad right after a load error, so a later showvideo may find one
                // ready.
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
     * Loads the configured AdMob rewarded unit and attaches a listener whose callbacks are all
     * empty, so a granted reward changes nothing on this screen.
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
