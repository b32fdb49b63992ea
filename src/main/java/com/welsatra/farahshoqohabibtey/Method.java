/*
 * Collects static helpers used across activities: a connectivity check, two alert dialogs, and
 * loaders for AdMob and Facebook banner and interstitial ads using the unit IDs in Config. Banners
 * are added to the given layout before loading, and interstitials show themselves from their own
 * load callback, so callers fire and forget.
 */
package com.welsatra.farahshoqohabibtey;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welsatra.farahshoqohabibtey.Config.Config;

public class Method {

    public static boolean isConnected(Context context) {
        // getActiveNetworkInfo returns null with no active network, which the null check turns
        // into false.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void alert(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).show();
    }

    public static void WinDialog(Activity activity, String message, String show, String close) {
        // The dialog is always built but shown only when show equals Constant_Api.SHOW; the close
        // argument labels the single button, which just dismisses.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Congratulations!").setMessage(message)
                .setPositiveButton(close, null).create();
        if (Constant_Api.SHOW.equals(show)) dialog.show();
    }

    public static void showGoogleBannerAd(Activity activity, RelativeLayout layout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Config.ADMOB_BANNER_ID);
        // The view is attached before loadAd so it renders in place once the ad arrives.
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showFBBannerAd(Activity activity, RelativeLayout layout) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, Config.FACEBOOK_BANNER_ID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        layout.addView(adView);
        adView.loadAd();
    }

    public static void showADMOB_InterstitialAd(Activity activity) {
        // show is called from onAdLoaded, so the interstitial appears as soon as loading
        // completes, with no separate show step for callers.
        final InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(Config.ADMOB_INTERSTITIAL_ID);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ad.show();
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    public static void showFB_InterstitialAd(Activity activity) {
        final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, Config.FACEBOOK_INTERSTITIAL_ID);
        // Every callback except onAdLoaded is empty, so a load error or a dismissal has no effect
        // beyond the ad itself.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad a) {
            }

            @Override
            public void onInterstitialDismissed(Ad a) {
            }

            @Override
            public void onError(Ad a, AdError e) {
            }

            @Override
            public void onAdLoaded(Ad a) {
                ad.show();
            }

            @Override
            public void onAdClicked(Ad a) {
            }

            @Override
            public void onLoggingImpression(Ad a) {
            }
        }).build());
    }
}
