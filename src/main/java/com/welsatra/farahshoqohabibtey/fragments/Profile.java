/*
 * Shows the signed-in user's stored email, name and phone from Session. Each time the view is
 * created, it fills the banner slot and shows one interstitial.
 */
package com.welsatra.farahshoqohabibtey.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welsatra.farahshoqohabibtey.Config.Config;
import com.welsatra.farahshoqohabibtey.Method;
import com.welsatra.farahshoqohabibtey.Session;
import com.welsatra.farahshoqohabibtey.databinding.FragmentProfileBinding;

public class Profile extends Fragment {

    FragmentProfileBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentProfileBinding.inflate(getLayoutInflater());


        // Both ad helpers run on every onCreateView, so returning to this screen shows another
        // interstitial.
        load_bannerads();
        load_interstitalads();

        // Each field is read from Session with getUser using its own key: "email", "name",
        // "phone".
        binding.tvemail.setText(Session.getUser("email", getActivity()));
        binding.tvusername.setText(Session.getUser("name", getActivity()));
        binding.tvmobile.setText(Session.getUser("phone", getActivity()));


        return binding.getRoot();
    }


    //    interstitial Ads
    private void load_interstitalads() {
        //for facebook interstitial ads
        if (Config.ENABLE_FACEBOOK_INTERSTITAL) {
            // Audience Network is preferred; AdMob is used only when the Audience Network flag is
            // off.
            Method.showFB_InterstitialAd(getActivity());
        } else if (Config.ENABLE_ADMOB_INTERSTITAL) {
            Method.showADMOB_InterstitialAd(getActivity());
        }

    }

    //    bannerAds
    private void load_bannerads() {
        // For banners AdMob goes first, the reverse of the interstitial order.
        if (Config.ENABLE_ADMOB_BANNER) {
            Method.showGoogleBannerAd(getActivity(), binding.BANNER);
        } else if (Config.ENABLE_FACEBOOK_BANNER) {
            Method.showFBBannerAd(getActivity(), binding.BANNER);
        }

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
        super.onDestroy();
    }


}
